/*
 * Holds a protobuf message made of an optional enum-like type and a repeated list of KeyValuePair
 * messages, keeping wire-format writing, size computation, parsing, equality and hashing in step
 * field by field. emptyArray hands out one shared zero-length array, so arrays of this type can
 * default to it without allocating per instance. mergeFrom appends parsed items to those already
 * present, and writeTo skips null array elements, which computeSerializedSize likewise leaves out.
 */
package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class TypeFilter extends ExtendableMessageNano {

  private static volatile TypeFilter[] _emptyArray;
  /**
   * The volatile field is tested outside and again inside the synchronized block, so at most one
   * array is ever stored, even when first calls run concurrently.
   */
  public static TypeFilter[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (InternalNano.a) {
        if (_emptyArray == null) {
          _emptyArray = new TypeFilter[0];
        }
      }
    }
    return _emptyArray;
  }

  // optional enum type = 1;
  public Integer type = null;

  // repeated KeyValuePair items = 2;
  public KeyValuePair[] items = KeyValuePair.emptyArray();

  public TypeFilter() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    // type
    if (type != null) {
      output.a(1, type.intValue());
    }
    // repeated KeyValuePair items = 2;
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        KeyValuePair element = items[i];
        if (element != null) {
          output.a(2, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // type
    if (type != null) {
      size += CodedOutputByteBufferNano.f(1, type.intValue());
    }
    // repeated KeyValuePair items = 2;
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        KeyValuePair element = items[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.b(2, element);
        }
      }
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          int value = input.i();
          // Tag 8 is field 1 as a varint. Only 0, 1, 2, 6 and 7 are accepted, so a value such as 3
          // is ignored and type is left unchanged.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 6:
            case 7:
              this.type = value;
              break;
          }
          break;
        }
        case 18: {
          int arrayLength = com.google.protobuf.nano.WireFormatNano.b(input, 18);
          // Existing items are copied to the front of the grown array, so a field that appears
          // again in the input adds to the list rather than replacing it. For example, with 2
          // items held and arrayLength 3, the new array has 5 slots and parsing fills slots 2 to
          // 4.
          int i = this.items == null ? 0 : this.items.length;
          KeyValuePair[] newArray = new KeyValuePair[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.items, 0, newArray, 0, i);
          }
          // Every slot but the last gets an input.a() call after its message, while the last slot
          // is filled after the loop with no such call.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new KeyValuePair();
            input.readMessage(newArray[i]);
            input.a();
          }
          newArray[i] = new KeyValuePair();
          input.readMessage(newArray[i]);
          this.items = newArray;
          break;
        }
        default: {
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TypeFilter)) {
      return false;
    }
    TypeFilter other = (TypeFilter) o;
    boolean result =
        (this.type == null ?
                other.type == null :
                this.type.equals(other.type)) &&
        InternalNano.equals(this.items, other.items);
    if ((result == false) || (unknownFieldDataEquals(other) == false)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result +
        (type == null ?
            0 :
            type.intValue());
    result = 31 * result + InternalNano.hashCode(items);
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

}
