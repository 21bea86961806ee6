/*
 * Defines a protobuf nano request message with an optional integer code, an optional nested
 * AdVisibility and a repeated list of AdSlotHolder entries. mergeFrom merges input into the
 * current object: new slot entries go after those already held, and an existing header is merged
 * rather than replaced. writeTo and computeSerializedSize walk the same fields under the same null
 * checks, so the bytes written match the computed size.
 */
package com.google.ad.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AdRequest extends MessageNano  {

  public Integer        type   = null;
  public AdVisibility   header = null;
  public AdSlotHolder[] slots  = AdSlotHolder.getCache();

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
            case 3:
              this.type = code;
              break;
            // Any other code, for example 7, leaves type unchanged, so it stays null if no valid
            // code was read.
            default:
              break;
          }
          break;
        case 18:
          // Created only when absent, so a second field-2 entry merges into the same AdVisibility
          // instead of replacing it.
          if (this.header == null) {
            this.header = new AdVisibility();
          }
          input.readMessage(this.header);
          break;
        case 34:
          // Appends the run of repeated entries to the existing array.
          int length = WireFormatNano.b(input, 34);
          int size = this.slots == null ? 0 : this.slots.length;
          // Worked example: 2 existing slots and a length of 3 give an array of 5. Indices 0 and 1
          // are copied, the loop fills 2 and 3, and index 4 is filled after the loop.
          AdSlotHolder[] slots = new AdSlotHolder[length + size];
          if (size != 0) {
            System.arraycopy(this.slots, 0, slots, 0, size);
          }
          while (size < slots.length - 1) {
            slots[size] = new AdSlotHolder();
            input.readMessage(slots[size]);
            input.a();
            size++;
          }
          // The last entry is read outside the loop, so no call to input.a() follows it; the outer
          // while loop makes the next call.
          slots[size] = new AdSlotHolder();
          input.readMessage(slots[size]);
          this.slots = slots;
          break;
        default:
          if (!WireFormatNano.a(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public AdRequest()  {
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (type != null) {
      output.a(1, type.intValue());
    }
    if (header != null) {
      output.a(2, header);
    }
    // Null entries are skipped. Each remaining entry is written under field number 4, which
    // matches tag 34 (4*8+2) in mergeFrom.
    if (slots != null && slots.length > 0) {
      for (int i = 0; i < slots.length; i++) {
        AdSlotHolder slot = slots[i];
        if (slot != null) {
          output.a(4, slot);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (type != null) {
      size += CodedOutputByteBufferNano.f(1, type.intValue());
    }
    if (header != null) {
      size += CodedOutputByteBufferNano.b(2, header);
    }
    if (slots != null && slots.length > 0) {
      for (int i = 0; i < slots.length; i++) {
        AdSlotHolder slot = slots[i];
        if (slot != null) {
          size += CodedOutputByteBufferNano.b(4, slot);
        }
      }
    }
    return size;
  }
}
