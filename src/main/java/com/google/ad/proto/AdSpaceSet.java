/*
 * Holds a message with repeated AdSettings spaces, repeated string keys and an optional Option
 * context, and converts it to and from protobuf wire format. mergeFrom reads tags until 0 or until
 * storeUnknownField declines. It adds parsed repeated entries after those already held and merges
 * context into any existing instance. writeTo emits fields 1, 2 and 3 and then the retained
 * unknown fields. computeSerializedSize counts the same entries under the same null checks,
 * summing string bodies separately from a one-byte tag per key. equals and hashCode compare both
 * arrays element-wise through InternalNano, along with the context and the unknown data.
 */
package com.google.ad.proto;

public final class AdSpaceSet extends com.google.protobuf.nano.ExtendableMessageNano {

  public AdSettings[] spaces = AdSettings.getEmptyArray();
  public String[] keys = com.google.protobuf.nano.WireFormatNano.f;
  public Option context = null;

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited; parsed spaces go after the existing ones and never
        // replace them.
        case 10: {
          int length = com.google.protobuf.nano.WireFormatNano.b(input, 10);
          int array_len = spaces == null ? 0 : spaces.length;
          AdSettings[] new_array = new AdSettings[length + array_len];
          if (array_len != 0) {
            System.arraycopy(spaces, 0, new_array, 0, array_len);
          }
          for (; array_len < new_array.length - 1; array_len++) {
            new_array[array_len] = new AdSettings();
            input.readMessage(new_array[array_len]);
            input.a();
          }
          new_array[array_len] = new AdSettings();
          input.readMessage(new_array[array_len]);
          spaces = new_array;
          break;
        }
        // Tag 18 is field 2, length-delimited strings; same append pattern as spaces, but each
        // element is read directly rather than through readMessage.
        case 18: {
          int length = com.google.protobuf.nano.WireFormatNano.b(input, 18);
          int array_len = keys == null ? 0 : keys.length;
          String[] new_array = new String[length + array_len];
          if (array_len != 0) {
            System.arraycopy(keys, 0, new_array, 0, array_len);
          }
          // Every key but the last is followed by an extra input.a() call; the last is read alone
          // so the outer loop continues from it.
          for (; array_len < new_array.length - 1; array_len++) {
            new_array[array_len] = input.e();
            input.a();
          }
          new_array[array_len] = input.e();
          keys = new_array;
          break;
        }
        // Tag 26 is field 3; an existing context is kept and merged into.
        case 26:
          if (context == null) {
            context = new Option();
          }
          input.readMessage(context);
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  public AdSpaceSet() {
    this.unknownFieldData = null;
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdSpaceSet)) {
      return false;
    }
    AdSpaceSet other = (AdSpaceSet) o;
    if (!com.google.protobuf.nano.InternalNano.equals(spaces, other.spaces)) {
      return false;
    }
    if (!com.google.protobuf.nano.InternalNano.equals(keys, other.keys)) {
      return false;
    }
    if (context == null) {
      if (other.context != null) {
        return false;
      }
    } else if (!context.equals(other.context)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    // Seeded with the hash of spaces plus 527 (17 × 31); keys, context and unknown data are then
    // folded in with multiplier 31.
    int result = com.google.protobuf.nano.InternalNano.hashCode(spaces);
    result += 527;
    result = result * 31 + com.google.protobuf.nano.InternalNano.hashCode(keys);
    result = result * 31 + (context == null ? 0 : context.hashCode());
    result = result * 31 + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (spaces != null && spaces.length > 0) {
      for (int i = 0; i < spaces.length; i++) {
        AdSettings element = spaces[i];
        if (element != null) {
          output.a(1, element);
        }
      }
    }
    if (keys != null && keys.length > 0) {
      for (int i = 0; i < keys.length; i++) {
        String element = keys[i];
        // Null keys are skipped, so they are not preserved through a round trip.
        if (element != null) {
          output.writeString(2, element);
        }
      }
    }
    if (context != null) {
      output.a(3, context);
    }
    // Unknown fields kept by mergeFrom follow the known ones.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (spaces != null && spaces.length > 0) {
      for (int i = 0; i < spaces.length; i++) {
        AdSettings element = spaces[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, element);
        }
      }
    }
    // Keys are sized in two parts: the length-prefixed body of each non-null string, plus one byte
    // per key for tag 18, which fits in a single byte.
    if (keys != null && keys.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < keys.length; i++) {
        String element = keys[i];
        if (element != null) {
          dataCount++;
          dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Example: keys {"ab", null, "c"} give dataCount 2 and dataSize (1+2)+(1+1) = 5, so 7 bytes
      // are added.
      size += 1 * dataCount;
    }
    if (context != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, context);
    }
    return size;
  }
}
