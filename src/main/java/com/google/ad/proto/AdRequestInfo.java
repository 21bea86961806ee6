/*
 * Holds a protobuf message with four scalar fields, a repeated int field named codes and a
 * priority. mergeFrom parses it and computeSerializedSize and writeTo emit it. mergeFrom accepts
 * codes either as separately tagged values (tag 40) or as one packed block (tag 42), keeps only 0
 * and 1, and appends them to whatever codes already holds. On output every code gets its own
 * field-5 tag, so packed input is written back unpacked. equals and hashCode cover every field and
 * the stored unknown field data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AdRequestInfo extends ExtendableMessageNano {

  public String name;

  public String description;

  /**
   * Field 3; mergeFrom only ever stores values 0 to 7 here.
   */
  public Integer kind;

  public String url;

  /**
   * Starts as a shared empty array that is never written into: mergeFrom assigns a fresh array
   * whenever it adds codes.
   */
  public int[] codes = WireFormatNano.EMPTY_INT_ARRAY;

  public Integer priority;

  public AdRequestInfo() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!storeUnknownField(input, tag)) 
              return this;
          break;
        }
        case 10: {
          name = input.e();
          break;
        }
        case 18: {
          description = input.e();
          break;
        }
        case 24: {
          int value = input.i();
          // Values outside 0..7 are ignored.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
              // An out-of-range value such as 9 leaves kind as it was, possibly null.
              kind = value;
              break;
          }
          break;
        }
        case 34: {
          url = input.e();
          break;
        }
        case 40: {
          // Unpacked repeated values; only 0 and 1 are kept.
          int arrayLength = WireFormatNano.b(input, 40);
          int[] values = new int[arrayLength];
          int i = 0;
          int j = 0;
          for (; i < arrayLength; i++) {
            if (i != 0) {
              input.a();
            }
            final int value = input.i();
            switch (value) {
              case 0:
              case 1:
                values[j++] = value;
                break;
            }
          }
          // If nothing was kept, codes stays untouched. Example: codes {1} and input 0, 5, 1 give
          // j = 2 and a new codes of {1, 0, 1}.
          if (j != 0) {
            final int[] oldCodes = codes;
            int i2 = oldCodes == null ? 0 : oldCodes.length;
            // When codes was empty and every value was kept, values already has the exact length
            // and is used directly, skipping a copy.
            if (i2 == 0 && j == values.length) {
              codes = values;
              break;
            }
            final int[] newCodes = new int[i2 + j];
            if (i2 != 0) {
              System.arraycopy(oldCodes, 0, newCodes, 0, i2);
            }
            System.arraycopy(values, 0, newCodes, i2, j);
            codes = newCodes;
          }
          break;
        }
        case 42: {
          // Packed repeated values: count the kept ones, then rewind and read them.
          final int length = input.i();
          final int limit = input.c(length);
          int arrayLength = 0;
          final int startPos = input.o();
          while (input.m() > 0) {
            switch (input.i()) {
              case 0:
              case 1:
                arrayLength++;
                break;
            }
          }
          if (arrayLength != 0) {
            input.e(startPos);
            // Old codes are copied to the front and i carries on from their end. Example: codes
            // {0} and a packed block of 1, 9, 0 count 2 kept values and give {0, 1, 0}.
            int i = codes == null ? 0 : codes.length;
            final int[] newCodes = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(codes, 0, newCodes, 0, i);
            }
            while (input.m() > 0) {
              final int value = input.i();
              switch (value) {
                case 0:
                case 1:
                  newCodes[i++] = value;
                  break;
              }
            }
            codes = newCodes;
          }
          input.d(limit);
          break;
        }
        case 48: {
          priority = input.i();
          break;
        }
      }
    }
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize;
    computeSerializedSize = super.computeSerializedSize();
    if (name != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, name);
    }
    if (description != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, description);
    }
    if (kind != null) {
      computeSerializedSize += CodedOutputByteBufferNano.f(3, kind);
    }
    if (url != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, url);
    }
    // Field 5 with varint wire type has tag 40, which fits in one byte, so each element adds its
    // value size plus one tag byte; this matches the per-element loop in writeTo.
    if (codes != null && codes.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < codes.length; i++) {
        dataSize += CodedOutputByteBufferNano.b(codes[i]);
      }
      computeSerializedSize += dataSize;
      computeSerializedSize += 1 * codes.length;
    }
    if (priority != null) {
      computeSerializedSize += CodedOutputByteBufferNano.f(6, priority);
    }
    return computeSerializedSize;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (name != null) {
      output.writeString(1, name);
    }
    if (description != null) {
      output.writeString(2, description);
    }
    if (kind != null) {
      output.a(3, kind);
    }
    if (url != null) {
      output.writeString(4, url);
    }
    if (codes != null && codes.length > 0) {
      for (int i = 0; i < codes.length; i++) {
        output.a(5, codes[i]);
      }
    }
    if (priority != null) {
      output.a(6, priority);
    }
    super.writeTo(output);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdRequestInfo)) {
      return false;
    }
    AdRequestInfo other = (AdRequestInfo) o;
    if (name == null) {
      if (other.name != null) {
        return false;
      }
    } else if (!name.equals(other.name)) {
      return false;
    }
    if (description == null) {
      if (other.description != null) {
        return false;
      }
    } else if (!description.equals(other.description)) {
      return false;
    }
    if (kind == null) {
      if (other.kind != null) {
        return false;
      }
    } else if (!kind.equals(other.kind)) {
      return false;
    }
    if (url == null) {
      if (other.url != null) {
        return false;
      }
    } else if (!url.equals(other.url)) {
      return false;
    }
    if (!InternalNano.equals(codes, other.codes)) {
      return false;
    }
    if (priority == null) {
      if (other.priority != null) {
        return false;
      }
    } else if (!priority.equals(other.priority)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + (name == null ? 0 : name.hashCode());
    result = 31 * result + (description == null ? 0 : description.hashCode());
    // intValue gives the same number as Integer.hashCode, so kind hashes like the other boxed
    // fields.
    result = 31 * result + (kind == null ? 0 : kind.intValue());
    result = 31 * result + (url == null ? 0 : url.hashCode());
    result = 31 * result + InternalNano.hashCode(codes);
    result = 31 * result + (priority == null ? 0 : priority.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }
}
