/*
 * Defines a protobuf nano message with an optional small integer code under field 1 and an
 * optional nested Payload message under field 2. mergeFrom keeps the code only when it is 0, 1 or
 * 2, and it merges repeated field-2 entries into one Payload. writeTo and computeSerializedSize
 * handle the same non-null fields. getCache supplies the shared zero-length array that AdResponse
 * uses as its initial slots value.
 */
package com.google.ad.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AdSlot extends MessageNano {

  private static volatile AdSlot[] cache;

  public        Integer         kind    = null;
  public        com.google.imaging.proto.Payload detail  = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          int code = input.i();
          // Only known values are kept.
          switch (code) {
            case 0:
            case 1:
            case 2:
              this.kind = code;
              break;
            // Any other code leaves kind as it was, for example null on a fresh object.
            default:
              break;
          }
          break;
        case 18:
          // Because an existing detail is reused, a second field-2 entry merges into it.
          if (this.detail == null) {
            this.detail = new com.google.imaging.proto.Payload();
          }
          input.readMessage(this.detail);
          break;
        default:
          if (!WireFormatNano.a(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  // Lazily creates the shared empty array.
  public static AdSlot[] getCache() {
    if (cache == null) {
      synchronized (InternalNano.a) {
        if (cache == null) {
          cache = new AdSlot[0];
        }
      }
    }
    return cache;
  }

  public AdSlot()  {
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (kind != null) {
      output.a(1, kind.intValue());
    }
    if (detail != null) {
      output.a(2, detail);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (kind != null) {
      size += CodedOutputByteBufferNano.f(1, kind.intValue());
    }
    if (detail != null) {
      size += CodedOutputByteBufferNano.b(2, detail);
    }
    return size;
  }
}
