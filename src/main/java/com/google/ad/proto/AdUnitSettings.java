/*
 * Holds a message with repeated AdUnit units, repeated string names, an optional Option context
 * and an optional ModeMessage device, and converts it to and from protobuf wire format. mergeFrom
 * loops over wire tags until tag 0 or until storeUnknownField declines. Repeated fields grow by
 * adding parsed entries after the current array. The two nested messages are merged into existing
 * instances when present. writeTo emits fields 1 to 4 in order and then the retained unknown
 * fields, and computeSerializedSize follows the same null checks so its size matches what writeTo
 * writes. equals and hashCode cover all four fields and the unknown data.
 */
package com.google.ad.proto;

public final class AdUnitSettings extends com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * Parsed units are added after whatever this array already holds.
   */
  public AdUnit[] units = AdUnit.getInstances();
  public String[] names = com.google.protobuf.nano.WireFormatNano.f;
  public Option context = null;
  public ModeMessage device = null;

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited; for example, 3 existing units and length 2 yield a
        // 5-slot array with the old units at indexes 0 to 2.
        case 10: {
          int length = com.google.protobuf.nano.WireFormatNano.b(input, 10);
          int array_len = units == null ? 0 : units.length;
          AdUnit[] new_array = new AdUnit[length + array_len];
          if (array_len != 0) {
            System.arraycopy(units, 0, new_array, 0, array_len);
          }
          // Each unit except the last is followed by an extra input.a() call; the last is read on
          // its own so the outer loop continues from it.
          for (; array_len < new_array.length - 1; array_len++) {
            new_array[array_len] = new AdUnit();
            input.readMessage(new_array[array_len]);
            input.a();
          }
          new_array[array_len] = new AdUnit();
          input.readMessage(new_array[array_len]);
          units = new_array;
          break;
        }
        // Tag 18 is field 2; names are read straight into the array without readMessage but
        // otherwise follow the same append pattern.
        case 18: {
          int length = com.google.protobuf.nano.WireFormatNano.b(input, 18);
          int array_len = names == null ? 0 : names.length;
          String[] new_array = new String[length + array_len];
          if (array_len != 0) {
            System.arraycopy(names, 0, new_array, 0, array_len);
          }
          for (; array_len < new_array.length - 1; array_len++) {
            new_array[array_len] = input.e();
            input.a();
          }
          new_array[array_len] = input.e();
          names = new_array;
          break;
        }
        // Tag 26 is field 3 and tag 34 is field 4; both merge into an existing object when one is
        // already set, so repeated occurrences combine rather than replace.
        case 26:
          if (context == null) {
            context = new Option();
          }
          input.readMessage(context);
          break;
        case 34:
          if (device == null) {
            device = new ModeMessage();
          }
          input.readMessage(device);
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  public AdUnitSettings() {
    this.unknownFieldData = null;
    // -1 marks the cached serialized size as not computed.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdUnitSettings)) {
      return false;
    }
    AdUnitSettings other = (AdUnitSettings) o;
    if (!com.google.protobuf.nano.InternalNano.equals(units, other.units)) {
      return false;
    }
    if (!com.google.protobuf.nano.InternalNano.equals(names, other.names)) {
      return false;
    }
    if (context == null) {
      if (other.context != null) {
        return false;
      }
    } else if (!context.equals(other.context)) {
      return false;
    }
    if (device == null) {
      if (other.device != null) {
        return false;
      }
    } else if (!device.equals(other.device)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    // Seeded with the hash of units plus 527 (17 × 31); each later field is folded in by
    // multiplying by 31 and adding its hash.
    int result = com.google.protobuf.nano.InternalNano.hashCode(units);
    result += 527;
    result = result * 31 + com.google.protobuf.nano.InternalNano.hashCode(names);
    result = result * 31 + (context == null ? 0 : context.hashCode());
    result = result * 31 + (device == null ? 0 : device.hashCode());
    result = result * 31 + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (units != null && units.length > 0) {
      for (int i = 0; i < units.length; i++) {
        AdUnit element = units[i];
        if (element != null) {
          output.a(1, element);
        }
      }
    }
    if (names != null && names.length > 0) {
      for (int i = 0; i < names.length; i++) {
        String element = names[i];
        // Null names are skipped, so they do not survive a round trip.
        if (element != null) {
          output.writeString(2, element);
        }
      }
    }
    if (context != null) {
      output.a(3, context);
    }
    if (device != null) {
      output.a(4, device);
    }
    // Retained unknown fields follow the four known ones.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (units != null && units.length > 0) {
      for (int i = 0; i < units.length; i++) {
        AdUnit element = units[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, element);
        }
      }
    }
    // Each non-null name costs its length-prefixed body plus one byte for tag 18; null names add
    // nothing, matching writeTo.
    if (names != null && names.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < names.length; i++) {
        String element = names[i];
        if (element != null) {
          dataCount++;
          dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Example: names {"x", "abc"} give dataSize 2 + 4 = 6 and dataCount 2, adding 8 bytes.
      size += 1 * dataCount;
    }
    if (context != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, context);
    }
    if (device != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, device);
    }
    return size;
  }
}
