/*
 * Holds a protobuf nano message with three string fields, numbered 1 to 3. mergeFrom reads tags
 * until end of input, assigns each known string, and stores any other field so that it is written
 * back unchanged. writeTo emits only non-null strings in field order, then the unknown data.
 * computeSerializedSize must count the same strings for the cached size to hold. equals and
 * hashCode treat null as equal only to null.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class CacheTag extends ExtendableMessageNano {
  public String name;
  public String value;
  /**
   * The field named tag is field 3. Inside mergeFrom a local variable also named tag shadows it,
   * so the assignment there goes through this.tag.
   */
  public String tag;

  public CacheTag() {
    this.name = null;
    this.value = null;
    this.tag = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      // Tags 10, 18 and 26 are fields 1 to 3, all length-delimited strings.
      int tag = input.readTag();
      switch (tag)
      {
      default:
        if (!storeUnknownField(input, tag))
          return this;
        break;
      case 0:
        return this;
      case 10:
        this.name = input.readString();
        break;
      case 18:
        this.value = input.readString();
        break;
      case 26:
        this.tag = input.readString();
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
    else if (!(obj instanceof CacheTag))
    {
      equal = false;
    }
    else
    {
      CacheTag other = (CacheTag)obj;
      if (this.name == null ? other.name != null : !this.name.equals(other.name))
        equal = false;
      else if (this.value == null ? other.value != null : !this.value.equals(other.value))
        equal = false;
      else if (this.tag == null ? other.tag != null : !this.tag.equals(other.tag))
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
    result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
    result = 31 * result + (this.value == null ? 0 : this.value.hashCode());
    result = 31 * result + (this.tag == null ? 0 : this.tag.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    // Unset strings are skipped, while an empty string is still written as a tag plus a zero
    // length.
    if (this.name != null)
      output.writeString(1, this.name);
    if (this.value != null)
      output.writeString(2, this.value);
    if (this.tag != null)
      output.writeString(3, this.tag);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if (this.name != null)
      size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
    if (this.value != null)
      size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
    if (this.tag != null)
      size += CodedOutputByteBufferNano.computeStringSize(3, this.tag);
    return size;
  }
}
