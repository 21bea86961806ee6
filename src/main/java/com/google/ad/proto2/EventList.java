/*
 * Defines a protobuf nano message with one repeated AdEvent list under field 1, initialised to the
 * shared empty array from AdEvent.getCache. mergeFrom keeps the events already present and adds
 * new ones after them. writeTo and computeSerializedSize apply the same null checks so that the
 * size and the output agree.
 */
package com.google.ad.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EventList extends MessageNano  {

  public AdEvent[] events = AdEvent.getCache();

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!WireFormatNano.a(input, tag)) {
            return this;
          }
          break;
        case 10:
          // Appends the run of repeated entries to the existing array.
          int length = WireFormatNano.b(input, 10);
          int size = this.events == null ? 0 : this.events.length;
          // For example, with an empty array and a length of 3, cells 0 and 1 are filled in the
          // loop and cell 2 after it.
          AdEvent[] events = new AdEvent[length + size];
          if (size != 0) {
            System.arraycopy(this.events, 0, events, 0, size);
          }
          while (size < events.length - 1) {
            events[size] = new AdEvent();
            input.readMessage(events[size]);
            input.a();
            size++;
          }
          events[size] = new AdEvent();
          input.readMessage(events[size]);
          // As the last label, this case needs no break; control goes back to the while loop.
          this.events = events;
      }
    }
  }

  public EventList()  {
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (events != null && events.length > 0) {
      for (int i = 0; i < events.length; i++) {
        AdEvent event = events[i];
        if (event != null) {
          output.a(1, event);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (events != null && events.length > 0) {
      for (int i = 0; i < events.length; i++) {
        AdEvent event = events[i];
        if (event != null) {
          size += CodedOutputByteBufferNano.b(1, event);
        }
      }
    }
    return size;
  }
}
