/*
 * Holds a message with an optional enumerated type, repeated NamedItem events and an optional byte
 * payload, and moves it to and from protobuf wire format. mergeFrom dispatches on each wire tag
 * until tag 0 or until storeUnknownField declines. Unrecognised fields are kept so writeTo can
 * emit them again after the known ones. writeTo and computeSerializedSize walk the same fields
 * under the same null checks, so a change to one must be mirrored in the other. equals and
 * hashCode cover the same three fields plus the retained unknown data.
 */
package com.google.ad.proto;

public final class AdEventReport extends com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * Boxed so that null means the field was never set; parsing stores only the values accepted in
   * mergeFrom.
   */
  public Integer type = null;
  public NamedItem[] events = NamedItem.emptyArray();
  public byte[] payload = null;

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
        case 8: {
          int value = input.i();
          // Values outside the known set are dropped.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 20:
              // Values 17 to 19, negatives and anything above 20 skip this assignment, so type
              // keeps its earlier value; for example, reading 18 after 5 leaves 5.
              type = value;
              break;
          }
          break;
        }
        // Tag 26 is field 3, length-delimited; parsed entries are added after the events already
        // held rather than replacing them.
        case 26: {
          int length = com.google.protobuf.nano.WireFormatNano.b(input, 26);
          int array_len = events == null ? 0 : events.length;
          // With two events already held and length 3, the new array has 5 slots: 0 and 1 are
          // copied, the loop fills 2 and 3, and the final read fills 4.
          NamedItem[] new_array = new NamedItem[length + array_len];
          if (array_len != 0) {
            System.arraycopy(events, 0, new_array, 0, array_len);
          }
          // Every element but the last is followed by one more input.a() call; the last is read
          // alone, so the outer loop's own input.a() continues after it.
          for (; array_len < new_array.length - 1; array_len++) {
            new_array[array_len] = new NamedItem();
            input.readMessage(new_array[array_len]);
            input.a();
          }
          new_array[array_len] = new NamedItem();
          input.readMessage(new_array[array_len]);
          events = new_array;
          break;
        }
        // Tag 34 is field 4, length-delimited; a repeated occurrence replaces the previous payload
        // rather than adding to it.
        case 34:
          payload = input.f();
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  public AdEventReport() {
    this.unknownFieldData = null;
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdEventReport)) {
      return false;
    }
    AdEventReport other = (AdEventReport) o;
    if (type == null) {
      if (other.type != null) {
        return false;
      }
    } else if (!type.equals(other.type)) {
      return false;
    }
    if (!com.google.protobuf.nano.InternalNano.equals(events, other.events)) {
      return false;
    }
    if (!java.util.Arrays.equals(payload, other.payload)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    // A null type contributes 0, so the seed is 527 (17 × 31) before the other fields are folded
    // in with multiplier 31.
    int result = type == null ? 0 : type.hashCode();
    result += 527;
    result = result * 31 + com.google.protobuf.nano.InternalNano.hashCode(events);
    result = result * 31 + java.util.Arrays.hashCode(payload);
    result = result * 31 + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (type != null) {
      // Fields go out in ascending field-number order: 1, then 3, then 4.
      output.a(1, type);
    }
    if (events != null && events.length > 0) {
      for (int i = 0; i < events.length; i++) {
        NamedItem element = events[i];
        // Null slots in the array are skipped, so they are dropped on a round trip instead of
        // causing a failure.
        if (element != null) {
          output.a(3, element);
        }
      }
    }
    if (payload != null) {
      output.writeBytes(4, payload);
    }
    // Appends the unknown fields kept during mergeFrom after the known ones.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts from the size of the retained unknown fields, then adds each known field under the
    // same conditions writeTo uses.
    int size = super.computeSerializedSize();
    if (type != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, type);
    }
    if (events != null && events.length > 0) {
      for (int i = 0; i < events.length; i++) {
        NamedItem element = events[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, element);
        }
      }
    }
    if (payload != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(4, payload);
    }
    return size;
  }
}
