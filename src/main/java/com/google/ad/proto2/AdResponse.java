/*
 * Defines a protobuf nano response message with an optional nested AdStatus and two repeated
 * lists: AdSlot entries under field 2 and AdEvent entries under field 3. mergeFrom loops until it
 * sees the value 0 or WireFormatNano.a returns false, placing newly read entries after those the
 * arrays already hold. writeTo and computeSerializedSize skip a null status and null array entries
 * under identical checks, which keeps the computed size equal to the bytes written.
 */
package com.google.ad.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AdResponse extends MessageNano  {

  public AdStatus     status     = null;
  public AdSlot[]     slots      = AdSlot.getCache();
  public AdEvent[]    events     = AdEvent.getCache();

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      // The default label is taken only when no case below matches. 10, 18 and 26 are fields 1, 2
      // and 3, each length-delimited (field times 8 plus 2).
      switch (tag) {
        case 0:
          return this;
        default:
          if (!WireFormatNano.a(input, tag)) {
            return this;
          }
          break;
        case 10:
          // Creating status only when it is null makes a repeated field 1 merge into a single
          // AdStatus.
          if (this.status == null) {
            this.status = new AdStatus();
          }
          input.readMessage(this.status);
          break;
        case 18:
          // Appends the run of repeated entries to the existing array.
          int length = WireFormatNano.b(input, 18);
          int size = this.slots == null ? 0 : this.slots.length;
          // For example, with no slots yet and a length of 1, the array has one cell, the loop
          // does not run, and the single entry is read after it.
          AdSlot[] slots = new AdSlot[length + size];
          if (size != 0) {
            System.arraycopy(this.slots, 0, slots, 0, size);
          }
          while (size < slots.length - 1) {
            slots[size] = new AdSlot();
            input.readMessage(slots[size]);
            input.a();
            size++;
          }
          slots[size] = new AdSlot();
          input.readMessage(slots[size]);
          this.slots = slots;
          break;
        case 26:
          // Events follow the same pattern as slots: the array grows by length2, and the old
          // entries keep their positions.
          int length2 = WireFormatNano.b(input, 26);
          int size2 = this.events == null ? 0 : this.events.length;
          AdEvent[] events = new AdEvent[length2 + size2];
          if (size2 != 0) {
            System.arraycopy(this.events, 0, events, 0, size2);
          }
          while (size2 < events.length - 1) {
            events[size2] = new AdEvent();
            input.readMessage(events[size2]);
            input.a();
            size2++;
          }
          events[size2] = new AdEvent();
          input.readMessage(events[size2]);
          // No break is needed because this is the last label in the switch; control returns to
          // the while loop.
          this.events = events;
      }
    }
  }

  public AdResponse()  {
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (status != null) {
      output.a(1, status);
    }
    if (slots != null && slots.length > 0) {
      for (int i = 0; i < slots.length; i++) {
        AdSlot slot = slots[i];
        if (slot != null) {
          output.a(2, slot);
        }
      }
    }
    if (events != null && events.length > 0) {
      for (int i2 = 0; i2 < events.length; i2++) {
        AdEvent event = events[i2];
        if (event != null) {
          output.a(3, event);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (status != null) {
      size += CodedOutputByteBufferNano.b(1, status);
    }
    if (slots != null && slots.length > 0) {
      for (int i = 0; i < slots.length; i++) {
        AdSlot slot = slots[i];
        if (slot != null) {
          size += CodedOutputByteBufferNano.b(2, slot);
        }
      }
    }
    if (events != null && events.length > 0) {
      for (int i2 = 0; i2 < events.length; i2++) {
        AdEvent event = events[i2];
        if (event != null) {
          size += CodedOutputByteBufferNano.b(3, event);
        }
      }
    }
    return size;
  }
}
