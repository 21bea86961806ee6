/*
 * Wraps a repeated list of EventAttribute items as a protobuf message; it is used as the detail
 * field of DiagnosticEvent. mergeFrom appends attributes read from field 1 to those already held.
 * writeTo and computeSerializedSize skip null elements in the same way, so the computed size
 * matches the written bytes.
 */
package com.google.metrics.proto;

public final class EventList extends com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * Starts as the shared EventAttribute empty array, so an unparsed list has no items.
   */
  public EventAttribute[] items = EventAttribute.emptyArray();

  public EventList() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    int tag;
    while (true) {
      tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // For example, with 1 item held and arrayLength 2, the new array has 3 slots: slot 0 is
          // copied, slot 1 is filled in the loop, and slot 2 is filled after it.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.b(input, 10);
          int i = this.items == null ? 0 : this.items.length;
          EventAttribute[] newArray = new EventAttribute[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.items, 0, newArray, 0, i);
          }
          // The last slot is filled outside the loop, so the call on input that follows each
          // earlier element does not run after the final one.
          for (; i < newArray.length-1; i++) {
            newArray[i] = new EventAttribute();
            input.a(newArray[i]);
            input.a();
          }
          newArray[i] = new EventAttribute();
          input.a(newArray[i]);
          this.items = newArray;
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventList)) {
      return false;
    }
    EventList other = (EventList) o;
    if (!com.google.protobuf.nano.InternalNano.a(this.items, other.items)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int i = 17; // result
    i = (31 * i) + (com.google.protobuf.nano.InternalNano.a(this.items));
    return (31 * i) + unknownFieldDataHashCode();
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    // Null items are skipped, so they are not written and computeSerializedSize does not count
    // them.
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        EventAttribute element = this.items[i];
        if (element != null) {
          output.a(1, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        EventAttribute element = this.items[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, element);
        }
      }
    }
    return size;
  }
}
