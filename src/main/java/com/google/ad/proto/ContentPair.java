/*
 * Pairs an optional AdDetails (field 1) with an optional AdFlags (field 2) and converts the pair
 * to and from the protobuf wire format. Each part is written and sized only when non-null, and
 * mergeFrom creates a part the first time its tag appears and merges later occurrences into it.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.k;

public final class ContentPair extends d_2 {

  public AdDetails primary = null;
  public AdFlags secondary = null;

  public ContentPair() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof ContentPair)) {
      return false;
    }
    ContentPair that = (ContentPair) object;
    if (this.primary == null ? that.primary != null : !this.primary.equals(that.primary)) {
      return false;
    }
    if (this.secondary == null ? that.secondary != null : !this.secondary.equals(that.secondary)) {
      return false;
    }
    return unknownFieldDataEquals(that);
  }

  @Override
  public final int hashCode() {
    int i = 0;
    // With both parts null, result is 31 * 527 = 16337 and the return is 16337 * 31 = 506447 plus
    // unknownFieldDataHashCode().
    int result = 527;
    if (this.primary == null) {
      i = 0;
    } else {
      i = this.primary.hashCode();
    }
    result = (31 * (i + result)) + (this.secondary == null ? 0 : this.secondary.hashCode());
    return (result * 31) + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(b_2 output) {
    if (this.primary != null) {
      output.a(1, this.primary);
    }
    if (this.secondary != null) {
      output.a(2, this.secondary);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.primary != null) {
      size += b_2.b(1, this.primary);
    }
    return this.secondary != null ? size + b_2.b(2, this.secondary) : size;
  }

  @Override
  public final k mergeFrom(a_2 input) {
    while (true) {
      int tag = input.a();
      if (tag == 0) {
        return this;
      }
      // Tag 10 is field 1 and tag 18 field 2, both length-delimited; any other tag goes to
      // storeUnknownField, and a false result stops the merge.
      if (tag == 10) {
        if (this.primary == null) {
          this.primary = new AdDetails();
        }
        input.a(this.primary);
      } else if (tag == 18) {
        if (this.secondary == null) {
          this.secondary = new AdFlags();
        }
        input.a(this.secondary);
      } else if (!storeUnknownField(input, tag)) {
        return this;
      }
    }
  }
}
