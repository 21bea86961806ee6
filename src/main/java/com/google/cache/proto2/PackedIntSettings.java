/*
 * Holds four optional ints, an enabled flag and a repeated list of codes as a protobuf nano
 * message. mergeFrom accepts codes either one per tag (tag 48) or packed in one length-delimited
 * run (tag 50). In both forms it keeps only values 0 to 14 and appends them to whatever codes
 * already holds. writeTo always emits codes one element per tag under field 6, and
 * computeSerializedSize counts one tag byte per element to match.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PackedIntSettings extends ExtendableMessageNano {
  public Integer mode = null;
  public Integer type = null;
  public Integer level = null;
  public Integer status = null;
  public Boolean enabled = null;
  /**
   * Starts as the shared empty array. mergeFrom never writes into the existing array; it assigns a
   * new one whenever values are added.
   */
  public int[] codes = WireFormatNano.EMPTY_INT_ARRAY;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          mode = input.i();
          continue;
        case 16:
          type = input.i();
          continue;
        case 24:
          level = input.i();
          continue;
        case 32:
          status = input.i();
          continue;
        case 40:
          enabled = input.d();
          continue;
        // Tag 48 is field 6 with wire type 0. getRepeatedFieldArrayLength counts this tag and the
        // tag-48 fields that directly follow it, so one pass through this case handles the whole
        // run, and every element after the first carries its own tag 48.
        case 48:
          int length = WireFormatNano.getRepeatedFieldArrayLength(input, 48);
          int[] items = new int[length];
          int count = 0;
          for (int index = 0; index < length; index++) {
            if (index != 0) {
              input.a();
            }
            int value = input.i();
            // Values outside 0 to 14 are dropped, so count can end below length, leaving unused
            // slots at the end of items.
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 10:
              case 11:
              case 12:
              case 13:
              case 14:
                items[count++] = value;
            }
          }

          // A run with no known value leaves codes untouched.
          if (count != 0) {
            int offset = codes == null ? 0 : codes.length;
            // When codes was empty and nothing was dropped, items becomes codes directly;
            // otherwise the old codes and the first count items are copied into an array of exact
            // size. For example, with codes {1, 2} and a run of 3, 20, 7, count is 2 and codes
            // becomes {1, 2, 3, 7}.
            if (offset == 0 && count == items.length) {
              codes = items;
            } else {
              int[] temp = new int[offset + count];
              if (offset != 0) {
                System.arraycopy(codes, 0, temp, 0, offset);
              }
              System.arraycopy(items, 0, temp, offset, count);
              codes = temp;
            }
          }

          continue;
        // Tag 50 is field 6 with wire type 2, the packed encoding of the same list.
        case 50:
          // Packed form: count the known values first, then rewind and copy them.
          int limit = input.c(input.i());
          int position = input.o();

          // size counts only values 0 to 14. It must use the same filter as the copying loop
          // below, since temp is allocated from size and one extra accepted value would run past
          // the end of temp.
          int size = 0;
          while (input.m() > 0) {
            int value = input.i();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 10:
              case 11:
              case 12:
              case 13:
              case 14:
                size++;
                break;
              default:
                break;
            }
          }

          // If the packed run holds no known value, codes stays as it was. For example, a run of
          // 1, 99, 4 gives a size of 2 and appends 1 and 4.
          if (size != 0) {
            input.e(position);
            {
              int offset = codes == null ? 0 : codes.length;
              int[] temp = new int[offset + size];
              if (offset != 0) {
                System.arraycopy(codes, 0, temp, 0, offset);
              }

              while (input.m() > 0) {
                int value = input.i();
                switch (value) {
                  case 0:
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                  case 5:
                  case 6:
                  case 7:
                  case 8:
                  case 9:
                  case 10:
                  case 11:
                  case 12:
                  case 13:
                  case 14:
                    temp[offset++] = value;
                }
              }

              codes = temp;
            }
          }

          input.d(limit);
          continue;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  public PackedIntSettings() {
    {
      unknownFieldData = null;
      cachedSize = -1;
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (mode != null) {
      output.c(1, mode);
    }
    if (type != null) {
      output.c(2, type);
    }
    if (level != null) {
      output.c(3, level);
    }
    if (status != null) {
      output.c(4, status);
    }
    if (enabled != null) {
      output.writeBool(5, enabled);
    }
    // Each element is written under field 6 on its own, so a list parsed in packed form is written
    // back unpacked.
    if (codes != null && codes.length > 0) {
      for (int index = 0; index < codes.length; index++) {
        output.a(6, codes[index]);
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (mode != null) {
      size += CodedOutputByteBufferNano.g(1, mode);
    }
    if (type != null) {
      size += CodedOutputByteBufferNano.g(2, type);
    }
    if (level != null) {
      size += CodedOutputByteBufferNano.g(3, level);
    }
    if (status != null) {
      size += CodedOutputByteBufferNano.g(4, status);
    }
    if (enabled != null) {
      size += CodedOutputByteBufferNano.c(5) + 1;
    }
    if (codes != null && codes.length > 0) {
      int sum = 0;
      for (int index = 0; index < codes.length; index++) {
        sum += CodedOutputByteBufferNano.b(codes[index]);
      }
      // Field 6's tag is 48, below 128, so it takes one byte per element; three codes, for
      // example, add 3 to the summed value sizes.
      size += sum + codes.length * 1;
    }
    return size;
  }
}
