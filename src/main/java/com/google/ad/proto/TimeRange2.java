/*
 * Holds an optional start time, end time and weight, stored as fields 1, 2 and 7, and converts
 * them to and from the protobuf wire format. Field numbers 3 to 6 are not handled here, so their
 * tags go to storeUnknownField during mergeFrom.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.k;

public final class TimeRange2 extends d_2 {
  public Long endTime;
  public Long startTime;
  /**
   * weight takes any decoded int; unlike the enum-like fields elsewhere it has no range check.
   */
  public Integer weight;

  public TimeRange2() {
    this.startTime = null;
    this.endTime = null;
    this.weight = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof TimeRange2)) {
      return false;
    }
    TimeRange2 that = (TimeRange2) object;
    if (this.startTime == null ? that.startTime != null : !this.startTime.equals(that.startTime)) {
      return false;
    }
    if (this.endTime == null ? that.endTime != null : !this.endTime.equals(that.endTime)) {
      return false;
    }
    if (this.weight == null ? that.weight != null : !this.weight.equals(that.weight)) {
      return false;
    }
    return unknownFieldDataEquals(that);
  }

  @Override
  public final int hashCode() {
    int hashCode;
    // With all fields null the steps give 16337 and 506447, and the return is 15699857 plus
    // unknownFieldDataHashCode(); nulls add 0.
    int result = 527;
    if (this.startTime == null) {
      hashCode = 0;
    } else {
      hashCode = this.startTime.hashCode();
    }
    result = (result + hashCode) * 31;
    if (this.endTime == null) {
      hashCode = 0;
    } else {
      hashCode = this.endTime.hashCode();
    }
    hashCode = (31 * (hashCode + result)) + (this.weight == null ? 0 : this.weight.hashCode());
    return (hashCode * 31) + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(b_2 output) {
    if (this.startTime != null) {
      output.b(1, this.startTime.longValue());
    }
    if (this.endTime != null) {
      output.b(2, this.endTime.longValue());
    }
    if (this.weight != null) {
      output.a(7, this.weight.intValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.startTime != null) {
      size += b_2.f(1, this.startTime.longValue());
    }
    if (this.endTime != null) {
      size += b_2.f(2, this.endTime.longValue());
    }
    // Mirrors writeTo's null checks and field numbers 1, 2 and 7; keep them in step when adding a
    // field.
    return this.weight != null ? size + b_2.f(7, this.weight.intValue()) : size;
  }

  @Override
  public final k mergeFrom(a_2 input) {
    while (true) {
      int tag = input.a();
      if (tag == 0) {
        return this;
      }
      // Tags 8, 16 and 56 are fields 1, 2 and 7 as varints; each later occurrence overwrites the
      // earlier value.
      if (tag == 8) {
        this.startTime = Long.valueOf(input.j());
      } else if (tag == 16) {
        this.endTime = Long.valueOf(input.j());
      } else if (tag == 56) {
        this.weight = Integer.valueOf(input.i());
      } else if (!storeUnknownField(input, tag)) {
        return this;
      }
    }
  }
}
