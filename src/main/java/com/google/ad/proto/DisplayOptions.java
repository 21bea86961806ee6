/*
 * Holds three optional integer and boolean values as protobuf fields 1 to 3 and reads, writes,
 * compares and hashes them with the nano runtime. A null field means absent: it is not written,
 * adds nothing to the size, and equals only another null. Parsing overwrites the fields it finds
 * and leaves the others as they were. Two of the integers accept only a small set of codes, so
 * out-of-range input is dropped.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class DisplayOptions extends ExtendableMessageNano<DisplayOptions> {
  public Integer mode = null;
  public Boolean enabled = null;
  public Integer style = null;

  public DisplayOptions() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  public final boolean equals(Object o) {
    boolean equals;
    if (o == this) {
      equals = true;
    } else if (o instanceof DisplayOptions) {
      DisplayOptions displayoptions = (DisplayOptions) o;
      if (mode == null) {
        equals = displayoptions.mode == null;
      } else {
        equals = mode.equals(displayoptions.mode);
      }
      if (equals) {
        if (enabled == null) {
          equals = displayoptions.enabled == null;
        } else {
          equals = enabled.equals(displayoptions.enabled);
        }
        if (equals) {
          if (style == null) {
            equals = displayoptions.style == null;
          } else {
            equals = style.equals(displayoptions.style);
          }
          if (equals) {
            equals = unknownFieldDataEquals(displayoptions);
          }
        }
      }
    } else {
      equals = false;
    }
    return equals;
  }

  public final int hashCode() {
    int hashcode;
    int i;
    if (mode == null) {
      hashcode = 0;
    } else {
      // The unboxed value of mode is used directly as its hash contribution.
      hashcode = mode;
    }
    // 0x20f is 527, the 17 * 31 seed. With every field null the result before the unknown-field
    // term is 527 * 31 * 31 * 31 = 15699857.
    hashcode = (hashcode + 0x20f) * 31;
    int j;
    if (enabled == null) {
      j = 0;
    } else {
      j = enabled.hashCode();
    }
    j = (j + hashcode) * 31;
    if (style == null) {
      i = 0;
    } else {
      i = style.intValue();
    }
    return (j + i) * 31 + unknownFieldDataHashCode();
  }

  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (mode != null) {
      output.writeInt32(1, mode.intValue());
    }
    if (enabled != null) {
      output.writeBool(2, enabled.booleanValue());
    }
    if (style != null) {
      output.writeInt32(3, style.intValue());
    }
    super.writeTo(output);
  }

  protected final int computeSerializedSize() {
    int hashcode = super.computeSerializedSize();
    if (mode != null) {
      hashcode += CodedOutputByteBufferNano.computeInt32Size(1, mode.intValue());
    }
    if (enabled != null) {
      enabled.booleanValue();
      // A boolean is always its tag plus one varint byte.
      hashcode += CodedOutputByteBufferNano.computeTagSize(2) + 1;
    }
    if (style != null) {
      hashcode += CodedOutputByteBufferNano.computeInt32Size(3, style.intValue());
    }
    return hashcode;
  }

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    do {
      int i = input.readTag();
      switch (i) {
        case 0:
          break;
        case 8:
          int modeValue = input.readInt32();
          // Tag 8 carries field 1 as a varint. Only codes 0 to 3 are stored; any other value is
          // read and dropped, so mode keeps its previous value, and the dropped value is not kept
          // as unknown data.
          switch (modeValue) {
            case 0:
            case 1:
            case 2:
            case 3:
              mode = Integer.valueOf(modeValue);
              break;
            default:
              break;
          }
          continue;
        case 16:
          enabled = Boolean.valueOf(input.readBool());
          continue;
        case 24:
          int styleValue = input.readInt32();
          // Style accepts only 0 to 2; for example, a value of 5 is consumed and ignored.
          switch (styleValue) {
            case 0:
            case 1:
            case 2:
              style = Integer.valueOf(styleValue);
              break;
          }
          continue;
        default:
          // The base class keeps unrecognized fields so that writeTo writes them back out; a false
          // result ends parsing with the fields read so far.
          if (super.storeUnknownField(input, i)) {
            continue;
          }
          break;
      }
      // Reached only at end of input (tag 0) or when an unknown field is not stored; every handled
      // field uses continue instead.
      break;
    } while (true);
    return this;
  }
}
