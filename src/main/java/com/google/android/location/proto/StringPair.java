/*
 * Represents a protobuf nano message holding two optional strings, name in field 1 and value in
 * field 2. mergeFrom overwrites each field with its latest occurrence, writeTo and
 * computeSerializedSize handle only non-null fields, and equals and hashCode compare both plus
 * retained unknown fields.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class StringPair
  extends ExtendableMessageNano
{
  /**
   * Single shared zero-length array handed out by emptyArray, built on first use with
   * double-checked locking.
   */
  private static volatile StringPair[] emptyArrayCache;
  public String name = null;
  public String value = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      // Unrecognised tags go to storeUnknownField, which keeps them for re-serialization through
      // super.writeTo; if it declines the tag, parsing stops and returns the message as read so
      // far.
      default:
        if (!storeUnknownField(input, tag))
          return this;
        break;
      case 0:
        return this;
      case 10:
        this.name = input.e();
        break;
      case 18:
        this.value = input.e();
        break;
      }
    }
  }

  public static StringPair[] emptyArray()
  {
    if (emptyArrayCache == null)
    {
      synchronized (InternalNano.a)
      {
        if (emptyArrayCache == null)
          emptyArrayCache = new StringPair[0];
      }
    }
    return emptyArrayCache;
  }

  public StringPair()
  {
    this.unknownFieldData = null;
    // -1 tells the protobuf nano base class that the serialized size has not been computed yet.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object other)
  {
    boolean result = false;
    if (other == this)
    {
      result = true;
    }
    else if (other instanceof StringPair)
    {
      StringPair that = (StringPair)other;
      if ((this.name == null ? that.name == null : this.name.equals(that.name))
          && (this.value == null ? that.value == null : this.value.equals(that.value)))
        result = unknownFieldDataEquals(that);
    }
    return result;
  }

  @Override
  public final int hashCode()
  {
    // With both fields null the result is 527 * 31 * 31 plus the unknown-field hash, since each
    // null field contributes 0.
    int result = 527 + (this.name == null ? 0 : this.name.hashCode());
    result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
    return result * 31 + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    if (this.name != null)
      output.writeString(1, this.name);
    if (this.value != null)
      output.writeString(2, this.value);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if (this.name != null)
      i += CodedOutputByteBufferNano.computeStringSize(1, this.name);
    if (this.value != null)
      i += CodedOutputByteBufferNano.computeStringSize(2, this.value);
    return i;
  }
}
