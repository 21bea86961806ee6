/*
 * Holds a device record of nine optional fields and converts it to and from protocol buffer wire
 * format through the MessageNano hooks of the nano runtime. writeTo emits a field under its field
 * number only when it differs from its default. computeSerializedSize must add up exactly the same
 * fields, so the size cached in cachedSize matches what writeTo produces. mergeFrom reads until
 * the switch sees tag 0: it overwrites scalars, merges nested messages into any instance already
 * present and appends to codes. equals and hashCode cover all nine fields.
 */
package com.google.billing.purchase;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DeviceProfile extends MessageNano {

  public com.google.ab.b.a.a.a.a.u owner = null;
  public String label = "";
  /**
   * Field 3. mergeFrom keeps only the values 0 to 3, in both the one-per-tag and the packed
   * encoding, so a decoded array holds nothing else.
   */
  public int[] codes = WireFormatNano.a;
  public boolean active = false;
  public String model = "";
  public com.google.ab.b.a.a.a.a.t region = null;
  public String serial = "";
  public boolean verified = false;
  public String description = "";

  public DeviceProfile() {
    // A cachedSize of -1 marks the serialized size as not yet computed, so the first size request
    // runs computeSerializedSize.
    cachedSize = -1;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DeviceProfile)) {
      return false;
    }
    DeviceProfile other = (DeviceProfile) o;
    // Null-aware check: two null owners count as equal, while a null on only one side makes the
    // profiles differ; the same pattern repeats for every reference field.
    if (this.owner == null) {
      if (other.owner != null) {
        return false;
      }
    } else if (!this.owner.equals(other.owner)) {
      return false;
    }
    if (this.label == null) {
      if (other.label != null) {
        return false;
      }
    } else if (!this.label.equals(other.label)) {
      return false;
    }
    // codes is compared element by element through InternalNano, not by array identity.
    if (!InternalNano.equals(this.codes, other.codes)) {
      return false;
    }
    if (this.active != other.active) {
      return false;
    }
    if (this.model == null) {
      if (other.model != null) {
        return false;
      }
    } else if (!this.model.equals(other.model)) {
      return false;
    }
    if (this.region == null) {
      if (other.region != null) {
        return false;
      }
    } else if (!this.region.equals(other.region)) {
      return false;
    }
    if (this.serial == null) {
      if (other.serial != null) {
        return false;
      }
    } else if (!this.serial.equals(other.serial)) {
      return false;
    }
    if (this.verified != other.verified) {
      return false;
    }
    if (this.description == null) {
      if (other.description != null) {
        return false;
      }
    } else if (!this.description.equals(other.description)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 527;
    hash = hash + (owner == null? 0 : owner.hashCode());
    hash = hash * 31 + (label == null ? 0 : label.hashCode());
    hash = hash * 31 + InternalNano.hashCode(codes);
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    hash = hash * 31 + (active ? 1231 : 1237);
    hash = hash * 31 + (model == null ? 0 : model.hashCode());
    hash = hash * 31 + (region == null ? 0 : region.hashCode());
    hash = hash * 31 + (serial == null ? 0 : serial.hashCode());
    hash = hash * 31 + (verified ? 1231 : 1237);
    hash = hash * 31 + (description == null ? 0 : description.hashCode());
    return hash;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) {
    // Fields are written in ascending field-number order. Null messages, empty strings and false
    // booleans are left out, because a reader falls back to those defaults when a field is absent.
    if (this.owner != null) {
      output.writeMessage(1, this.owner);
    }
    if (!this.label.equals("")) {
      output.writeString(2, this.label);
    }
    if (codes != null && codes.length > 0) {
      // Each code goes out as its own field 3 entry rather than as a packed block; mergeFrom
      // accepts either form.
      for (int i = 0; i < codes.length; ++i) {
        output.a(3, codes[i]);
      }
    }
    if (this.active != false) {
      output.writeBool(4, this.active);
    }
    if (!this.model.equals("")) {
      output.writeString(5, this.model);
    }
    if (this.region != null) {
      output.writeMessage(6, this.region);
    }
    if (!this.serial.equals("")) {
      output.writeString(7, this.serial);
    }
    if (this.verified != false) {
      output.writeBool(8, this.verified);
    }
    if (!this.description.equals("")) {
      output.writeString(9, this.description);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    // Each branch here matches a writeTo branch with the same condition; if the two drift apart,
    // the cached size and the bytes written disagree.
    int size = super.computeSerializedSize();
    if (this.owner != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.owner);
    }
    if (!this.label.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
    }
    if (codes != null && codes.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < codes.length; ++i) {
        int element = codes[i];
        dataSize += CodedOutputByteBufferNano.b(element);
      }
      size += dataSize;
      // Adds one tag byte per element, since field 3 with varint type encodes as the single byte
      // 24. For codes {1, 3}, each value fits in one varint byte, so 2 data bytes plus 2 tag bytes
      // give 4.
      size += 1 * codes.length;
    }
    if (this.active != false) {
      // The + 1 is the single byte a boolean value takes on the wire.
      size += CodedOutputByteBufferNano.c(4) + 1;
    }
    if (!this.model.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(5, this.model);
    }
    if (this.region != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(6, this.region);
    }
    if (!this.serial.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(7, this.serial);
    }
    if (this.verified != false) {
      size += CodedOutputByteBufferNano.c(8) + 1;
    }
    if (!this.description.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(9, this.description);
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      // Each tag is (field number << 3) | wire type. So 10 is field 1 as a length-delimited
      // message, and 24 and 26 are field 3 as a lone varint and as a packed block; tag 0 returns
      // the merged message.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;

        case 10:
          {
            // An owner that is already set is merged into, not replaced, so several field 1
            // entries combine.
            if (owner == null)
              owner = new com.google.ab.b.a.a.a.a.u();
            input.readMessage(owner);
            continue;
          }

        case 18:
          {
            // A later field 2 replaces any earlier label, so the last occurrence wins; the other
            // string and boolean cases behave the same way.
            label = input.e();
            continue;
          }

        case 24:
          {
            // tempArray is sized for the whole run of consecutive field 3 entries. Values outside
            // 0 to 3 are skipped, so totalLength can end below that size; for entries 1, 7, 2 the
            // size is 3 and totalLength is 2.
            int[] tempArray = new int[WireFormatNano.b(input, 24)];
            int totalLength = 0;
            for (int i = 0; i < tempArray.length; ++i) {
              if (i != 0) {
                // Skipped for i == 0, because the outer loop has already made this call for the
                // first entry of the run.
                input.a();
              }
              int result = input.i();
              switch (result) {
                case 0:
                case 1:
                case 2:
                case 3:
                  tempArray[totalLength++] = result;
                  break;
              }
            }
            if (totalLength != 0) {
              int oldLength = (codes == null) ? 0 : codes.length;
              // The fresh array is adopted as is only when nothing was stored before and no value
              // was dropped. Otherwise a right-sized array holds the old values followed by the
              // accepted new ones; in the 1, 7, 2 example, a length-2 array receives 1 and 2.
              if ((oldLength == 0) && (totalLength == tempArray.length)) {
                codes = tempArray;
              } else {
                int[] newTempArray = new int[oldLength + totalLength];
                if (oldLength != 0) {
                  System.arraycopy(codes, 0, newTempArray, 0, oldLength);
                }
                System.arraycopy(tempArray, 0, newTempArray, oldLength, totalLength);
                codes = newTempArray;
              }
            }
            continue;
          }

        case 26:
          {
            // Packed form: count the accepted values first, then rewind and copy them.
            int length = input.i();
            int limit = input.c(length);
            // If every packed value falls outside 0 to 3, arrayLength stays 0 and codes is left
            // untouched.
            int arrayLength = 0;
            int pos = input.o();
            while (input.m() > 0) {
              switch (input.i()) {
                case 0:
                case 1:
                case 2:
                case 3:
                  arrayLength++;
                  break;
              }
            }

            if (arrayLength != 0) {
              input.e(pos);
              int oldLength = (codes == null) ? 0 : codes.length;
              // Old codes keep their positions and the accepted packed values follow them, so
              // successive blocks append in wire order.
              int[] newTempArray = new int[oldLength + arrayLength];
              if (oldLength != 0) {
                System.arraycopy(codes, 0, newTempArray, 0, oldLength);
              }
              while (input.m() > 0) {
                int value = input.i();
                switch (value) {
                  case 0:
                  case 1:
                  case 2:
                  case 3:
                    newTempArray[oldLength++] = value;
                    break;
                }
              }
              codes = newTempArray;
            }
            // Runs on both paths, so the limit obtained before the block is passed back even when
            // arrayLength is 0.
            input.d(limit);
            continue;
          }

        case 32:
          {
            active = input.d();
            continue;
          }

        case 42:
          {
            model = input.e();
            continue;
          }

        case 50:
          {
            // Like owner, an existing region absorbs later field 6 entries instead of being
            // replaced.
            if (region == null)
              region = new com.google.ab.b.a.a.a.a.t();
            input.readMessage(region);
            continue;
          }

        case 58:
          {
            serial = input.e();
            continue;
          }

        case 64:
          {
            verified = input.d();
            continue;
          }

        case 74:
          {
            description = input.e();
            continue;
          }

      }
      // Any other tag is handed over as an unknown field.
      if (!WireFormatNano.a(input, tag)) {
        return this;
      }
    }
  }
}
