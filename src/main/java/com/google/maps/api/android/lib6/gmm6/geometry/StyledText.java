package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.maps.api.android.lib6.gmm6.text.TextUtil;

import java.io.DataInput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A text label made of a list of {@link TextSpan}s. Control bits in each span
 * decide which parts end up in the collapsed label text.
 */
public final class StyledText {

  /**
   * Style used for spans that neither carry their own style nor inherit the
   * parent style.
   */
  private static final FeatureTag EMPTY_ENCODING = new FeatureTag(null, null, -1);

  /** The collection of {@link TextSpan}s comprising this text label. */
  private final List spans;

  /** The collapsed text label after applying flags. */
  public final String text;

  /** The meta-information associated with all spans. */
  public final BitFlags footer;

  /** Constructs a {@link StyledText} instance from a list of {@link TextSpan}s. */
  public StyledText(List spans, BitFlags footer) {
    // Only spans with flag 2 add text and only spans with flag 8 add a newline; other spans add
    // nothing to the collapsed text.
    StringBuilder str = new StringBuilder();
    for (Iterator i = spans.iterator(); i.hasNext(); ) {
      TextSpan next = (TextSpan) i.next();
      if (next.hasFlag2()) {
        str.append(next.text);
      }
      if (next.hasFlag8()) {
        str.append('\n');
      }
    }
    this.text = str.toString();
    this.footer = footer;
    this.spans = spans;
  }

  /** Extracts {@link TextSpan}s from the data input stream. */
  public static StyledText read(DataInput in, ReadOptions options, FeatureTag parentStyle)
      throws IOException {
    int size = VarintIo.readVarint(in);
    List spans = new ArrayList();

    for (int i = 0; i < size; i++) {
      int flags = in.readUnsignedByte();
      String label = null;
      int icon = 1;
      // With format version 10, flag 1 means the label and its size are inline in the stream.
      if (ProtoUtil.hasFlag(flags, 1) && options.version == 10) {
        label = in.readUTF().intern();
        icon = in.readUnsignedByte();
      }
      String text = null;
      if (ProtoUtil.hasFlag(flags, 2)) {
        text = TextUtil.convert(in.readUTF()).intern();
      }
      FeatureTag style;
      // Flag 4 reads a style of its own; a span with text and no flag 1 inherits parentStyle;
      // every other span uses EMPTY_ENCODING.
      if (ProtoUtil.hasFlag(flags, 4)) {
        style = FeatureTag.read(in, options);
      } else if (!TextSpan.isEmptyFlag(flags)) {
        style = EMPTY_ENCODING;
      } else {
        style = parentStyle;
      }
      // Outside version 10, the label and size come from the style icon when component bit 32 is
      // set.
      if (options.version != 10 && ProtoUtil.hasFlag(flags, 1)) {
        // An EMPTY_ENCODING style has a null value, which throws here if flag 1 is set.
        Style ownStyle = style.value;
        if (ProtoUtil.hasFlag(ownStyle.components, 32)) {
          label = ownStyle.icon.label;
          icon = ownStyle.icon.size;
        }
      }

      float weight = 0;
      if (ProtoUtil.hasFlag(flags, 16)) {
        // The weight is stored in eighths, e.g. a varint of 12 reads as 1.5.
        weight = VarintIo.readVarint(in) / 8f;
      }

      if (ProtoUtil.hasFlag(flags, 32)) {
        // The value must still be read to keep the stream aligned.
        VarintIo.readVarint(in); // Unused field.
      }

      // A span with flag 8 and other bits splits into the span without flag 8 plus a bare newline
      // span, so the break follows its content.
      if (ProtoUtil.hasFlag(flags, 8) && flags != 8) {
        spans.add(new TextSpan(flags ^ 8, label, icon, text, style.value, style.text, weight));
        spans.add(new TextSpan(8, null, 1, null, null, null, -1));
      } else {
        spans.add(new TextSpan(flags, label, icon, text, style.value, style.text, weight));
      }
    }

    BitFlags meta = BitFlags.DEFAULT;
    // The footer is only present for labels with more than one span; otherwise the default flags
    // are used.
    if (size > 1) {
      meta = BitFlags.read(in);
    }

    return new StyledText(spans, meta);
  }

  /** Returns the number of {@link TextSpan}s in this label. */
  public final int size() {
    return spans.size();
  }

  /** Returns the i'th {@link TextSpan}. */
  public final TextSpan getSpan(int i) {
    return (TextSpan) spans.get(i);
  }

  /**
   * Estimates the number of memory bytes used by the object including itself.
   */
  public final int sizeInBytes() {
    int size = 24; // header
    for (Iterator i = spans.iterator(); i.hasNext();) {
      TextSpan span = (TextSpan) i.next();
      // A fixed estimate per span for the object and its fields, before strings and style.
      size += 8 * 5 + 8;
      size += ProtoUtil.sizeOf(span.text);
      size += ProtoUtil.sizeOf(span.label);
      size += ProtoUtil.sizeOf(span.extra);
      size += ProtoUtil.sizeOf(span.style);
    }
    size += ProtoUtil.sizeOf(text);
    size += BitFlags.getSize();
    return size;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean flag;
    if (this == obj) {
      flag = true;
    }  else if (obj == null || getClass() != obj.getClass()) {
      flag = false;
    } else {
      StyledText other = (StyledText) obj;
      flag = (footer == null ? other.footer == null : footer.equals(other.footer))
          && spans.equals(other.spans);
    }
    return flag;
  }

  @Override
  public final int hashCode() {
    int code = footer == null ? 0 : footer.hashCode();
    // Equal objects hash alike because both methods use footer and spans.
    return (31 * (31 + code)) + spans.hashCode();
  }

  public final String getText() {
    return text;
  }
}
