/*
 * Describes one item by an enum-like kind, four text fields and a duration, and converts it to and
 * from the protobuf wire format. emptyArray hands out one lazily built zero-length array for reuse
 * as an empty list of items. writeTo and computeSerializedSize check the same fields in the same
 * order, and mergeFrom overwrites each scalar with the last value read, discarding kind codes it
 * does not accept.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.i_2;
import com.google.protobuf.nano.k;

public final class ItemDetails extends d_2 {
  /**
   * volatile so that a thread passing the unsynchronized null check in emptyArray sees a fully
   * built array, as double-checked locking requires.
   */
  private static volatile ItemDetails[] _emptyArray;
  public String clickUrl;
  public Long durationMs;
  public String iconUrl;
  public Integer kind;
  public String subtitle;
  public String title;

  public static ItemDetails[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (i_2.a) {
        // The second null check inside the lock stops two racing threads from each creating an
        // array; every later call returns the same instance without locking.
        if (_emptyArray == null) {
          _emptyArray = new ItemDetails[0];
        }
      }
    }
    return _emptyArray;
  }

  public ItemDetails() {
    this.kind = null;
    this.title = null;
    this.subtitle = null;
    this.iconUrl = null;
    this.clickUrl = null;
    this.durationMs = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof ItemDetails)) {
      return false;
    }
    ItemDetails that = (ItemDetails) object;
    if (this.kind == null ? that.kind != null : !this.kind.equals(that.kind)) {
      return false;
    }
    if (this.title == null ? that.title != null : !this.title.equals(that.title)) {
      return false;
    }
    if (this.subtitle == null ? that.subtitle != null : !this.subtitle.equals(that.subtitle)) {
      return false;
    }
    if (this.iconUrl == null ? that.iconUrl != null : !this.iconUrl.equals(that.iconUrl)) {
      return false;
    }
    if (this.clickUrl == null ? that.clickUrl != null : !this.clickUrl.equals(that.clickUrl)) {
      return false;
    }
    if (this.durationMs == null ? that.durationMs != null : !this.durationMs.equals(that.durationMs)) {
      return false;
    }
    return unknownFieldDataEquals(that);
  }

  @Override
  public final int hashCode() {
    int i;
    // Folds kind, title, subtitle, iconUrl, clickUrl and durationMs in equals order from 527,
    // multiplying by 31 between steps; nulls add 0. int arithmetic wraps: with every field null
    // the running value reaches 486695567 after clickUrl and overflows on the next multiplication.
    int result = 527;
    int i2 = 0;
    if (this.kind == null) {
      i = 0;
    } else {
      i = this.kind.hashCode();
    }
    int result2 = (result + i) * 31;
    if (this.title == null) {
      i = 0;
    } else {
      i = this.title.hashCode();
    }
    result = (31 * (i + result2)) + (this.subtitle == null ? 0 : this.subtitle.hashCode());
    result2 = result * 31;
    if (this.iconUrl == null) {
      i = 0;
    } else {
      i = this.iconUrl.hashCode();
    }
    i = ((i + result2) * 31) + (this.clickUrl == null ? 0 : this.clickUrl.hashCode());
    int hashCode = i * 31;
    if (this.durationMs != null) {
      i2 = this.durationMs.hashCode();
    }
    return ((i2 + hashCode) * 31) + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(b_2 output) {
    // Fields go out in field-number order 1 to 6, each skipped when null.
    if (this.kind != null) {
      output.a(1, this.kind.intValue());
    }
    if (this.title != null) {
      output.a(2, this.title);
    }
    if (this.subtitle != null) {
      output.a(3, this.subtitle);
    }
    if (this.iconUrl != null) {
      output.a(4, this.iconUrl);
    }
    if (this.clickUrl != null) {
      output.a(5, this.clickUrl);
    }
    if (this.durationMs != null) {
      output.b(6, this.durationMs.longValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.kind != null) {
      size += b_2.f(1, this.kind.intValue());
    }
    if (this.title != null) {
      size += b_2.b(2, this.title);
    }
    if (this.subtitle != null) {
      size += b_2.b(3, this.subtitle);
    }
    if (this.iconUrl != null) {
      size += b_2.b(4, this.iconUrl);
    }
    if (this.clickUrl != null) {
      size += b_2.b(5, this.clickUrl);
    }
    return this.durationMs != null ? size + b_2.f(6, this.durationMs.longValue()) : size;
  }

  @Override
  public final k mergeFrom(a_2 input) {
    while (true) {
      int tag = input.a();
      if (tag == 0) {
        return this;
      }
      Integer value;
      // Tag 8 is field 1 as a varint; tags 18 to 42 are length-delimited strings for fields 2 to
      // 5, and tag 48 is field 6 as a varint.
      if (tag == 8) {
        value = Integer.valueOf(input.i());
        // Values outside the known enum range are dropped.
        switch (value.intValue()) {
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
            // Only 0 to 4 are kept; e.g. a decoded 7 leaves kind at its earlier value, or null if
            // none was read.
            this.kind = value;
            break;
          default:
            break;
        }
      } else if (tag == 18) {
        // A repeated string field replaces the earlier value, so the last occurrence wins.
        this.title = input.e();
      } else if (tag == 26) {
        this.subtitle = input.e();
      } else if (tag == 34) {
        this.iconUrl = input.e();
      } else if (tag == 42) {
        this.clickUrl = input.e();
      } else if (tag == 48) {
        this.durationMs = Long.valueOf(input.j());
      } else if (!storeUnknownField(input, tag)) {
        return this;
      }
    }
  }
}
