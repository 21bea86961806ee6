/*
 * Pairs a repeated list of Ordinal entries (field 1) with an optional PageList location (field 2)
 * as a protobuf nano message. writeTo and computeSerializedSize both skip null array elements,
 * which keeps them consistent. mergeFrom appends parsed entries to any existing array rather than
 * replacing it.
 */
package com.google.imaging.proto;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Group
    extends com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * Zero-length array created lazily and shared by every caller of emptyArray. The volatile field
   * plus the second check inside the lock ensure that only one instance is published.
   */
  private static volatile Group[] cache;

  public Ordinal[] indices = Ordinal.emptyArray();

  public PageList location = null;

  public static Group[] emptyArray() {
    if (cache == null) {
      synchronized (com.google.protobuf.nano.InternalNano.a) {
        if (cache == null) {
          cache = new Group[0];
        }
      }
    }
    return cache;
  }

  public Group() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (indices != null && indices.length > 0) {
      for (int i = 0; i < indices.length; i++) {
        Ordinal element = indices[i];
        if (element != null) {
          output.a(1, element);
        }
      }
    }
    if (location != null) {
      output.a(2, location);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (indices != null && indices.length > 0) {
      for (int i = 0; i < indices.length; i++) {
        Ordinal element = indices[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, element);
        }
      }
    }
    if (location != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, location);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      int values;
      switch (tag) {
        case 0:
          return this;
        case 10:
          // The array grows by num slots. For example, 2 existing entries and a num of 3 give 5
          // slots, and indices 2 to 4 are newly parsed. The loop fills every new slot but the last
          // and calls input.a() after each one. The last slot is filled after the loop with no
          // further call.
          int num = WireFormatNano.b(input, 10);
          values = indices == null ? 0 : indices.length;
          {
            Ordinal[] newArray = new Ordinal[values + num];
            if (values != 0) {
              System.arraycopy(indices, 0, newArray, 0, values);
            }
            for (; values < newArray.length - 1; values++) {
              newArray[values] = new Ordinal();
              input.a(newArray[values]);
              input.a();
            }
            newArray[values] = new Ordinal();
            input.a(newArray[values]);
            indices = newArray;
          }
          break;
        case 18:
          // A location left by an earlier occurrence is passed in again instead of being replaced
          // by a new object.
          if (location == null) {
            location = new PageList();
          }
          input.a(location);
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

}
