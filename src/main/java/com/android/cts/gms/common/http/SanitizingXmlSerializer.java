/*
 * Wraps another XML pull serializer and forwards each call to it unchanged, except that attribute
 * values and text content first pass through a filter that drops control characters XML 1.0 does
 * not allow. Both text overloads end in the String overload, so character-array text is filtered
 * as well. Output target, features, properties and tag nesting all live in the delegate, so the
 * usual XmlSerializer call order (setOutput, startDocument, tags, endDocument) applies unchanged.
 */
package com.android.cts.gms.common.http;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import org.xmlpull.v1.XmlSerializer;

/**
 * An {@link XmlSerializer} that sanitizes the output of {@link #text} and {@link #attribute} by
 * removing control characters before passing it to the wrapped serializer.
 */
public final class SanitizingXmlSerializer implements XmlSerializer {

  /** Removes characters below 0x20 other than tab, line feed and carriage return. */
  private static String stripInvalidChars(String str) {
    // Scans for the first disallowed character and returns the input itself when there is none, so
    // clean strings cost no copy.
    for (int i = 0; i < str.length(); i++) {
      char c = str.charAt(i);
      if (c < 0x20 && c != 0xA && c != 0x9 && c != 0xD) {
        StringBuilder builder = new StringBuilder(str.length());
        builder.append(str, 0, i++);
        // Reuses the outer index, so each character is examined exactly once across both loops.
        for (; i < str.length(); i++) {
          c = str.charAt(i);
          if (c >= 0x20) {
            builder.append(c);
          } else if (c == 0xA || c == 0x9 || c == 0xD) {
            builder.append(c);
          }
        }
        // Returning here means the outer loop never resumes after the first hit.
        return builder.toString();
      }
    }
    return str;
  }

  /**
   * Holds all serializer state, such as depth, open tags and output, since this wrapper keeps none
   * of its own.
   */
  private final XmlSerializer delegate;

  public SanitizingXmlSerializer(XmlSerializer delegate) {
    this.delegate = delegate;
  }

  @Override
  public final XmlSerializer attribute(String namespace, String name, String value)
      throws IOException {
    // Only the value is filtered; namespace and name pass through as given.
    return delegate.attribute(namespace, name, stripInvalidChars(value));
  }

  @Override
  public final void cdsect(String text) throws IOException {
    // CDATA, comments, doctype, entity references and processing instructions are all forwarded
    // without filtering.
    delegate.cdsect(text);
  }

  @Override
  public final void comment(String text) throws IOException {
    delegate.comment(text);
  }

  @Override
  public final void docdecl(String text) throws IOException {
    delegate.docdecl(text);
  }

  @Override
  public final void endDocument() throws IOException {
    delegate.endDocument();
  }

  @Override
  public final XmlSerializer endTag(String namespace, String name) throws IOException {
    return delegate.endTag(namespace, name);
  }

  @Override
  public final void entityRef(String text) throws IOException {
    delegate.entityRef(text);
  }

  @Override
  public final void flush() throws IOException {
    delegate.flush();
  }

  @Override
  public final int getDepth() {
    return delegate.getDepth();
  }

  @Override
  public final boolean getFeature(String name) {
    return delegate.getFeature(name);
  }

  @Override
  public final String getName() {
    return delegate.getName();
  }

  @Override
  public final String getNamespace() {
    return delegate.getNamespace();
  }

  @Override
  public final String getPrefix(String namespace, boolean generatePrefix) {
    return delegate.getPrefix(namespace, generatePrefix);
  }

  @Override
  public final Object getProperty(String name) {
    return delegate.getProperty(name);
  }

  @Override
  public final void ignorableWhitespace(String text) throws IOException {
    delegate.ignorableWhitespace(text);
  }

  @Override
  public final void processingInstruction(String text) throws IOException {
    delegate.processingInstruction(text);
  }

  @Override
  public final void setFeature(String name, boolean state) {
    delegate.setFeature(name, state);
  }

  @Override
  public final void setOutput(OutputStream os, String encoding) throws IOException {
    delegate.setOutput(os, encoding);
  }

  @Override
  public final void setOutput(Writer writer) throws IOException {
    delegate.setOutput(writer);
  }

  @Override
  public final void setPrefix(String prefix, String namespace) throws IOException {
    delegate.setPrefix(prefix, namespace);
  }

  @Override
  public final void setProperty(String name, Object value) {
    delegate.setProperty(name, value);
  }

  @Override
  public final void startDocument(String encoding, Boolean standalone) throws IOException {
    delegate.startDocument(encoding, standalone);
  }

  @Override
  public final XmlSerializer startTag(String namespace, String name) throws IOException {
    return delegate.startTag(namespace, name);
  }

  @Override
  public final XmlSerializer text(char[] buf, int start, int len) throws IOException {
    // Turns the slice into a String so it takes the same filtering path as the String overload.
    return text(new String(buf, start, len));
  }

  @Override
  public final XmlSerializer text(String text) throws IOException {
    // Filtering happens before the delegate escapes markup characters, so only control characters
    // are affected here.
    return delegate.text(stripInvalidChars(text));
  }
}
