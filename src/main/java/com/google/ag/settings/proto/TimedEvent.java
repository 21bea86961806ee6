/*
 * Pairs a 64-bit timestamp with an optional nested StringListRecord as a protocol buffer nano
 * message. The timestamp defaults to -1 rather than 0, and writeTo and computeSerializedSize both
 * treat -1 as absent, so a zero timestamp is still written. parseFrom builds a fresh instance and
 * fills it through the library's static mergeFrom.
 */
package com.google.ag.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

public final class TimedEvent extends ExtendableMessageNano {

  public long timestamp = -1;

  /**
   * Stays null until it is set or field 2 is parsed. While null, the field is neither written nor
   * counted in the size.
   */
  public StringListRecord detail = null;

  public TimedEvent() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof TimedEvent)) { return false; }
    final TimedEvent other = (TimedEvent) obj;
    return timestamp == other.timestamp
        && ((detail == null) ? other.detail == null : detail.equals(other.detail))
        && unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    int h = 17;
    h = 31 * h + ((int) (timestamp ^ (timestamp >>> 32)));
    h = 31 * h + ((detail == null) ? 0 : detail.hashCode());
    return 31 * h + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {

    if (timestamp != -1) { output.b(1, timestamp); }

    if (detail != null) { output.a(2, detail); }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int cachedSizeValue = super.computeSerializedSize();

    if (timestamp != -1) { cachedSizeValue += CodedOutputByteBufferNano.f(1, timestamp); }

    if (detail != null) { cachedSizeValue += CodedOutputByteBufferNano.b(2, detail); }
    return cachedSizeValue;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          this.timestamp = input.j();
          break;
        case 18:
          // A repeated field 2 merges into the existing record instead of replacing it, because
          // the same instance is reused across occurrences.
          if (detail == null) { detail = new StringListRecord(); }
          input.readMessage(detail);
          break;

        default:
          if (!storeUnknownField(input, tag)) { return this; }
          break;
      }
    }
  }

  public static TimedEvent parseFrom(byte[] data) {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new TimedEvent(), data);
  }
}
