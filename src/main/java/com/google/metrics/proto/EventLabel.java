/*
 * Stores a name and integer value pair as a nano protobuf message, and omits from the output any
 * field still at its initial value. mergeFrom overwrites each field when its tag appears and
 * passes other tags to storeUnknownField, so they survive in unknownFieldData. equals, hashCode,
 * writeTo and computeSerializedSize each cover the same two fields plus the unknown data.
 * emptyArray supplies the shared zero-length array that EventPayload uses as its initial labels.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class EventLabel
  extends ExtendableMessageNano
{
	private static volatile EventLabel[] defaultValues;
  public String name = "";
  public int value = 0;
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
	  
    for (;;)
    {
      int i = input.a();
      switch (i)
      {
      default: 
        if (!storeUnknownField(input, i)) {
          return this;
        }
        break;
      case 0: 
        return this;
      case 10: 
        name = input.e();
        break;
      // Tag 16 is field 2 as a varint. As the last case, it leaves the switch without a break and
      // the loop reads on.
      case 16: 
        value = input.i();
      }
    }
  }
  public static EventLabel[] emptyArray() {
	    if (defaultValues == null)
	    {
	      synchronized (InternalNano.a)
	      {
	        if (defaultValues == null) {
	          defaultValues = new EventLabel[0];
	        }
	      }
	    }
	    return defaultValues;
	  }
  
  public EventLabel()
  {
    unknownFieldData = null;
    cachedSize = -1;
  }
  
  @Override
  public final boolean equals(Object o)
  {
    boolean result = false;
    if (o == this) {
      result = true;
    }
    else if (o instanceof EventLabel)
    {
      EventLabel other = (EventLabel)o;
      if (name == null ? other.name != null : !name.equals(other.name)) {
        return result;
      }
      return value != other.value ? false : unknownFieldDataEquals(other);
    }
    return result;
  }
  
  @Override
  public final int hashCode()
  {
    // Worked example with a null name and a value of 5: 31 × 527 + 5 = 16342, times 31 gives
    // 506602, and the unknown field hash is added to that.
    return (31 * ((name == null ? 0 : name.hashCode()) + 527) + value) * 31 + unknownFieldDataHashCode();
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    // A value of 0 and the initial name are not written, so after a round trip they read back as
    // the same initial values.
    if (!name.equals("")) {
      output.writeString(1, name);
    }
    if (value != 0) {
      output.a(2, value);
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if (!name.equals("")) {
      i += CodedOutputByteBufferNano.computeStringSize(1, name);
    }
    if (value != 0) {
      return i + CodedOutputByteBufferNano.f(2, value);
    }
    return i;
  }
}
