/*
 * Holds a message with an optional AdFormat header and repeated AdKindList slots, and converts it
 * to and from protobuf wire format. mergeFrom reads tags until 0 or until storeUnknownField
 * declines. It merges header into an existing instance and adds parsed slots after those already
 * held. writeTo emits field 1, field 2 and then the retained unknown fields, and
 * computeSerializedSize mirrors it.
 */
package com.google.ad.proto;

public final class SlotBundle extends com.google.protobuf.nano.ExtendableMessageNano {

  public AdFormat header = null;
  public AdKindList[] slots = AdKindList.getInstances();

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited; a second header occurrence merges into the first.
        case 10:
          if (header == null) {
            header = new AdFormat();
          }
          input.readMessage(header);
          break;
        // Tag 18 is field 2; for example, 1 existing slot and length 2 give a new array of 3.
        case 18: {
          int length = com.google.protobuf.nano.WireFormatNano.b(input, 18);
          int array_len = slots == null ? 0 : slots.length;
          AdKindList[] new_array = new AdKindList[length + array_len];
          if (array_len != 0) {
            System.arraycopy(slots, 0, new_array, 0, array_len);
          }
          // Every slot but the last is followed by an extra input.a() call; the last is read alone
          // so the outer loop resumes after it.
          for (; array_len < new_array.length - 1; array_len++) {
            new_array[array_len] = new AdKindList();
            input.readMessage(new_array[array_len]);
            input.a();
          }
          new_array[array_len] = new AdKindList();
          input.readMessage(new_array[array_len]);
          slots = new_array;
          break;
        }
        default:
          // A false result stops parsing and returns the message as read so far.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  public SlotBundle() {
    this.unknownFieldData = null;
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SlotBundle)) {
      return false;
    }
    SlotBundle other = (SlotBundle) o;
    if (header == null) {
      if (other.header != null) {
        return false;
      }
    } else if (!header.equals(other.header)) {
      return false;
    }
    if (!com.google.protobuf.nano.InternalNano.equals(slots, other.slots)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    // A null header gives the seed 527 (17 × 31).
    int result = header == null ? 0 : header.hashCode();
    result += 527;
    result = result * 31 + com.google.protobuf.nano.InternalNano.hashCode(slots);
    result = result * 31 + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (header != null) {
      output.a(1, header);
    }
    if (slots != null && slots.length > 0) {
      for (int i = 0; i < slots.length; i++) {
        AdKindList element = slots[i];
        // Null slots are skipped here and in computeSerializedSize alike.
        if (element != null) {
          output.a(2, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (header != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, header);
    }
    if (slots != null && slots.length > 0) {
      for (int i = 0; i < slots.length; i++) {
        AdKindList element = slots[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, element);
        }
      }
    }
    return size;
  }
}
