/*
 * Holds one targeting message: a name, an optional flag, score, count and two time bounds, a
 * repeated tags list and a repeated ids list. mergeFrom grows tags and ids by appending. It
 * accepts field 8 both as separate varints (tag 64) and packed in one length-delimited block (tag
 * 66), merging both into ids. writeTo emits ids one tag per value, and computeSerializedSize
 * counts one tag byte per repeated element to match.
 */
package com.google.ad.protos;

import com.google.protobuf.nano.n;

public final class TargetingValue extends com.google.protobuf.nano.d_2 {
  /**
   * A lazily filled zero-length array returned by emptyArray. It is volatile so that a thread
   * reading it outside the lock sees the assigned array.
   */
  private static volatile TargetingValue[] emptyCache;
  public String name = null;
  public Boolean flag = null;
  public Double score = null;
  public String[] tags = n.f;
  public Long startTime = null;
  public Long endTime = null;
  public Integer count = null;
  public long[] ids = n.b;

  @Override
  public final com.google.protobuf.nano.k mergeFrom(com.google.protobuf.nano.a_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          name = input.e();
          break;
        case 16:
          flag = Boolean.valueOf(input.d());
          break;
        // Tag 25 is field 3 with wire type 1, a fixed 64-bit value. Its raw bits are turned into a
        // double with Double.longBitsToDouble.
        case 25:
          score = Double.valueOf(Double.longBitsToDouble(input.l()));
          break;
        case 34: {
          // Tag 34 is field 4, length-delimited, and the strings are appended after the existing
          // tags. Example: with 1 tag held and arrayLength 2 there are 3 slots. Slot 1 is read in
          // the loop and slot 2 after it, where index has stopped at length - 1.
          int arrayLength = n.b(input, 34);
          int existing;
          if (tags == null) { existing = 0; }
          else { existing = tags.length; }
          String[] arrayOfString = new String[arrayLength + existing];
          if (existing != 0) { System.arraycopy(tags, 0, arrayOfString, 0, existing); }
          int index;
          for (index = existing; index < -1 + arrayOfString.length; index++) {
            arrayOfString[index] = input.e();
            input.a();
          }
          arrayOfString[index] = input.e();
          tags = arrayOfString;
          break;
        }
        case 40:
          count = Integer.valueOf(input.i());
          break;
        case 48:
          startTime = Long.valueOf(input.j());
          break;
        case 56:
          endTime = Long.valueOf(input.j());
          break;
        // Tag 64 is field 8 sent as a single varint. This path and the packed tag 66 both append
        // to ids, so values from mixed encodings keep their arrival order.
        case 64: {
          int arrayLength = n.b(input, 64);
          int existing;
          if (ids == null) { existing = 0; }
          else { existing = ids.length; }
          long[] arrayOfLong1 = new long[arrayLength + existing];
          if (existing != 0) { System.arraycopy(ids, 0, arrayOfLong1, 0, existing); }
          int index;
          for (index = existing; index < -1 + arrayOfLong1.length; index++) {
            arrayOfLong1[index] = input.j();
            input.a();
          }
          arrayOfLong1[index] = input.j();
          ids = arrayOfLong1;
          break;
        }
        case 66: {
          // packed form of field 8: count the values first, then rewind and read them
          int limit = input.c(input.i());
          int startPosition = input.o();
          int valueCount = 0;
          while (input.m() > 0) {
            input.j();
            valueCount++;
          }
          input.e(startPosition);
          int existing;
          if (ids == null) { existing = 0; }
          else { existing = ids.length; }
          long[] arrayOfLong2 = new long[valueCount + existing];
          if (existing != 0) { System.arraycopy(ids, 0, arrayOfLong2, 0, existing); }
          // existing now serves as the write index, starting just past the copied values, so the
          // new values land after them. Example: with 2 held and valueCount 3, slots 2 to 4 are
          // filled.
          for (; existing < arrayOfLong2.length; existing++) {
            arrayOfLong2[existing] = input.j();
          }
          ids = arrayOfLong2;
          input.d(limit);
          break;
        }
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public static TargetingValue[] emptyArray() {
    if (emptyCache == null) { synchronized (com.google.protobuf.nano.i_2.a) {
      if (emptyCache == null) { emptyCache = new TargetingValue[0]; }
    } }
    return emptyCache;
  }

  public TargetingValue() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.b_2 output) {
    output.a(1, this.name);
    if (this.flag != null) { output.a(2, this.flag.booleanValue()); }
    if (this.score != null) { output.a(3, this.score.doubleValue()); }
    if ((this.tags != null) && (this.tags.length > 0)) {
      for (int i = 0; i < this.tags.length; i++) {
        String element = this.tags[i];
        if (element != null) { output.a(4, element); }
      }
    }
    if (this.count != null) { output.a(5, this.count.intValue()); }
    if (this.startTime != null) { output.b(6, this.startTime.longValue()); }
    if (this.endTime != null) { output.b(7, this.endTime.longValue()); }
    if ((this.ids != null) && (this.ids.length > 0)) {
      int j = 0;
      while (j < this.ids.length) {
        output.b(8, this.ids[j]);
        j++;
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int i = super.computeSerializedSize();
    i += com.google.protobuf.nano.b_2.b(1, this.name);
    if (this.flag != null) {
      this.flag.booleanValue();
      // The value's size is a constant: one byte for a protobuf boolean here, and eight bytes for
      // a double below. Only the tag term needs computing.
      i += com.google.protobuf.nano.b_2.c(2) + 1;
    }
    if (this.score != null) {
      this.score.doubleValue();
      i += com.google.protobuf.nano.b_2.c(3) + 8;
    }
    if ((this.tags != null) && (this.tags.length > 0)) {
      int dataSize = 0;
      int dataCount = 0;
      for (int m = 0; m < this.tags.length; m++) {
        String element = this.tags[m];
        if (element != null) {
          dataCount++;
          dataSize += com.google.protobuf.nano.b_2.a(element);
        }
      }
      // dataCount * 1 adds one byte per non-null string for tag 34, which fits in a single varint
      // byte. Null entries are skipped here just as in writeTo.
      i += dataSize + dataCount * 1;
    }
    if (this.count != null) {
      i += com.google.protobuf.nano.b_2.f(5, this.count.intValue());
    }
    if (this.startTime != null) {
      i += com.google.protobuf.nano.b_2.f(6, this.startTime.longValue());
    }
    if (this.endTime != null) {
      i += com.google.protobuf.nano.b_2.f(7, this.endTime.longValue());
    }
    int j;
    if ((this.ids != null) && (this.ids.length > 0)) {
      j = 0;
      for (int k = 0; k < this.ids.length; k++) {
        int l = com.google.protobuf.nano.b_2.a(this.ids[k]);
        j += l;
      }
      // Each id adds the length b_2.a reports plus one byte for its tag 64, matching the
      // one-per-value writes in writeTo. Example: 3 ids add 3 tag bytes.
      i += j + this.ids.length * 1;
    }
    return i;
  }
}
