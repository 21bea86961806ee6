/*
 * Carries a repeated list of small codes (field 1), two optional flags (fields 2 and 3) and an
 * optional category (field 4) as a protobuf nano message. writeTo emits each code under its own
 * tag, and computeSerializedSize charges one tag byte per code to match. mergeFrom accepts codes
 * both one per tag and packed, keeps only values 1 to 7, and appends them after any codes already
 * present. category accepts 1 to 32 and otherwise keeps its earlier value.
 */
package com.google.imaging.proto;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ImageOptions
    extends com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * Shared zero-length array handed out by emptyArray, created once under the lock.
   */
  private static volatile ImageOptions[] cache;

  public Integer category = null;

  public int[] codes = WireFormatNano.a;

  public Boolean enabled = null;

  public Boolean pinned = null;

  public static ImageOptions[] emptyArray() {
    if (cache == null) {
      synchronized (com.google.protobuf.nano.InternalNano.a) {
        if (cache == null) {
          cache = new ImageOptions[0];
        }
      }
    }
    return cache;
  }

  public ImageOptions() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (codes != null && codes.length > 0) {
      for (int i = 0; i < codes.length; i++) {
        output.a(1, codes[i]);
      }
    }
    if (enabled != null) {
      output.a(2, enabled);
    }
    if (pinned != null) {
      output.a(3, pinned);
    }
    if (category != null) {
      output.a(4, category);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (codes != null && codes.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < codes.length; i++) {
        int element = codes[i];

        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(element);
      }
      size += dataSize;
      // A field 1 varint tag fits in one byte, so each code adds one tag byte on top of dataSize;
      // three codes add three tag bytes.
      size += 1 * codes.length;
    }
    if (enabled != null) {
        boolean element = enabled;

        // The +1 is the single byte that an encoded protobuf bool takes.
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(2) + 1;
    }
    if (pinned != null) {
        boolean element = pinned;

        size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(3) + 1;
    }
    if (category != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(4, category);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          // codes, one value per tag; values outside 1..7 are dropped
          {
            int arrayLength = WireFormatNano.b(input, 8);
            // validValues is sized for the case where every value passes. If all values pass and
            // no codes exist yet, the array itself becomes codes with no copy. For example, 2
            // existing codes and incoming values 4, 9, 6 give a validCount of 2, so codes grows to
            // 4 entries.
            int[] validValues = new int[arrayLength];
            int validCount = 0;
            for (int i = 0; i < arrayLength; i++) {
              // input.a() is called before every value except the first, for which the outer loop
              // has already made that call.
              if (i != 0) {
                input.a();
              }
              int value = input.i();

              switch (value) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                  validValues[validCount++] = value;
                  break;
              }
            }
            // If no value passed, codes is left exactly as it was, including when it is null.
            if (validCount != 0) {
              int existing = codes == null ? 0 : codes.length;
              if (existing == 0 && validCount == validValues.length) {
                codes = validValues;
              } else {
                int[] newArray = new int[existing + validCount];
                if (existing != 0) {
                  System.arraycopy(codes, 0, newArray, 0, existing);
                }
                System.arraycopy(validValues, 0, newArray, existing, validCount);
                codes = newArray;
              }
            }
          }
          break;
        case 10:
          // codes, packed: count the accepted values, then rewind and copy them
          int length;
          // The value kept in limit is passed back to input.d after this packed run, on both the
          // accepted path and the empty path.
          int limit = input.c(input.i());
          int position = input.o();
          {
            // The first pass only counts accepted values so that newArray can be sized exactly;
            // packed values 2, 0, 7 give a length of 2.
            length = 0;
            while (input.m() > 0) {
              int value = input.i();

              switch (value) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                  length++;
                  break;
              }
            }
          }
          // When nothing is accepted, the second pass is skipped and codes keeps its earlier
          // contents.
          if (length != 0) {
            input.e(position);
            // i starts at the existing length, so accepted values land after the earlier codes.
            int i = codes == null ? 0 : codes.length;
            int[] newArray = new int[i + length];
            if (i != 0) {
              System.arraycopy(codes, 0, newArray, 0, i);
            }
            while (input.m() > 0) {
              int value = input.i();

              switch(value) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                  newArray[i++] = value;
                  break;
              }
            }
            codes = newArray;
          }
          input.d(limit);
          break;
        case 16:
          enabled = input.d();
          break;
        case 24:
          pinned = input.d();
          break;
        case 32:
          // Uses the same 1 to 32 acceptance as Attribute.category; any other value leaves
          // category unchanged.
          int value = input.i();

          switch (value) {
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
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
              category = value;
              break;
          }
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
