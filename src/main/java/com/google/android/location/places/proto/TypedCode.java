/*
 * Pairs an enumerated kind (field 1) with an integer value (field 2), both varints (tags 8 and
 * 16); it is the element type of PlaceQueryResult's entries array. Parsing accepts kind only from
 * the same set of values that PlaceDetail allows and takes value as read. Output writes non-null
 * fields and then unknown data, and computeSerializedSize counts the same fields.
 */
package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class TypedCode extends ExtendableMessageNano {
  public Integer kind = null;
  public Integer value = null;

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
      case 8:
        int temp = input.i();
        // only known kinds are kept
        switch (temp) {
        case 0:
        case 1:
        case 2:
        case 6:
        case 7:
          // An out-of-set value such as 4 skips this assignment: kind keeps its previous value, or
          // stays null if none was accepted, and nothing is added to unknown data.
          kind = temp;
        }
        continue;
      case 16:
        // value is not filtered, so any int read here is kept, and a later tag 16 overwrites it.
        value = input.i();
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

  private static volatile TypedCode[] emptyCache;
  /**
   * Supplies PlaceQueryResult's initial entries; the volatile field with a locked re-check gives
   * every caller the same zero-length array.
   */
  public static TypedCode[] emptyArray() {
    if (emptyCache == null) {
      synchronized (InternalNano.a) {
        if (emptyCache == null) {
          emptyCache = new TypedCode[0];
        }
      }
    }
    return emptyCache;
  }

  public TypedCode() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  public final boolean equals(Object obj) {
    boolean eq = false;
    if (obj == this) {
      eq = true;
    } else if (obj instanceof TypedCode) {
      TypedCode other = (TypedCode)obj;
      LOOP: {
        if (!(kind == null ? other.kind == null : kind.equals(other.kind))) break LOOP;
        if (!(value == null ? other.value == null : value.equals(other.value))) break LOOP;
        if (!unknownFieldDataEquals(other)) break LOOP;
        eq = true;
      }
    }
    return eq;
  }

  public final int hashCode() {
    int localHashCode;
    // With kind 1 and value 5: (1 + 527) * 31 = 16368, (16368 + 5) * 31 = 507563, plus the
    // unknown-field hash.
    int i = (kind == null ? 0 : kind) + 527;
    i = i * 31;
    if (value == null) {
      localHashCode = 0;
    } else {
      localHashCode = value.hashCode();
    }
    i = (i + localHashCode) * 31;
    return i + unknownFieldDataHashCode();
  }

  public final void writeTo(CodedOutputByteBufferNano output) {
    if (kind != null) {
      output.a(1, kind.intValue());
    }
    if (value != null) {
      output.a(2, value.intValue());
    }
    super.writeTo(output);
  }

  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Mirrors writeTo: each non-null field adds its size, and a null field adds nothing.
    if (kind != null) {
      size += CodedOutputByteBufferNano.f(1, kind.intValue());
    }
    if (value != null) {
      size += CodedOutputByteBufferNano.f(2, value.intValue());
    }
    return size;
  }
}
