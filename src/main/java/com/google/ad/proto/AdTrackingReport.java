/*
 * Holds a message with an optional enumerated type and repeated AdLabel tracking items, and
 * converts it to and from protobuf wire format. mergeFrom reads tags until 0 or until
 * storeUnknownField declines. It stores type only for accepted values and adds parsed field-3
 * labels after the existing ones. writeTo emits field 1, then field 3, then the retained unknown
 * fields, and computeSerializedSize must count exactly those same parts.
 */
package com.google.ad.proto;

public final class AdTrackingReport extends com.google.protobuf.nano.ExtendableMessageNano {

  public Integer type = null;
  public AdLabel[] trackingItems = AdLabel.getEmptyArray();

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 with varint wire type.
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
              // Only 0 through 16 and 20 are stored; reading 17, 18 or 19 leaves any earlier type
              // in place.
              type = value;
              break;
          }
          break;
        }
        // Tag 26 is field 3, length-delimited; field 2 has no case, so it is kept as unknown data
        // if it appears.
        case 26: {
          int length = com.google.protobuf.nano.WireFormatNano.b(input, 26);
          int array_len = trackingItems == null ? 0 : trackingItems.length;
          // With no existing items and length 4, the array has 4 slots: the loop fills 0 to 2 and
          // the final read fills 3.
          AdLabel[] new_array = new AdLabel[length + array_len];
          if (array_len != 0) {
            System.arraycopy(trackingItems, 0, new_array, 0, array_len);
          }
          // Each label but the last is followed by one more input.a() call; the last is read alone
          // so the outer loop resumes after it.
          for (; array_len < new_array.length - 1; array_len++) {
            new_array[array_len] = new AdLabel();
            input.readMessage(new_array[array_len]);
            input.a();
          }
          new_array[array_len] = new AdLabel();
          input.readMessage(new_array[array_len]);
          trackingItems = new_array;
          break;
        }
        default:
          // A false result ends parsing early and returns what was read so far.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  public AdTrackingReport() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdTrackingReport)) {
      return false;
    }
    AdTrackingReport other = (AdTrackingReport) o;
    // A null type on both sides counts as equal.
    if (type == null) {
      if (other.type != null) {
        return false;
      }
    } else if (!type.equals(other.type)) {
      return false;
    }
    if (!com.google.protobuf.nano.InternalNano.equals(trackingItems, other.trackingItems)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    // A null type gives the seed 527 (17 × 31).
    int result = type == null ? 0 : type.hashCode();
    result += 527;
    result = result * 31 + com.google.protobuf.nano.InternalNano.hashCode(trackingItems);
    result = result * 31 + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (type != null) {
      output.a(1, type);
    }
    if (trackingItems != null && trackingItems.length > 0) {
      for (int i = 0; i < trackingItems.length; i++) {
        AdLabel element = trackingItems[i];
        // Null labels are skipped here and in computeSerializedSize alike, keeping the two in
        // step.
        if (element != null) {
          output.a(3, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Begins with the size of the retained unknown fields, then adds fields 1 and 3 under
    // writeTo's conditions.
    int size = super.computeSerializedSize();
    if (type != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, type);
    }
    if (trackingItems != null && trackingItems.length > 0) {
      for (int i = 0; i < trackingItems.length; i++) {
        AdLabel element = trackingItems[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, element);
        }
      }
    }
    return size;
  }
}
