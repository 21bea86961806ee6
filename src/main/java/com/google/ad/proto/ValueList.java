/*
 * Holds a list of small integer codes as repeated protobuf field 1 and reads and writes it with
 * the nano runtime. Output always uses the unpacked form, one tag per value, and the size
 * computation assumes that form. Input may arrive packed (tag 10) or unpacked (tag 8). Both parse
 * paths keep only the codes 0, 1 and 2 and append them to the existing values.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ValueList extends ExtendableMessageNano<ValueList> {
  /**
   * Starts as the library's shared empty int array, so an untouched message writes nothing for
   * this field.
   */
  public int[] values = WireFormatNano.EMPTY_INT_ARRAY;

  public ValueList() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ValueList)) {
      return false;
    }
    ValueList other = (ValueList) o;
    boolean equals = InternalNano.equals(this.values, other.values);
    if (equals) {
      equals = unknownFieldDataEquals(other);
    }
    return equals;
  }

  @Override
  public final int hashCode() {
    // 527 is 17 * 31; the array hash is seeded and scaled like the other fields in these messages
    // before the unknown-field hash is added.
    return ((InternalNano.hashCode(this.values) + 527) * 31) + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.values != null && this.values.length > 0) {
      for (int i = 0; i < this.values.length; i++) {
        // Each value is written with its own field-1 tag, never in packed form.
        output.writeInt32(1, this.values[i]);
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.values == null || this.values.length <= 0) {
      return size;
    }
    int dataSize = 0;
    for (int element : this.values) {
      dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(element);
    }
    // Each field-1 varint tag is one byte, so one byte is added per element. For example, values
    // {1, 2, 0} take 3 data bytes plus 3 tag bytes, 6 bytes on top of the base size.
    return size + dataSize + (this.values.length * 1);
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    int lengthLimit;
    int oldPosition;
    int parsedCount;
    int length;
    int[] merged;
    int writeIndex;
    int value;
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // Packed form: count the accepted values first, then rewind and copy them.
          int length2 = input.readInt32();
          // The length prefix bounds reading to this field's bytes; the previous limit is kept so
          // that popLimit can restore it.
          lengthLimit = input.pushLimit(length2);
          oldPosition = input.getPosition();
          parsedCount = 0;
          while (input.getBytesUntilLimit() > 0) {
            switch (input.readInt32()) {
              case 0:
              case 1:
              case 2:
                parsedCount++;
                break;
            }
          }
          // When nothing was accepted the bytes are already consumed up to the limit, so no rewind
          // or copy is needed. For example, packed values 1, 7, 2 count 2, and the second pass
          // fills two new slots after the existing ones, skipping the 7.
          if (parsedCount != 0) {
            input.rewindToPosition(oldPosition);
            length = this.values == null ? 0 : this.values.length;
            merged = new int[length + parsedCount];
            if (length != 0) {
              System.arraycopy(this.values, 0, merged, 0, length);
            }
            while (input.getBytesUntilLimit() > 0) {
              value = input.readInt32();
              switch (value) {
                case 0:
                case 1:
                case 2:
                  writeIndex = length + 1;
                  merged[length] = value;
                  length = writeIndex;
                  break;
                default:
                  break;
              }
            }
            this.values = merged;
          }
          input.popLimit(lengthLimit);
          continue;
        case 8:
          // Counts the consecutive tag-8 entries. The first tag was already read by the outer
          // readTag, so a tag is read only before the second and later values.
          lengthLimit = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
          length = lengthLimit;
          oldPosition = 0;
          int[] numbers = new int[length];
          value = 0;
          writeIndex = 0;
          while (value < lengthLimit) {
            if (value != 0) {
              input.readTag();
            }
            int item = input.readInt32();
            // Accepted codes are packed to the front of numbers. A rejected one leaves the count
            // unchanged, so numbers may end with unused slots.
            switch (item) {
              case 0:
              case 1:
              case 2:
                int i = oldPosition + 1;
                numbers[oldPosition] = item;
                oldPosition = i;
                break;
              default:
                oldPosition = writeIndex;
                break;
            }
            value++;
            writeIndex = oldPosition;
          }
          if (writeIndex != 0) {
            parsedCount = this.values == null ? 0 : this.values.length;
            // numbers is used as is only when nothing existed before and every value was accepted.
            // For example, entries 1, 5, 2 give the count 2 out of 3, so a new two-element array
            // [1, 2] is built.
            if (parsedCount == 0 && writeIndex == numbers.length) {
              this.values = numbers;
            } else {
              merged = new int[parsedCount + writeIndex];
              if (parsedCount != 0) {
                System.arraycopy(this.values, 0, merged, 0, parsedCount);
              }
              System.arraycopy(numbers, 0, merged, parsedCount, writeIndex);
              this.values = merged;
            }
          }
          continue;
      }
      // Unhandled tags, including field-1 entries with an unexpected wire type, go to the base
      // class; a false result ends parsing.
      if (!super.storeUnknownField(input, tag)) {
        return this;
      }
    }
  }
}
