/*
 * Carries five optional strings as length-delimited fields 1 to 5 of a protocol buffer nano
 * message. mergeFrom assigns each string as its tag arrives, and a repeated tag replaces the
 * earlier value. writeTo and computeSerializedSize handle only the non-null strings, in field
 * order, followed by the unknown data. equals and hashCode walk the five strings in that same
 * order.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class StringFields extends ExtendableMessageNano<StringFields>
{
  public String detail = null;
  public String extra = null;
  public String label = null;
  public String source = null;
  public String tag = null;

  public StringFields()
  {
    this.label = null;
    this.tag = null;
    this.source = null;
    this.detail = null;
    this.extra = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  public final boolean equals(Object paramObject)
  {
    boolean bool = false;
    if (paramObject == this)
      bool = true;
    else if (paramObject instanceof StringFields)
    {
      StringFields localStringFields = (StringFields)paramObject;
      if (((this.label == null) ? (localStringFields.label == null) : this.label.equals(localStringFields.label))
        && ((this.tag == null) ? (localStringFields.tag == null) : this.tag.equals(localStringFields.tag))
        && ((this.source == null) ? (localStringFields.source == null) : this.source.equals(localStringFields.source))
        && ((this.detail == null) ? (localStringFields.detail == null) : this.detail.equals(localStringFields.detail))
        && ((this.extra == null) ? (localStringFields.extra == null) : this.extra.equals(localStringFields.extra)))
        bool = unknownFieldDataEquals(localStringFields);
    }
    return bool;
  }

  public final int hashCode()
  {
    // Seeded with 527 and multiplied by 31 before each string's hash is added, so swapping two
    // strings between fields changes the result.
    int i = 31 * ((this.label == null ? 0 : this.label.hashCode()) + 527);
    i = 31 * (i + (this.tag == null ? 0 : this.tag.hashCode()));
    i = 31 * (i + (this.source == null ? 0 : this.source.hashCode()));
    i = 31 * (i + (this.detail == null ? 0 : this.detail.hashCode()));
    i = 31 * (i + (this.extra == null ? 0 : this.extra.hashCode()));
    return i + unknownFieldDataHashCode();
  }

  public final MessageNano mergeFrom(CodedInputByteBufferNano paramCodedInput)
    throws IOException
  {
    while (true)
    {
      int i = paramCodedInput.readTag();
      switch (i)
      {
      default:
        // storeUnknownField keeps unrecognized fields so that super.writeTo writes them back out,
        // and a false result ends parsing.
        if (storeUnknownField(paramCodedInput, i))
          continue;
        return this;
      case 0:
        return this;
      // Tags 10, 18, 26, 34 and 42 are fields 1 to 5 with wire type 2 (length-delimited), and
      // readString decodes the bytes as UTF-8.
      case 10:
        this.label = paramCodedInput.readString();
        break;
      case 18:
        this.tag = paramCodedInput.readString();
        break;
      case 26:
        this.source = paramCodedInput.readString();
        break;
      case 34:
        this.detail = paramCodedInput.readString();
        break;
      case 42:
        this.extra = paramCodedInput.readString();
      }
    }
  }

  public final void writeTo(CodedOutputByteBufferNano paramCodedOutput)
    throws IOException
  {
    // Null strings are skipped, so they stay null in a parsed copy. computeSerializedSize must
    // test exactly the same fields or the sizes disagree.
    if (this.label != null)
      paramCodedOutput.writeString(1, this.label);
    if (this.tag != null)
      paramCodedOutput.writeString(2, this.tag);
    if (this.source != null)
      paramCodedOutput.writeString(3, this.source);
    if (this.detail != null)
      paramCodedOutput.writeString(4, this.detail);
    if (this.extra != null)
      paramCodedOutput.writeString(5, this.extra);
    super.writeTo(paramCodedOutput);
  }

  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if (this.label != null)
    {
      // computeStringSize counts the tag, the length varint and the UTF-8 bytes. A 3-character
      // ASCII label takes 1 + 1 + 3 = 5 bytes, and a 200-character one needs a 2-byte length, so
      // it takes 1 + 2 + 200 = 203.
      int j = CodedOutputByteBufferNano.computeStringSize(1, this.label);
      i += j;
    }
    if (this.tag != null)
    {
      int k = CodedOutputByteBufferNano.computeStringSize(2, this.tag);
      i += k;
    }
    if (this.source != null)
    {
      int m = CodedOutputByteBufferNano.computeStringSize(3, this.source);
      i += m;
    }
    if (this.detail != null)
    {
      int n = CodedOutputByteBufferNano.computeStringSize(4, this.detail);
      i += n;
    }
    if (this.extra != null)
    {
      int i1 = CodedOutputByteBufferNano.computeStringSize(5, this.extra);
      i += i1;
    }
    return i;
  }
}
