/*
 * Models a message of two optional 32-bit integers carried as protocol buffer fields 1 and 2 in
 * fixed-width form. mergeFrom reads tags until a zero tag or a false result from
 * storeUnknownField. writeTo emits each non-null field and then any unknown fields kept during
 * parsing, and computeSerializedSize counts those same bytes, so the two must change together. A
 * null field means absent: it is not written, and it equals only null.
 */
package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class FixedIntPair extends ExtendableMessageNano {
  public Integer firstValue = null;
  public Integer secondValue = null;

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      // A tag is the field number shifted left three bits plus the wire type, so 13 is field 1
      // with wire type 5 (fixed 32-bit) and 21 is field 2 with the same wire type.
      int tag = input.a();
      switch (tag) {
      case 13:
        firstValue = input.k();
        continue;
      case 21:
        secondValue = input.k();
        continue;
      case 0:
        return this;
      default:
        // Unrecognized tags are kept as unknown data for later output, equals and hashCode; a
        // false result stops parsing and returns the message as read so far.
        if (storeUnknownField(input, tag)) {
          continue;
        } else {
          return this;
        }
      }
    }
  }

  public FixedIntPair() {
    // A cachedSize of -1 marks the serialized size as not yet computed.
    unknownFieldData = null;
    cachedSize = -1;
  }

  public final boolean equals(Object obj) {
    boolean eq = false;
    if (obj == this) {
      eq = true;
    } else if (obj instanceof FixedIntPair) {
      FixedIntPair other = (FixedIntPair)obj;
      LOOP: {
        if (!(firstValue == null ? other.firstValue == null : firstValue.equals(other.firstValue))) break LOOP;
        if (!(secondValue == null ? other.secondValue == null : secondValue.equals(other.secondValue))) break LOOP;
        if (!unknownFieldDataEquals(other)) break LOOP;
        eq = true;
      }
    }
    return eq;
  }

  public final int hashCode() {
    int localHashCode;
    // With firstValue 1 and secondValue 2: (1 + 527) * 31 = 16368, then (16368 + 2) * 31 = 507470,
    // and the unknown-field hash is added; a null field counts as 0.
    int i = (firstValue == null ? 0 : firstValue.hashCode()) + 527;
    i = i * 31;
    if (secondValue == null) {
      localHashCode = 0;
    } else {
      localHashCode = secondValue.hashCode();
    }
    i = (i + localHashCode) * 31;
    return i + unknownFieldDataHashCode();
  }

  public final void writeTo(CodedOutputByteBufferNano output) {
    if (firstValue != null) {
      output.d(1, firstValue.intValue());
    }
    if (secondValue != null) {
      output.d(2, secondValue.intValue());
    }
    super.writeTo(output);
  }

  protected final int computeSerializedSize() {
    // The base size covers unknown fields; each branch adds one field that writeTo would write.
    int size = super.computeSerializedSize();
    if (firstValue != null) {
      firstValue.intValue();
      // a fixed 32-bit value always takes four bytes
      size += CodedOutputByteBufferNano.c(1) + 4;
    }
    if (secondValue != null) {
      secondValue.intValue();
      size += CodedOutputByteBufferNano.c(2) + 4;
    }
    return size;
  }
}
