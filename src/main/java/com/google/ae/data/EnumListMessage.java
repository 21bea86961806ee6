/*
 * Holds a list of small enum-like ints and a label, and converts them to and from the protobuf
 * wire format. mergeFrom accepts field 1 both unpacked (tag 8, one value per tag) and packed (tag
 * 10, one length-delimited block), keeps only values 0 through 7, drops the rest, and appends kept
 * values to any already present. writeTo always emits the list unpacked, one tag per value, and
 * computeSerializedSize counts bytes the same way.
 */
package com.google.ae.data;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EnumListMessage extends MessageNano {
  public int[] values = WireFormatNano.EMPTY_INT_ARRAY;
  public String label = "";

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
  while (true) {
    int tag = input.a();
    switch (tag) {
      case 0:
        return this;
      // Reads a run of consecutive tag-8 values; j counts the kept ones, so tmp may end with
      // unused slots.
      case 8: {
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
        int[] tmp = new int[arrayLength];
        int i = 0;
        int j = 0;
        int value;
        for (; i < arrayLength; i++) {
          // The first element follows directly on the outer loop's input.a() call, so only later
          // elements make that call before reading.
          if (i != 0) {
            input.a();
          }
          value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
              tmp[j++] = value;
              break;
            default:
              break;
          }
        }
        if (j != 0) {
          int i2 = values == null ? 0 : values.length;
          // With nothing stored and every value kept, tmp is used as is; otherwise kept values are
          // copied after existing ones, so empty values and a run 1, 9, 3 give j = 2 and values
          // [1, 3].
          if ((i2 == 0) && (j == tmp.length)) {
            values = tmp;
          } else {
            int[] result = new int[i2 + j];
            if (i2 != 0) {
              System.arraycopy(values, 0, result, 0, i2);
            }
            System.arraycopy(tmp, 0, result, i2, j);
            values = result;
          }
        }
        break;
      }
      // Tag 10 is field 1 with wire type 2 (1*8+2).
      case 10: {
        // Packed encoding: count the valid values first, then rewind and read them.
        int length = input.i();
        int oldLimit = input.c(length);
        int arrayLength11 = 0;
        int pos = input.o();
        while (input.m() > 0) {
          switch(input.i()) {
          case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7:
            ++arrayLength11;
            break;
          default:
            break; // skip invalid
          }
        }
        // If no value in the block is in range, values stays as it was.
        if (arrayLength11 != 0) {
          input.e(pos);
          int i3 = values == null ? 0 : values.length;
          int[] result = new int[arrayLength11 + i3];
          if (i3 != 0) {
            System.arraycopy(values, 0, result, 0, i3);
          }
          while (input.m() > 0) {
            int value = input.i();
            switch (value) {
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7:
              // i3 starts at the old length, so kept values land after existing ones.
              result[i3++] = value;
              break;
            default:
              break; // skip invalid
            }
          }
          values = result;
        }
        // The saved limit is restored on both paths so the outer loop can read past the block.
        input.d(oldLimit);
        break;
      }
      case 18:
        label = input.e();
        break;
      default:
        if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
        break;
    }
  }
  }

  public EnumListMessage() {
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EnumListMessage)) {
      return false;
    }
    EnumListMessage other = (EnumListMessage) o;
    // Lists compare element by element through InternalNano before the label is checked.
    boolean result =
        InternalNano.equals(values, other.values);
    if (result) {
      if (label == null) {
        result = other.label == null;
      } else {
        result = label.equals(other.label);
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    hash = hash * 31 
        + InternalNano.hashCode(values);
    hash = hash * 31 + (label == null ? 0 : label.hashCode());
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((values != null) && (values.length > 0)) {
      for (int i = 0; i < values.length; i++) {
        // Values are written unpacked under field 1, including zeros and without any range check.
        output.a(1, values[i]);
      }
    }
    if (!label.equals("")) {
      output.a(2, label);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize();
    if ((values != null) && (values.length > 0)) {
      int dataSize = 0;
      for (int i = 0; i < values.length; i++) {
        dataSize += CodedOutputByteBufferNano.b(values[i]);
      }
      computedSize += dataSize;
      // Tag 8 is below 128, so each value adds one tag byte on top of its dataSize share.
      computedSize += 1 * values.length;
    }
    if (!label.equals("")) {
      computedSize += CodedOutputByteBufferNano.b(2, label);
    }
    return computedSize;
  }
}
