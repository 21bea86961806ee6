/*
 * Describes one place entry as a protocol buffer message: an enumerated kind, a title, a count,
 * three nested text-bearing messages and a nested LabeledPairs, using field numbers 1 to 5, 9 and
 * 10. mergeFrom filters kind against a fixed set of values and merges nested messages into
 * instances it creates on first sight. writeTo emits fields in ascending number order and then
 * unknown data, and computeSerializedSize counts the same fields. For every field, null means
 * absent in output, equality and hashing. PlaceSection starts its items array from emptyArray.
 */
package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class PlaceDetail extends ExtendableMessageNano {
  public Integer kind = null;
  public String title = null;
  public Integer count = null;
  public TextField nameField = null;
  public TextValue descriptionField = null;
  public TypedText extra = null;
  public LabeledPairs info = null;

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
      // Tag 8 is field 1 as a varint; tag 24 below is field 3, also a varint.
      case 8:
        int temp = input.i();
        // only known kinds are kept
        switch (temp) {
        case 0:
        case 1:
        case 2:
        case 6:
        case 7:
          // A value outside 0, 1, 2, 6 and 7 skips this assignment and is not saved as unknown
          // data, so it is lost on re-serialization; reading 3 after an earlier 6 leaves kind at
          // 6.
          kind = temp;
        }
        continue;
      case 18:
        // A repeated tag 18 or 24 overwrites the earlier title or count.
        title = input.e();
        continue;
      case 24:
        count = input.i();
        continue;
      case 34:
        // Tags 34, 42, 74 and 82 are length-delimited fields 4, 5, 9 and 10; each nested message
        // is created only when first seen, and a later occurrence of the same tag is read into the
        // existing instance instead of a new one.
        if (nameField == null) {
          nameField = new TextField();
        }
        input.a(nameField);
        continue;
      case 42:
        if (descriptionField == null) {
          descriptionField = new TextValue();
        }
        input.a(descriptionField);
        continue;
      case 74:
        if (extra == null) {
          extra = new TypedText();
        }
        input.a(extra);
        continue;
      case 82:
        if (info == null) {
          info = new LabeledPairs();
        }
        input.a(info);
        continue;
      case 0:
        return this;
      default:
        // Fields 6 to 8 and any other unlisted tag arrive here and are kept as unknown data.
        if (storeUnknownField(input, tag)) {
          continue;
        } else {
          return this;
        }
      }
    }
  }

  private static volatile PlaceDetail[] emptyCache;
  /**
   * Created once under the lock with a second null check, so concurrent first calls agree on one
   * shared zero-length array.
   */
  public static PlaceDetail[] emptyArray() {
    if (emptyCache == null) {
      synchronized (InternalNano.a) {
        if (emptyCache == null) {
          emptyCache = new PlaceDetail[0];
        }
      }
    }
    return emptyCache;
  }

  public PlaceDetail() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  /**
   * Compares all seven fields, then unknown data; nested messages compare through their own
   * equals, so equality is deep.
   */
  public final boolean equals(Object obj) {
    boolean eq = false;
    if (obj == this) {
      eq = true;
    } else if (obj instanceof PlaceDetail) {
      PlaceDetail other = (PlaceDetail)obj;
      LOOP: {
        if (!(kind == null ? other.kind == null : kind.equals(other.kind))) break LOOP;
        if (!(title == null ? other.title == null : title.equals(other.title))) break LOOP;
        if (!(count == null ? other.count == null : count.equals(other.count))) break LOOP;
        if (!(nameField == null ? other.nameField == null : nameField.equals(other.nameField))) break LOOP;
        if (!(descriptionField == null ? other.descriptionField == null : descriptionField.equals(other.descriptionField))) break LOOP;
        if (!(extra == null ? other.extra == null : extra.equals(other.extra))) break LOOP;
        if (!(info == null ? other.info == null : info.equals(other.info))) break LOOP;
        if (!unknownFieldDataEquals(other)) break LOOP;
        eq = true;
      }
    }
    return eq;
  }

  public final int hashCode() {
    int hashCode;
    int localHashCode;
    // kind is unboxed, so it contributes its int value; with kind 2 and every other field null:
    // 529 * 31 = 16399, then each of the six later steps adds 0 and multiplies by 31 before the
    // unknown-field hash is added.
    int i = (kind == null ? 0 : kind) + 527;
    hashCode = i * 31;
    if (title == null) {
      localHashCode = 0;
    } else {
      localHashCode = title.hashCode();
    }
    hashCode = (hashCode + localHashCode) * 31;
    if (count == null) {
      localHashCode = 0;
    } else {
      localHashCode = count.hashCode();
    }
    hashCode = (hashCode + localHashCode) * 31;
    if (nameField == null) {
      localHashCode = 0;
    } else {
      localHashCode = nameField.hashCode();
    }
    hashCode = (hashCode + localHashCode) * 31;
    if (descriptionField == null) {
      localHashCode = 0;
    } else {
      localHashCode = descriptionField.hashCode();
    }
    hashCode = (hashCode + localHashCode) * 31;
    if (extra == null) {
      localHashCode = 0;
    } else {
      localHashCode = extra.hashCode();
    }
    hashCode = (hashCode + localHashCode) * 31;
    if (info == null) {
      localHashCode = 0;
    } else {
      localHashCode = info.hashCode();
    }
    i = (hashCode + localHashCode) * 31;
    return i + unknownFieldDataHashCode();
  }

  /**
   * Fields go out in ascending field number, skipping null ones; fields 6 to 8 appear only if they
   * were kept as unknown data, and then after field 10.
   */
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (kind != null) {
      output.a(1, kind.intValue());
    }
    if (title != null) {
      output.a(2, title);
    }
    if (count != null) {
      output.a(3, count.intValue());
    }
    if (nameField != null) {
      output.a(4, nameField);
    }
    if (descriptionField != null) {
      output.a(5, descriptionField);
    }
    if (extra != null) {
      output.a(9, extra);
    }
    if (info != null) {
      output.a(10, info);
    }
    super.writeTo(output);
  }

  protected final int computeSerializedSize() {
    // Mirrors writeTo field for field, with the same numbers and null checks; the base size covers
    // unknown data.
    int size = super.computeSerializedSize();
    if (kind != null) {
      size += CodedOutputByteBufferNano.f(1, kind.intValue());
    }
    if (title != null) {
      size += CodedOutputByteBufferNano.b(2, title);
    }
    if (count != null) {
      size += CodedOutputByteBufferNano.f(3, count.intValue());
    }
    if (nameField != null) {
      size += CodedOutputByteBufferNano.b(4, nameField);
    }
    if (descriptionField != null) {
      size += CodedOutputByteBufferNano.b(5, descriptionField);
    }
    if (extra != null) {
      size += CodedOutputByteBufferNano.b(9, extra);
    }
    if (info != null) {
      size += CodedOutputByteBufferNano.b(10, info);
    }
    return size;
  }
}
