/*
 * Holds a repeated int code field and accepts it in both the unpacked and the packed encoding,
 * keeping only the codes 0, 7 and 100 and appending them to any codes already held. writeTo emits
 * the unpacked form, one field-1 tag per value, and computeSerializedSize counts that same form,
 * so the two stay in step.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class IntCodeList extends MessageNano {
  public int[] codes;

  public IntCodeList() {
    // Starts as the shared empty int array rather than null, so length checks work before any
    // parse.
    this.codes = WireFormatNano.EMPTY_INT_ARRAY;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IntCodeList)) {
      return false;
    }
    IntCodeList other = (IntCodeList) obj;
    if (!InternalNano.equals(this.codes, other.codes)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // 527 is 17 * 31, used as the seed before the array hash is added.
    return 527 + InternalNano.hashCode(this.codes);
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        default:
          if (WireFormatNano.parseUnknownField(input, tag)) {
            continue;
          }
        case 0:
          return this;
        case 8: {
          // unpacked values; unknown codes are dropped
          int length = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
          int[] values = new int[length];
          int count = 0;
          for (int n = 0; n < length; n++) {
            // The first value's tag was consumed by the loop's readTag, so only later values need
            // their own.
            if (n != 0) {
              input.readTag();
            }
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 7:
              case 100:
                values[count] = value;
                count++;
                break;
              default:
                break;
            }
          }
          if (count != 0) {
            int oldLength;
            if (this.codes == null) {
              oldLength = 0;
            } else {
              oldLength = this.codes.length;
            }
            // When nothing was held and every value was kept, values is used as is; otherwise an
            // exact-size array is built, e.g. held {7} plus kept {0, 100} out of three read gives
            // {7, 0, 100}.
            if (oldLength == 0 && count == values.length) {
              this.codes = values;
            } else {
              int[] merged = new int[oldLength + count];
              if (oldLength != 0) {
                System.arraycopy(this.codes, 0, merged, 0, oldLength);
              }
              System.arraycopy(values, 0, merged, oldLength, count);
              this.codes = merged;
            }
          }
          continue;
        }
        case 10: {
          // packed values: count the known codes first, then rewind and read them
          int limit = input.pushLimit(input.readInt32());
          int start = input.getPosition();
          int count = 0;
          while (input.getBytesUntilLimit() > 0) {
            switch (input.readInt32()) {
              case 0:
              case 7:
              case 100:
                count++;
                break;
              default:
                break;
            }
          }
          if (count != 0) {
            // If no code was known there is no rewind, because the first pass has already reached
            // the limit.
            input.rewindToPosition(start);
            int index;
            if (this.codes == null) {
              index = 0;
            } else {
              index = this.codes.length;
            }
            int[] merged = new int[count + index];
            if (index != 0) {
              System.arraycopy(this.codes, 0, merged, 0, index);
            }
            while (input.getBytesUntilLimit() > 0) {
              int value = input.readInt32();
              switch (value) {
                case 0:
                case 7:
                case 100:
                  merged[index] = value;
                  index++;
                  break;
                default:
                  break;
              }
            }
            this.codes = merged;
          }
          // Restores the enclosing limit that pushLimit returned, so reading resumes after the
          // packed block.
          input.popLimit(limit);
          continue;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.codes != null) {
      if (this.codes.length > 0) {
        for (int i = 0; i < this.codes.length; i++) {
          output.writeInt32(1, this.codes[i]);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int i = super.computeSerializedSize();
    if (this.codes != null) {
      if (this.codes.length > 0) {
        int j = 0;
        for (int k = 0; k < this.codes.length; k++) {
          j += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.codes[k]);
        }
        // Each code costs its varint size plus one byte for tag 8; {0, 7, 100} gives 3 + 3 = 6
        // bytes.
        i += j + 1 * this.codes.length;
      }
    }
    return i;
  }
}
