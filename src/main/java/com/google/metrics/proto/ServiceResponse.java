/*
 * Models a service reply as a nano protobuf message with an optional status code and two optional
 * nested messages, each null until read or set. mergeFrom stores status only for the values 1 and
 * 2, and merges repeated occurrences of either nested field into the instance already present.
 * writeTo and computeSerializedSize emit the non-null fields as fields 1 to 3, and both add the
 * superclass's unknown field data.
 */
package com.google.metrics.proto;

import com.google.analytics.proto.common.ResourceInfo;
import com.google.analytics.proto.common.WrapperMessage;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ServiceResponse
  extends ExtendableMessageNano
{
  public Integer status = null;
  public ResourceInfo requestInfo = null;
  public WrapperMessage responseInfo = null;
  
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
      case 8: 
        // Tag 8 is field 1 as a varint. A value of 0 or 3 is dropped, leaving status as it was,
        // possibly null.
        int j = input.i();
        switch (j)
        {
        case 1: 
        case 2: 
          status = Integer.valueOf(j);
        default: 
          break;
        }
        break;
      case 18: 
        // Creating the instance only when it is absent lets a second field-2 occurrence merge into
        // the first rather than replace it; tag 26 does the same for responseInfo.
        if (requestInfo == null) {
          requestInfo = new ResourceInfo();
        }
        input.readMessage(requestInfo);
        break;
      case 26: 
        if (responseInfo == null) {
          responseInfo = new WrapperMessage();
        }
        input.readMessage(responseInfo);
      }
    }
  }
  
  public ServiceResponse()
  {
    unknownFieldData = null;
    cachedSize = -1;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    if (status != null) {
      output.a(1, status.intValue());
    }
    if (requestInfo != null) {
      output.a(2, requestInfo);
    }
    if (responseInfo != null) {
      output.a(3, responseInfo);
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if (status != null) {
      i += CodedOutputByteBufferNano.f(1, status.intValue());
    }
    if (requestInfo != null) {
      i += CodedOutputByteBufferNano.b(2, requestInfo);
    }
    if (responseInfo != null) {
      // Returning early for the last field gives the same result as falling through to the final
      // return.
      return i + CodedOutputByteBufferNano.b(3, responseInfo);
    }
    return i;
  }
}
