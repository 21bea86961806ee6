/*
 * Carries a text string and a status code for protobuf wire I/O, with mergeFrom filling the fields
 * and writeTo and computeSerializedSize leaving out defaults under matching tests. A status value
 * from the wire outside 0 to 4 and 100 leaves the current code in place, so a fresh object keeps
 * 100.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class CheckoutStatus extends MessageNano {
  public String text;
  public int statusCode;

  public CheckoutStatus() {
    this.text = "";
    // 100 is the default and writeTo never writes it.
    this.statusCode = 100;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CheckoutStatus)) {
      return false;
    }
    CheckoutStatus other = (CheckoutStatus) obj;
    if (this.text == null) {
      if (other.text != null) {
        return false;
      }
    } else if (!this.text.equals(other.text)) {
      return false;
    }
    if (this.statusCode != other.statusCode) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int i;
    int j;
    if (this.text == null) {
      i = 0;
    } else {
      i = this.text.hashCode();
    }
    // With null text this is 31 * 527 = 16337 before the status code is added, so the default 100
    // gives 16437.
    j = 31 * (i + 527);
    return j + this.statusCode;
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
        // Tag 10 is field 1, length-delimited; a later occurrence replaces an earlier one.
        case 10:
          this.text = input.readString();
          continue;
        // Tag 16 is field 2 as a varint; after the inner switch, control leaves the outer switch
        // and the loop reads the next tag.
        case 16:
          int value = input.readInt32();
          // unknown status values are ignored
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 100:
              this.statusCode = value;
              break;
            default:
              break;
          }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Empty text matches the constructor default and is not written.
    if (!this.text.equals("")) {
      output.writeString(1, this.text);
    }
    if (this.statusCode != 100) {
      output.writeInt32(2, this.statusCode);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int i = super.computeSerializedSize();
    if (!this.text.equals("")) {
      i += CodedOutputByteBufferNano.computeStringSize(1, this.text);
    }
    if (this.statusCode != 100) {
      i += CodedOutputByteBufferNano.computeInt32Size(2, this.statusCode);
    }
    return i;
  }
}
