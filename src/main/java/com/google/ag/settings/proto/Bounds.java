/*
 * Holds two 64-bit values, start and end, as a protocol buffer nano message that encodes them as
 * fields 1 and 2. writeTo and computeSerializedSize skip the same zero-valued fields, so the
 * reported size matches the bytes written. mergeFrom reads both fields back by tag and keeps
 * anything else as unknown fields.
 */
package com.google.ag.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

public final class Bounds extends ExtendableMessageNano {

  /**
   * Volatile so that a thread seeing it non-null also sees the finished array created under the
   * lock below.
   */
  private static volatile Bounds[] cachedEmpty;

  public static Bounds[] emptyArray() {
    if (cachedEmpty == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (cachedEmpty == null) { cachedEmpty = new Bounds[0]; }
      }
    }
    return cachedEmpty;
  }

  public long start = 0;

  public long end = 0;

  public Bounds() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof Bounds)) { return false; }
    final Bounds other = (Bounds) obj;
    return start == other.start && end == other.end && unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    int h = 17;
    // Folds each long into an int by xoring its high and low halves, e.g. start = 1L << 32 gives
    // (int)(2^32 ^ 1) = 1.
    h = 31 * h + ((int) (start ^ (start >>> 32)));
    h = 31 * h + ((int) (end ^ (end >>> 32)));
    return 31 * h + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {

    if (start != 0) { output.b(1, start); }

    if (end != 0) { output.b(2, end); }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int cachedSizeValue = super.computeSerializedSize();

    if (start != 0) { cachedSizeValue += CodedOutputByteBufferNano.f(1, start); }

    if (end != 0) { cachedSizeValue += CodedOutputByteBufferNano.f(2, end); }
    return cachedSizeValue;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 with varint wire type, (1 << 3) | 0, and tag 16 is field 2 the same
        // way.
        case 8:
          this.start = input.j();
          break;
        case 16:
          this.end = input.j();
          break;

        default:
          if (!storeUnknownField(input, tag)) { return this; }
          break;
      }
    }
  }
}
