/*
 * Holds a message with an optional AdIdentifier header, repeated AdKind items, an optional
 * millisecond timestamp and an optional StringArrayMessage, and converts it to and from protobuf
 * wire format. mergeFrom loops over wire tags until tag 0 or until storeUnknownField declines.
 * While parsing, it merges nested messages into existing objects and adds repeated entries after
 * those already held. writeTo emits fields 1 to 4 in order followed by the retained unknown
 * fields, and computeSerializedSize must count exactly what writeTo writes. equals and hashCode
 * cover all four fields and the unknown data.
 */
package com.google.ad.proto;

public final class AdRequestBundle extends com.google.protobuf.nano.ExtendableMessageNano {

  public AdIdentifier header = null;
  /**
   * mergeFrom adds parsed items after whatever this array holds, so its starting value sets where
   * new entries begin.
   */
  public AdKind[] items = AdKind.getInstances();
  /**
   * Boxed so null means absent; an unset timestamp is neither written nor counted.
   */
  public Long timestampMillis = null;
  public StringArrayMessage extras = null;

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited; an existing header is reused, so a second
        // occurrence merges into it instead of replacing it.
        case 10:
          if (header == null) {
            header = new AdIdentifier();
          }
          input.readMessage(header);
          break;
        // Tag 18 is field 2, length-delimited; for example, 1 existing item and length 2 give a
        // new array of 3 with the old item at index 0.
        case 18: {
          int length = com.google.protobuf.nano.WireFormatNano.b(input, 18);
          int array_len = items == null ? 0 : items.length;
          AdKind[] new_array = new AdKind[length + array_len];
          if (array_len != 0) {
            System.arraycopy(items, 0, new_array, 0, array_len);
          }
          // Each element except the last is followed by one further input.a() call; the final one
          // is read on its own so the outer loop carries on from it.
          for (; array_len < new_array.length - 1; array_len++) {
            new_array[array_len] = new AdKind();
            input.readMessage(new_array[array_len]);
            input.a();
          }
          new_array[array_len] = new AdKind();
          input.readMessage(new_array[array_len]);
          items = new_array;
          break;
        }
        // Tag 24 is field 3 with varint wire type (3 << 3 | 0).
        case 24:
          timestampMillis = input.j();
          break;
        // Tag 34 is field 4; like the header, extras are merged into an existing instance when one
        // is present.
        case 34:
          if (extras == null) {
            extras = new StringArrayMessage();
          }
          input.readMessage(extras);
          break;
        // Unrecognised tags are kept as unknown data; if storeUnknownField returns false, parsing
        // ends and the message is returned with what was read so far.
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  public AdRequestBundle() {
    this.unknownFieldData = null;
    // -1 means no serialized size has been cached yet.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdRequestBundle)) {
      return false;
    }
    AdRequestBundle other = (AdRequestBundle) o;
    // Two null headers compare equal, while a null on only one side makes the messages differ.
    if (header == null) {
      if (other.header != null) {
        return false;
      }
    } else if (!header.equals(other.header)) {
      return false;
    }
    if (!com.google.protobuf.nano.InternalNano.equals(items, other.items)) {
      return false;
    }
    if (timestampMillis == null) {
      if (other.timestampMillis != null) {
        return false;
      }
    } else if (!timestampMillis.equals(other.timestampMillis)) {
      return false;
    }
    if (extras == null) {
      if (other.extras != null) {
        return false;
      }
    } else if (!extras.equals(other.extras)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    // A null header gives a seed of 527 (17 × 31); each later field is then folded in by
    // multiplying by 31 and adding its hash.
    int result = header == null ? 0 : header.hashCode();
    result += 527;
    result = result * 31 + com.google.protobuf.nano.InternalNano.hashCode(items);
    result = result * 31 + (timestampMillis == null ? 0 : timestampMillis.hashCode());
    result = result * 31 + (extras == null ? 0 : extras.hashCode());
    result = result * 31 + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (header != null) {
      output.a(1, header);
    }
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        AdKind element = items[i];
        // Null entries in items are skipped on write, and computeSerializedSize skips the same
        // ones.
        if (element != null) {
          output.a(2, element);
        }
      }
    }
    if (timestampMillis != null) {
      output.b(3, timestampMillis);
    }
    if (extras != null) {
      output.a(4, extras);
    }
    // Appends the retained unknown fields after fields 1 to 4.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (header != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, header);
    }
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        AdKind element = items[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, element);
        }
      }
    }
    if (timestampMillis != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, timestampMillis);
    }
    if (extras != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, extras);
    }
    return size;
  }
}
