/*
 * Holds a protobuf nano message with one bytes field (1) and two string fields (2 and 3), and
 * reads and writes it in the protobuf wire format. mergeFrom reads tags until the input ends and
 * assigns each known field. Any other field is kept so that it is written out again later. writeTo
 * emits the set fields in field-number order, then the stored unknown fields.
 * computeSerializedSize must add up the same bytes as writeTo. equals and hashCode cover the same
 * three fields plus the unknown-field data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import java.util.Arrays;

public final class BlobEntry extends ExtendableMessageNano {
  /**
   * Null means field 1 is absent, so it is neither written nor counted. A zero-length array is
   * still written as a tag plus a zero length.
   */
  public byte[] data;
  public String name;
  public String type;

  public BlobEntry() {
    this.data = null;
    this.name = null;
    this.type = null;
    // The value -1 marks the serialized size as not yet computed, so the first size request runs
    // computeSerializedSize.
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      // readTag returns 0 at the end of input, and case 0 turns that into a normal return. Tag 10
      // is field 1 with the length-delimited wire type, 18 is field 2, and 26 is field 3.
      int tag = input.readTag();
      switch (tag)
      {
      default:
        // storeUnknownField keeps the field in unknownFieldData so it survives a rewrite. It
        // returns false on an end-group tag, which ends this message.
        if (!storeUnknownField(input, tag))
          return this;
        break;
      case 0:
        return this;
      case 10:
        this.data = input.readBytes();
        break;
      case 18:
        this.name = input.readString();
        break;
      case 26:
        this.type = input.readString();
      }
    }
  }

  @Override
  public final boolean equals(Object obj)
  {
    boolean equal;
    if (obj == this)
    {
      equal = true;
    }
    else if (!(obj instanceof BlobEntry))
    {
      equal = false;
    }
    else
    {
      BlobEntry other = (BlobEntry)obj;
      // Arrays.equals treats a null array and an empty one as different, so an absent field does
      // not equal a present empty one.
      if (!Arrays.equals(this.data, other.data))
        equal = false;
      else if (this.name == null ? other.name != null : !this.name.equals(other.name))
        equal = false;
      else if (this.type == null ? other.type != null : !this.type.equals(other.type))
        equal = false;
      else
        equal = unknownFieldDataEquals(other);
    }
    return equal;
  }

  @Override
  public final int hashCode()
  {
    int result = 17;
    result = 31 * result + Arrays.hashCode(this.data);
    result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
    result = 31 * result + (this.type == null ? 0 : this.type.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.data != null)
      output.writeBytes(1, this.data);
    if (this.name != null)
      output.writeString(2, this.name);
    if (this.type != null)
      output.writeString(3, this.type);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if (this.data != null)
      size += CodedOutputByteBufferNano.computeBytesSize(1, this.data);
    if (this.name != null)
      size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
    if (this.type != null)
      size += CodedOutputByteBufferNano.computeStringSize(3, this.type);
    return size;
  }
}
