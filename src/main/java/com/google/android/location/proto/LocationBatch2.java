/*
 * Holds a protobuf nano message with an optional nested SignalReading, a timestamp, two repeated
 * SignalReading lists and an optional int32, and converts it to and from the wire format.
 * computeSerializedSize and writeTo walk the same fields in the same order under the same null
 * checks, so the size they report matches the bytes written. Unknown fields kept by the base class
 * are counted and written last. mergeFrom reads tags until end of input: it overwrites scalars,
 * merges into an existing sample and appends to the lists. equals and hashCode cover every field
 * plus the stored unknown fields.
 */
package com.google.android.location.proto;

public final class LocationBatch2 extends com.google.protobuf.nano.ExtendableMessageNano {
  /**
   * Shared zero-length array, created lazily under the library's init lock. It is volatile so the
   * unlocked first check in emptyArray sees a fully built array.
   */
  private static volatile LocationBatch2[] _emptyArray;
  public SignalReading sample;
  public Long timestampMillis;
  public SignalReading[] records;
  public SignalReading[] extras;
  public Integer flags;

  /**
   * Returns the same empty array on every call after the first, so repeated fields can be
   * defaulted without a new allocation each time.
   */
  public static LocationBatch2[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new LocationBatch2[0];
        }
      }
    }
    return _emptyArray;
  }

  public LocationBatch2() {
    this.sample = null;
    this.timestampMillis = null;
    // Both lists start as the shared empty array rather than null, so the size, write and merge
    // loops see length zero on a fresh message.
    this.records = SignalReading.emptyArray();
    this.extras = SignalReading.emptyArray();
    this.flags = null;
    this.unknownFieldData = null;
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.sample != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, this.sample);
    }
    // The timestamp is always counted, set or not.
    size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, this.timestampMillis
        .longValue());
    // Null entries inside a list are skipped here and in writeTo, so they take no space and
    // produce no bytes.
    if ((this.records != null) && (this.records.length > 0)) {
      for (int i = 0; i < this.records.length; i++) {
        SignalReading element = this.records[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(3, element);
        }
      }
    }
    if ((this.extras != null) && (this.extras.length > 0)) {
      for (int i = 0; i < this.extras.length; i++) {
        SignalReading element = this.extras[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(4, element);
        }
      }
    }
    if (this.flags != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(5, this.flags.intValue());
    }
    return size;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (this.sample != null) {
      output.writeMessage(1, this.sample);
    }
    output.b(2, this.timestampMillis.longValue());
    if ((this.records != null) && (this.records.length > 0)) {
      for (int i = 0; i < this.records.length; i++) {
        SignalReading element = this.records[i];
        if (element != null) {
          output.writeMessage(3, element);
        }
      }
    }
    if ((this.extras != null) && (this.extras.length > 0)) {
      for (int i = 0; i < this.extras.length; i++) {
        SignalReading element = this.extras[i];
        if (element != null) {
          output.writeMessage(4, element);
        }
      }
    }
    if (this.flags != null) {
      output.writeInt32(5, this.flags.intValue());
    }
    // Unknown fields kept from parsing are written after the known fields.
    super.writeTo(output);
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1 with wire type 2 (length-delimited). An existing sample is merged into
        // rather than replaced.
        case 10:
          if (this.sample == null) {
            this.sample = new SignalReading();
          }
          input.readMessage(this.sample);
          break;
        case 16:
          this.timestampMillis = Long.valueOf(input.j());
          break;
        case 26: {
          // Counts how many tag-26 entries follow in a row, so the list grows once per run. For
          // example, 2 held records and 3 consecutive entries give a 5-slot array: slots 0 and 1
          // are copied and slots 2 to 4 are read.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(
              input, 26);
          int i = this.records == null ? 0 : this.records.length;
          SignalReading[] newArray = new SignalReading[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.records, 0, newArray, 0, i);
          }
          // Each element but the last is followed by consuming the repeated tag of the next one.
          // The last element's following tag is left for readTag at the top of the loop.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new SignalReading();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new SignalReading();
          input.readMessage(newArray[i]);
          this.records = newArray;
          break;
        }
        case 34: {
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(
              input, 34);
          int i = this.extras == null ? 0 : this.extras.length;
          SignalReading[] newArray = new SignalReading[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.extras, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new SignalReading();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new SignalReading();
          input.readMessage(newArray[i]);
          this.extras = newArray;
          break;
        }
        case 40:
          this.flags = Integer.valueOf(input.readInt32());
          break;
        // When storeUnknownField declines the tag, parsing stops and the message is returned as
        // read so far.
        default:
          if (this.storeUnknownField(input, tag))
            continue;
          return this;
      }
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LocationBatch2)) {
      return false;
    }
    LocationBatch2 otherMessage = (LocationBatch2) other;
    if (this.sample == null ? otherMessage.sample != null : !this.sample
        .equals(otherMessage.sample))
      return false;
    if (this.timestampMillis == null ? otherMessage.timestampMillis != null : !this.timestampMillis
        .equals(otherMessage.timestampMillis))
      return false;
    // Lists are compared through InternalNano.equals, element by element rather than by reference.
    if (!com.google.protobuf.nano.InternalNano.equals(
        this.records, otherMessage.records)) return false;
    if (!com.google.protobuf.nano.InternalNano.equals(
        this.extras, otherMessage.extras)) return false;
    if (this.flags == null ? otherMessage.flags != null : !this.flags.equals(otherMessage.flags))
      return false;
    return this.unknownFieldDataEquals(otherMessage);
  }

  @Override
  public final int hashCode() {
    // Starts at 17 and folds in each field as 31 * result + hash, in the same order equals checks
    // them, with 0 for an unset field.
    int result = 17;
    result = 31 * result + (this.sample == null ? 0 : this.sample.hashCode());
    result = 31 * result + (this.timestampMillis == null ? 0 : this.timestampMillis.hashCode());
    result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.records);
    result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.extras);
    result = 31 * result + (this.flags == null ? 0 : this.flags.hashCode());
    return 31 * result + super.unknownFieldDataHashCode();
  }
}
