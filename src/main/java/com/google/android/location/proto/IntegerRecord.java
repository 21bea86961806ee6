/*
 * Represents a protobuf nano message with a string name in field 1, an integer count in field 2
 * and an optional string label in field 3. mergeFrom fills fields by tag, writeTo and
 * computeSerializedSize always emit name and count but label only when set, and equals and
 * hashCode compare all three plus retained unknown fields.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class IntegerRecord
  extends ExtendableMessageNano
{
  /**
   * Lazily created zero-length array shared by every caller of emptyArray; volatile so the
   * instance published inside the lock is seen by threads that never enter it.
   */
  private static volatile IntegerRecord[] emptyArrayCache;
  public String name = null;
  public Integer count = null;
  public String label = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      default:
        if (!storeUnknownField(input, tag))
          return this;
        break;
      case 0:
        return this;
      case 10:
        this.name = input.e();
        break;
      case 16:
        // Tag 16 is field 2 as a varint; the value is boxed so that null can mean absent.
        this.count = Integer.valueOf(input.i());
        break;
      case 26:
        this.label = input.e();
        break;
      }
    }
  }

  public static IntegerRecord[] emptyArray()
  {
    if (emptyArrayCache == null)
    {
      synchronized (InternalNano.a)
      {
        // Re-checked under the lock so two threads racing past the first check still create only
        // one array.
        if (emptyArrayCache == null)
          emptyArrayCache = new IntegerRecord[0];
      }
    }
    return emptyArrayCache;
  }

  public IntegerRecord()
  {
    this.unknownFieldData = null;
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
    else if (other instanceof IntegerRecord)
    {
      IntegerRecord that = (IntegerRecord)other;
      if ((this.name == null ? that.name == null : this.name.equals(that.name))
          && (this.count == null ? that.count == null : this.count.equals(that.count))
          && (this.label == null ? that.label == null : this.label.equals(that.label)))
        result = unknownFieldDataEquals(that);
    }
    return result;
  }

  @Override
  public final int hashCode()
  {
    int result = 527 + (this.name == null ? 0 : this.name.hashCode());
    result = result * 31 + (this.count == null ? 0 : this.count.hashCode());
    result = result * 31 + (this.label == null ? 0 : this.label.hashCode());
    return result * 31 + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    // Name and count are written unconditionally; a null count makes intValue() throw
    // NullPointerException here and in computeSerializedSize, so count must be set before
    // serializing.
    output.writeString(1, this.name);
    output.a(2, this.count.intValue());
    if (this.label != null)
      output.writeString(3, this.label);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.name) + CodedOutputByteBufferNano.f(2, this.count.intValue());
    if (this.label != null)
      i += CodedOutputByteBufferNano.computeStringSize(3, this.label);
    return i;
  }
}
