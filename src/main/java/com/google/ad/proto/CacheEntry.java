/*
 * Holds a protobuf nano message with a bytes field, two string fields and a nested CacheInfo as
 * field 4. mergeFrom loops over tags until end of input. It fills the first three fields directly
 * and parses field 4 into a child message, creating that child on first sight. Unrecognized fields
 * are stored and written back after the known ones. writeTo and computeSerializedSize visit the
 * fields in the same order and under the same null checks, so the computed size matches the bytes
 * written. equals and hashCode compare the nested message through its own equals and hashCode.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import java.util.Arrays;

public final class CacheEntry extends ExtendableMessageNano {
  public byte[] data;
  public String name;
  public String label;
  /**
   * Nested message for field 4. It is null until field 4 is read or assigned.
   */
  public CacheInfo entry;

  public CacheEntry() {
    this.data = null;
    this.name = null;
    this.label = null;
    this.entry = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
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
        this.data = input.readBytes();
        break;
      case 18:
        this.name = input.readString();
        break;
      case 26:
        this.label = input.readString();
        break;
      case 34:
        // Reusing an existing entry means a repeated field 4 merges into the same CacheInfo
        // instead of replacing it, as the protobuf merge rules require.
        if (this.entry == null)
          this.entry = new CacheInfo();
        input.readMessage(this.entry);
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
    else if (!(obj instanceof CacheEntry))
    {
      equal = false;
    }
    else
    {
      CacheEntry other = (CacheEntry)obj;
      if (!Arrays.equals(this.data, other.data))
        equal = false;
      else if (this.name == null ? other.name != null : !this.name.equals(other.name))
        equal = false;
      else if (this.label == null ? other.label != null : !this.label.equals(other.label))
        equal = false;
      else if (this.entry == null ? other.entry != null : !this.entry.equals(other.entry))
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
    // Arrays.hashCode gives 0 for a null array and 1 for an empty one, which keeps this consistent
    // with the Arrays.equals check in equals.
    result = 31 * result + Arrays.hashCode(this.data);
    result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
    result = 31 * result + (this.label == null ? 0 : this.label.hashCode());
    result = 31 * result + (this.entry == null ? 0 : this.entry.hashCode());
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
    if (this.label != null)
      output.writeString(3, this.label);
    // The nested message is written with a length prefix, and that prefix comes from the child's
    // own serialized size.
    if (this.entry != null)
      output.writeMessage(4, this.entry);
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
    if (this.label != null)
      size += CodedOutputByteBufferNano.computeStringSize(3, this.label);
    if (this.entry != null)
      size += CodedOutputByteBufferNano.computeMessageSize(4, this.entry);
    return size;
  }
}
