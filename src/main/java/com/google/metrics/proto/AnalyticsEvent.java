/*
 * Holds one analytics record as a nano protobuf message: a nested ClientEvent and six optional
 * scalar or string fields, each null until set. mergeFrom reads tagged values from an input buffer
 * into these fields. writeTo emits each non-null field under field numbers 1 to 7, and
 * computeSerializedSize adds up the same fields plus whatever the superclass counts. Because an
 * unset field is null rather than a default value, a field set to zero or to an empty string is
 * still written.
 */
package com.google.metrics.proto;

import com.android.cts.gms.common.analytics.proto.ClientEvent;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AnalyticsEvent
  extends MessageNano
{
  public ClientEvent deviceInfo = null;
  public Integer sequence = null;
  public String name = null;
  public Integer priority = null;
  public String category = null;
  public Integer level = null;
  public String message = null;
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  { 
	  
    while (true)
    {
    	int tag = input.a();
    	switch(tag) {
    	// A tag of 0 returns this and ends the merge.
    	case 0:
    		return this;
    	// Each tag packs the field number and wire type as field << 3 | type: 10 is field 1 with
    	// type 2 (length-delimited), and 16 is field 2 with type 0 (varint).
    	case 10:
    		// Creating the instance only when it is absent lets a second field-1 occurrence merge
    		// into the first rather than replace it.
    		if (deviceInfo == null) {
    			deviceInfo = new ClientEvent();
    		}
    		input.readMessage(deviceInfo);
    		break;
    	case 16:
    		sequence = Integer.valueOf(input.i());
    		break;
    	case 26:
    		name = input.e();
    		break;
    	case 32:
    		priority = Integer.valueOf(input.i());
    		break;
    	case 42:
    		category = input.e();
    		break;
    	case 48:
    		level = Integer.valueOf(input.i());
    		break;
    	case 58:
    		message = input.e();
    		break;
    	default:
    		// unknown fields are skipped; stop when they can't be
    		if (!WireFormatNano.a(input, tag)) {
    			return this;
    		}
    		break;
    	}
    }
    
  }

  public AnalyticsEvent()
  {
    // A value of -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    if (deviceInfo != null) {
      output.a(1, deviceInfo);
    }
    if (sequence != null) {
      output.a(2, sequence.intValue());
    }
    if (name != null) {
      output.writeString(3, name);
    }
    if (priority != null) {
      output.a(4, priority.intValue());
    }
    if (category != null) {
      output.writeString(5, category);
    }
    if (level != null) {
      output.a(6, level.intValue());
    }
    if (message != null) {
      output.writeString(7, message);
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize() {
    // Starts from the superclass size so that any bytes the base class writes are counted. Each
    // branch below must mirror the matching condition in writeTo, or the cached size will disagree
    // with the bytes written.
    int i = super.computeSerializedSize();
    if (deviceInfo != null) {
      i += CodedOutputByteBufferNano.b(1, deviceInfo);
    }
    if (sequence != null) {
      i += CodedOutputByteBufferNano.f(2, sequence.intValue());
    }
    if (name != null) {
      i += CodedOutputByteBufferNano.computeStringSize(3, name);
    }
    if (priority != null) {
      i += CodedOutputByteBufferNano.f(4, priority.intValue());
    }
    if (category != null) {
      i += CodedOutputByteBufferNano.computeStringSize(5, category);
    }
    if (level != null) {
      i += CodedOutputByteBufferNano.f(6, level.intValue());
    }
    if (message != null) {
      return i + CodedOutputByteBufferNano.computeStringSize(7, message);
    }
    return i;
  }
}
