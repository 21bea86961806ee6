/*
 * Holds one optional integer code under field 1. mergeFrom keeps the code only for the values 0, 1
 * and 2, and writeTo and computeSerializedSize include it only when it is non-null.
 */
package com.google.ad.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AdStatus extends MessageNano {

  public Integer status = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // 8 is field 1 with wire type 0 (1*8+0), a varint.
        case 8:
          int code = input.i();
          // Only known values are kept.
          switch (code) {
            case 0:
            case 1:
            case 2:
              this.status = code;
              break;
            // A code such as 5 is dropped, and status keeps its previous value.
            default:
              break;
          }
          break;
        default:
          if (!WireFormatNano.a(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public AdStatus()  {
    // -1 marks the cached serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (status != null) {
      output.a(1, status.intValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (status != null) {
      size += CodedOutputByteBufferNano.f(1, status.intValue());
    }
    return size;
  }
}
