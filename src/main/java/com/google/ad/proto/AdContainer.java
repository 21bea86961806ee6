/*
 * Holds two repeated message lists (items as field 1, extras as field 2) and an optional summary
 * message (field 3), and moves them to and from the protobuf wire format. writeTo and
 * computeSerializedSize walk the fields in the same order with the same null checks. mergeFrom
 * appends to the lists and merges into summary, so a second call adds to the message rather than
 * replacing it. equals and hashCode use the same fields plus unknown field data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.i_2;
import com.google.protobuf.nano.k;
import com.google.protobuf.nano.n;

public final class AdContainer extends d_2 {
  public AdSlotEntry[] items;
  public AdUnit2[] extras;
  public Metrics summary;

  public AdContainer() {
    this.items = AdSlotEntry.emptyArray();
    this.extras = AdUnit2.emptyArray();
    this.summary = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof AdContainer)) {
      return false;
    }
    AdContainer that = (AdContainer) object;
    if (i_2.a(this.items, that.items) && i_2.a(this.extras, that.extras)) {
      if (this.summary == null ? that.summary != null : !this.summary.equals(that.summary)) {
        return false;
      }
      return unknownFieldDataEquals(that);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 527 is 17 * 31; the hash folds items, extras, summary and unknown field data in that order,
    // multiplying by 31 before each step, and a null summary adds 0.
    int result = 31 * ((31 * (i_2.a(this.items) + 527))
        + i_2.a(this.extras));
    int i = 0;
    if (this.summary != null) {
      i = this.summary.hashCode();
    }
    return ((i + result) * 31) + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(b_2 output) {
    if (this.items != null && this.items.length > 0) {
      // Each non-null entry is written under field 1 in array order; null slots are skipped here
      // and in computeSerializedSize alike.
      for (AdSlotEntry adSlotEntry : this.items) {
        if (adSlotEntry != null) {
          output.a(1, adSlotEntry);
        }
      }
    }
    if (this.extras != null && this.extras.length > 0) {
      for (AdUnit2 adUnit2 : this.extras) {
        if (adUnit2 != null) {
          output.a(2, adUnit2);
        }
      }
    }
    if (this.summary != null) {
      output.a(3, this.summary);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.items != null && this.items.length > 0) {
      for (AdSlotEntry adSlotEntry : this.items) {
        if (adSlotEntry != null) {
          size += b_2.b(1, adSlotEntry);
        }
      }
    }
    if (this.extras != null && this.extras.length > 0) {
      for (AdUnit2 adUnit2 : this.extras) {
        if (adUnit2 != null) {
          size += b_2.b(2, adUnit2);
        }
      }
    }
    return this.summary != null ? size + b_2.b(3, this.summary) : size;
  }

  @Override
  public final k mergeFrom(a_2 input) {
    while (true) {
      int tag = input.a();
      if (tag == 0) {
        return this;
      }
      int arrayLength;
      int i;
      // Tag 10 is field 1 with wire type 2 (length-delimited) in the protobuf encoding, the field
      // number writeTo uses for items.
      if (tag == 10) {
        // Grow the array and read every consecutive entry carrying this tag.
        arrayLength = n.b(input, 10);
        if (this.items == null) {
          i = 0;
        } else {
          i = this.items.length;
        }
        // The new length is the old count plus arrayLength; e.g. 2 existing items and arrayLength
        // 3 give 5 slots, with slots 0 and 1 copied and slots 2 to 4 read fresh.
        AdSlotEntry[] newItems = new AdSlotEntry[(i + arrayLength)];
        if (i != 0) {
          System.arraycopy(this.items, 0, newItems, 0, i);
        }
        // Every slot but the last is followed by a no-argument input.a() call that steps over the
        // tag in front of the next entry; the last slot skips it, so the outer loop's own
        // input.a() reads the tag after the run. In the example, slots 2 and 3 take the extra call
        // and slot 4 does not.
        while (i < newItems.length - 1) {
          newItems[i] = new AdSlotEntry();
          input.a(newItems[i]);
          input.a();
          i++;
        }
        newItems[i] = new AdSlotEntry();
        input.a(newItems[i]);
        this.items = newItems;
      } else if (tag == 18) {
        arrayLength = n.b(input, 18);
        if (this.extras == null) {
          i = 0;
        } else {
          i = this.extras.length;
        }
        AdUnit2[] newExtras = new AdUnit2[(i + arrayLength)];
        if (i != 0) {
          System.arraycopy(this.extras, 0, newExtras, 0, i);
        }
        while (i < newExtras.length - 1) {
          newExtras[i] = new AdUnit2();
          input.a(newExtras[i]);
          input.a();
          i++;
        }
        newExtras[i] = new AdUnit2();
        input.a(newExtras[i]);
        this.extras = newExtras;
      } else if (tag == 26) {
        // A summary already present is merged into, not replaced, so repeated field-3 occurrences
        // combine.
        if (this.summary == null) {
          this.summary = new Metrics();
        }
        input.a(this.summary);
      } else if (!storeUnknownField(input, tag)) {
        return this;
      }
    }
  }
}
