/*
 * Holds an ordered list of WeightedLabel entries as one protobuf message, pairing labels with
 * float weights. writeTo writes each non-null entry as a nested message under field 1, and
 * computeSerializedSize counts the same entries. mergeFrom appends parsed entries after any
 * already held, and parseFrom builds a new list from a byte array. equals and hashCode compare
 * entries element by element with InternalNano, together with unknown fields.
 */
package com.google.android.location.places.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Proto containing a class for List<Pair<String, Float>>.
 */
public final class WeightedLabelList extends ExtendableMessageNano {

  // repeated .com.google.android.location.places.proto2.WeightedLabel entries = 1;
  public WeightedLabel[] entries = WeightedLabel.emptyArray();

  public WeightedLabelList() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    // repeated .com.google.android.location.places.proto2.WeightedLabel entries = 1;
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        WeightedLabel element = entries[i];
        // Null entries are skipped here and in computeSerializedSize, so a list {a, null, b} is
        // written as two entries and parses back with two.
        if (element != null) {
          output.a(1, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // repeated .com.google.android.location.places.proto2.WeightedLabel entries = 1;
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        WeightedLabel element = entries[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.b(1, element);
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
        case 10: {
          // Tag 10 is field 1, length-delimited. For example, with 1 entry held and arrayLength 2,
          // the array grows to 3 and parsed entries fill slots 1 and 2.
          int arrayLength = WireFormatNano.b(input, 10);
          int i = this.entries == null ? 0 : this.entries.length;
          WeightedLabel[] newArray = new WeightedLabel[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.entries, 0, newArray, 0, i);
          }
          // Each new slot gets a fresh WeightedLabel before readMessage fills it. All but the last
          // are followed by an input.a() call, and the last is read after the loop.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new WeightedLabel();
            input.readMessage(newArray[i]);
            input.a();
          }
          newArray[i] = new WeightedLabel();
          input.readMessage(newArray[i]);
          this.entries = newArray;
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

  /**
   * Starts from an empty list, so the result contains only entries decoded from data.
   */
  public static WeightedLabelList parseFrom(byte[] data) {
    return mergeFrom(new WeightedLabelList(), data);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WeightedLabelList)) {
      return false;
    }
    WeightedLabelList other = (WeightedLabelList) o;
    boolean result =
        InternalNano.equals(this.entries, other.entries);
    if ((result == false) || (unknownFieldDataEquals(other) == false)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + InternalNano.hashCode(entries);
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

}
