/*
 * Combines a 64-bit offset, a label string and a repeated list of Bounds messages into one
 * protocol buffer nano message. The offset travels as field 1 in fixed 64-bit wire form, the label
 * as field 2, and each non-null Bounds as field 3. computeSerializedSize mirrors the skip rules in
 * writeTo so the sizes match. mergeFrom appends incoming Bounds to those already held.
 */
package com.google.ag.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Section2 extends ExtendableMessageNano {

  private static volatile Section2[] cachedEmpty;

  public static Section2[] emptyArray() {
    if (cachedEmpty == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (cachedEmpty == null) { cachedEmpty = new Section2[0]; }
      }
    }
    return cachedEmpty;
  }

  /**
   * Written only when non-zero. Unlike the longs in Bounds and Document, it uses tag 9, wire type
   * 1, which is a fixed eight-byte encoding.
   */
  public long offset = 0;

  public String label = "";

  /**
   * Starts as the shared empty array, so a section with no bounds holds no array of its own.
   */
  public Bounds[] bounds = Bounds.emptyArray();

  public Section2() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof Section2)) { return false; }
    final Section2 other = (Section2) obj;
    return (offset == other.offset)
        && ((label == null) ? other.label == null : label.equals(other.label))
        && InternalNano.equals(bounds, other.bounds)
       && unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    int h = 17;
    h = 31 * h + ((int) (offset ^ (offset >>> 32)));
    h = 31 * h + ((label == null) ? 0 : label.hashCode());
    h = 31 * h + InternalNano.hashCode(bounds);
    return 31 * h + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {

    if (offset != 0) { output.c(1, offset); }

    if (!(label.equals(""))) { output.writeString(2, label); }

    if ((bounds != null) && (bounds.length > 0)) {
      for (int i = 0; i < bounds.length; ++i) {
        Bounds element = bounds[i];
        if (element != null) { output.a(3, element); }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int cachedSizeValue = super.computeSerializedSize();

    // Adds the tag size plus a flat 8 bytes, because wire type 1 carries eight bytes whatever the
    // offset's magnitude.
    if (offset != 0) { cachedSizeValue += CodedOutputByteBufferNano.c(1) + 8; }

    if (!(label.equals(""))) { cachedSizeValue += CodedOutputByteBufferNano.computeStringSize(2, label); }

    if ((bounds != null) && (bounds.length > 0)) {
      for (int i = 0; i < bounds.length; ++i) {
        Bounds element = bounds[i];
        if (element != null) { cachedSizeValue += CodedOutputByteBufferNano.b(3, element); }
      }
    }
    return cachedSizeValue;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 9:
          this.offset = input.l();
          break;
        case 18:
          this.label = input.e();
          break;
        case 26:
          // Grow the array and append each element of the repeated field.
          int arrayLength = WireFormatNano.b(input, 26);
          int i = 0;
          if (this.bounds != null) { i = this.bounds.length; }
          // Example: with 1 Bounds held and arrayLength 2, the array grows to 3 slots. Index 0
          // keeps the old element, index 1 is read in the loop and index 2 after it.
          Bounds[] newArray = new Bounds[i + arrayLength];
          if (i != 0) { System.arraycopy(this.bounds, 0, newArray, 0, i); }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Bounds();
            input.readMessage(newArray[i]);
            input.a();
          }

          // Filling the final slot outside the loop keeps the extra input.a() call between
          // elements only, never after the last one read.
          newArray[i] = new Bounds();
          input.readMessage(newArray[i]);
          this.bounds = newArray;
          break;

        default:
          if (!storeUnknownField(input, tag)) { return this; }
          break;
      }
    }
  }
}
