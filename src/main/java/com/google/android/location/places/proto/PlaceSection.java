/*
 * Groups a named section of place details: a name (field 1), a nested EndpointPair (field 2) and a
 * repeated list of PlaceDetail items (field 3). Parsing overwrites name, merges into one
 * EndpointPair created on first sight, and grows items by copying the old array into a larger one.
 * Output writes name, detail, one field-3 record per non-null item, and then unknown fields. Each
 * PlaceDetail is parsed, compared, hashed and sized by its own methods, so this class handles only
 * the list.
 */
package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PlaceSection extends ExtendableMessageNano {
  public String name = null;
  public EndpointPair detail = null;
  public PlaceDetail[] items = PlaceDetail.emptyArray();

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
      case 10:
        name = input.e();
        continue;
      case 18:
        if (detail == null) {
          detail = new EndpointPair();
        }
        input.a(detail);
        continue;
      case 26:
        // The new array is sized as old length plus roundLength, so earlier items are kept and the
        // new ones appended; with empty items and roundLength 1, the array has one slot, the loop
        // body does not run, and the single PlaceDetail is filled after it.
        int roundLength = WireFormatNano.b(input, 26);
        int i = items == null ? 0 : items.length;
        PlaceDetail[] newArray = new PlaceDetail[i + roundLength];
        if (i != 0) {
          System.arraycopy(items, 0, newArray, 0, i);
        }
        // Each element before the last is followed by input.a(), the call that yields tags at the
        // top of mergeFrom; the outer loop makes that call after the last element.
        while (i < -1 + newArray.length) {
          newArray[i] = new PlaceDetail();
          input.a(newArray[i]);
          input.a();
          i++;
        }
        newArray[i] = new PlaceDetail();
        input.a(newArray[i]);
        items = newArray;
        continue;
      case 0:
        return this;
      default:
        if (storeUnknownField(input, tag)) {
          continue;
        } else {
          return this;
        }
      }
    }
  }

  private static volatile PlaceSection[] emptyCache;
  /**
   * The volatile field plus the re-check inside the lock keep concurrent first callers from
   * receiving different zero-length arrays.
   */
  public static PlaceSection[] emptyArray() {
    if (emptyCache == null) {
      synchronized (InternalNano.a) {
        if (emptyCache == null) {
          emptyCache = new PlaceSection[0];
        }
      }
    }
    return emptyCache;
  }

  public PlaceSection() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  /**
   * Equal only when name, detail, the items arrays and unknown data all match; a null name or
   * detail matches only null.
   */
  public final boolean equals(Object obj) {
    boolean eq = false;
    if (obj == this) {
      eq = true;
    } else if (obj instanceof PlaceSection) {
      PlaceSection other = (PlaceSection)obj;
      LOOP: {
        if (!(name == null ? other.name == null : name.equals(other.name))) break LOOP;
        if (!(detail == null ? other.detail == null : detail.equals(other.detail))) break LOOP;
        if (!InternalNano.a(items, other.items)) break LOOP;
        if (!unknownFieldDataEquals(other)) break LOOP;
        eq = true;
      }
    }
    return eq;
  }

  public final int hashCode() {
    int hashCode;
    int localHashCode;
    int i = (name == null ? 0 : name.hashCode()) + 527;
    if (detail == null) {
      localHashCode = 0;
    } else {
      localHashCode = detail.hashCode();
    }
    // With name and detail null: 527 * 31 = 16337, (16337 + 0) * 31 = 506447, then the items hash
    // is added before a last multiply by 31 and the unknown-field hash.
    hashCode = (i * 31 + localHashCode) * 31 + InternalNano.a(items);
    i = hashCode * 31;
    return i + unknownFieldDataHashCode();
  }

  public final void writeTo(CodedOutputByteBufferNano output) {
    if (name != null) {
      output.a(1, name);
    }
    if (detail != null) {
      output.a(2, detail);
    }
    // A null element inside items is not written, so it does not survive a round trip.
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        PlaceDetail element = items[i];
        if (element != null) {
          output.a(3, element);
        }
      }
    }
    super.writeTo(output);
  }

  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (name != null) {
      size += CodedOutputByteBufferNano.b(1, name);
    }
    if (detail != null) {
      size += CodedOutputByteBufferNano.b(2, detail);
    }
    // Counts only non-null items, matching the loop in writeTo.
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        PlaceDetail element = items[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.b(3, element);
        }
      }
    }
    return size;
  }
}
