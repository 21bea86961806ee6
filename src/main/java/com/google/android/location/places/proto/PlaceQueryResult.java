/*
 * Carries a query result message: a nested PlaceScore header (field 1), an optional count (field
 * 2, varint) and a repeated list of TypedCode entries (field 3). mergeFrom appends parsed entries
 * to any already present rather than replacing them. writeTo emits one field-3 record per non-null
 * entry, so null slots in entries drop out on output. computeSerializedSize walks the same fields
 * and skips the same nulls.
 */
package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PlaceQueryResult extends ExtendableMessageNano {
  public PlaceScore header = null;
  public Integer count = null;
  public TypedCode[] entries = TypedCode.emptyArray();

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
      case 10:
        if (header == null) {
          header = new PlaceScore();
        }
        input.a(header);
        continue;
      case 16:
        count = input.i();
        continue;
      case 26:
        // roundLength is added to the current length to size the new array. With 2 existing
        // entries and roundLength 3, newArray has 5 slots: 0 and 1 are copied, 2 and 3 are filled
        // in the loop, and 4 after it. The write after the loop needs at least one new slot.
        int roundLength = WireFormatNano.b(input, 26);
        // entries starts as the shared empty array, so i is 0 on first use; the null check also
        // covers entries having been set to null.
        int i = entries == null ? 0 : entries.length;
        TypedCode[] newArray = new TypedCode[i + roundLength];
        if (i != 0) {
          System.arraycopy(entries, 0, newArray, 0, i);
        }
        // Every new element but the last is followed by a call to input.a(), the same call that
        // yields tags at the top of mergeFrom; the last gets none here because the next outer
        // iteration makes it.
        while (i < -1 + newArray.length) {
          newArray[i] = new TypedCode();
          input.a(newArray[i]);
          input.a();
          i++;
        }
        newArray[i] = new TypedCode();
        input.a(newArray[i]);
        entries = newArray;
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

  public PlaceQueryResult() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  public final boolean equals(Object obj) {
    boolean eq = false;
    if (obj == this) {
      eq = true;
    } else if (obj instanceof PlaceQueryResult) {
      PlaceQueryResult other = (PlaceQueryResult)obj;
      LOOP: {
        if (!(header == null ? other.header == null : header.equals(other.header))) break LOOP;
        if (!(count == null ? other.count == null : count.equals(other.count))) break LOOP;
        if (!InternalNano.a(entries, other.entries)) break LOOP;
        if (!unknownFieldDataEquals(other)) break LOOP;
        eq = true;
      }
    }
    return eq;
  }

  public final int hashCode() {
    int hashCode;
    int localHashCode;
    int i = (header == null ? 0 : header.hashCode()) + 527;
    if (count == null) {
      localHashCode = 0;
    } else {
      localHashCode = count.hashCode();
    }
    // Header, count and the entries array are folded in turn with multiplier 31, the array
    // contributing one combined value.
    hashCode = (i * 31 + localHashCode) * 31 + InternalNano.a(entries);
    i = hashCode * 31;
    return i + unknownFieldDataHashCode();
  }

  public final void writeTo(CodedOutputByteBufferNano output) {
    if (header != null) {
      output.a(1, header);
    }
    if (count != null) {
      output.a(2, count.intValue());
    }
    // A null element is skipped, so reading the output back yields a shorter array.
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        TypedCode element = entries[i];
        if (element != null) {
          output.a(3, element);
        }
      }
    }
    super.writeTo(output);
  }

  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (header != null) {
      size += CodedOutputByteBufferNano.b(1, header);
    }
    if (count != null) {
      size += CodedOutputByteBufferNano.f(2, count.intValue());
    }
    // Skips the same null elements as writeTo, so the size matches the bytes written.
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        TypedCode element = entries[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.b(3, element);
        }
      }
    }
    return size;
  }
}
