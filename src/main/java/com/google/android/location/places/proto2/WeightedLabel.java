/*
 * Holds a protobuf message pairing an optional float weight with an optional string label, used as
 * one entry of WeightedLabelList. Writing, sizing, parsing, equality and hashing all treat a null
 * field as absent. emptyArray provides a shared zero-length array as the default for arrays of
 * entries.
 */
package com.google.android.location.places.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class WeightedLabel extends ExtendableMessageNano {

  private static volatile WeightedLabel[] _emptyArray;
  /**
   * Uses the same double-checked lazy creation as TypeFilter: the field is checked once without
   * the lock and again inside it, so only one array is stored.
   */
  public static WeightedLabel[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (InternalNano.a) {
        if (_emptyArray == null) {
          _emptyArray = new WeightedLabel[0];
        }
      }
    }
    return _emptyArray;
  }

  // optional float weight = 1;
  public Float weight = null;

  // optional string label = 2;
  public String label = null;

  public WeightedLabel() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    // weight
    if (weight != null) {
      output.writeFloat(1, weight.floatValue());
    }
    // label
    if (label != null) {
      output.writeString(2, label);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // weight
    if (weight != null) {
      // A float always takes 4 bytes on the wire, so this adds a fixed 4 whatever the weight is.
      size += CodedOutputByteBufferNano.c(1) + 4;
    }
    // label
    if (label != null) {
      size += CodedOutputByteBufferNano.computeStringSize(2, label);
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
        // Tag 13 is field 1 with wire type 5, a fixed 32-bit value, and Float.intBitsToFloat turns
        // those bits back into a float.
        case 13: {
          this.weight = Float.intBitsToFloat(input.k());
          break;
        }
        case 18: {
          this.label = input.e();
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
    if (!(o instanceof WeightedLabel)) {
      return false;
    }
    WeightedLabel other = (WeightedLabel) o;
    // Float.equals compares bit patterns, so two NaN weights count as equal while 0.0f and -0.0f
    // do not.
    boolean result =
        (this.weight == null ?
                other.weight == null :
                this.weight.equals(other.weight)) &&
        (this.label == null ?
                other.label == null :
                this.label.equals(other.label));
    if ((result == false) || (unknownFieldDataEquals(other) == false)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result +
        (weight == null ?
            0 :
            weight.hashCode());
    result = 31 * result +
        (label == null ?
            0 :
            label.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

}
