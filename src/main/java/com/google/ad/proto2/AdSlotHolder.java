/*
 * Wraps a single optional AdSlot under field 1. mergeFrom merges each field-1 entry into the same
 * AdSlot, and writeTo and computeSerializedSize both skip a null slot. getCache supplies the
 * shared zero-length array that AdRequest uses as the starting value of its slot list.
 */
package com.google.ad.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AdSlotHolder extends MessageNano {

  private static volatile AdSlotHolder[] cache;

  public        AdSlot                   slot = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // 10 is field 1 with wire type 2 (1*8+2), the key for a nested message.
        case 10:
          if (this.slot == null) {
            this.slot = new AdSlot();
          }
          input.readMessage(this.slot);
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
  public static AdSlotHolder[] getCache() {
    if (cache == null) {
      synchronized (InternalNano.a) {
        // Rechecked under the lock, so a thread that waited does not replace an array another
        // thread already stored.
        if (cache == null) {
          cache = new AdSlotHolder[0];
        }
      }
    }
    return cache;
  }

  public AdSlotHolder()  {
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (slot != null) {
      output.a(1, slot);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (slot != null) {
      size += CodedOutputByteBufferNano.b(1, slot);
    }
    return size;
  }
}
