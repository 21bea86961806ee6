/*
 * Holds an optional nested MessageValue and a country string for protobuf wire I/O. mergeFrom
 * reads the country from field 1 and the nested message from field 3; writeTo and
 * computeSerializedSize skip an empty country and a null nested message under the same tests, so
 * the size matches what is written.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class PaymentInfo extends MessageNano {
  public MessageValue address;
  public String country;

  public PaymentInfo() {
    // null means the nested message is absent, and writeTo then omits field 3.
    this.address = null;
    this.country = "";
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PaymentInfo)) {
      return false;
    }
    PaymentInfo other = (PaymentInfo) obj;
    if (this.address == null) {
      if (other.address != null) {
        return false;
      }
    } else if (!this.address.equals(other.address)) {
      return false;
    }
    if (this.country == null) {
      if (other.country != null) {
        return false;
      }
    } else if (!this.country.equals(other.country)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int i;
    int j;
    int k;
    if (this.address == null) {
      i = 0;
    } else {
      i = this.address.hashCode();
    }
    // With both fields null the hash is 31 * 527 = 16337.
    j = 31 * (i + 527);
    k = 0;
    if (this.country != null) {
      k = this.country.hashCode();
    }

    return j + k;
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
        case 10:
          // Tag 10 is field 1; a later country replaces an earlier one.
          this.country = input.readString();
          continue;
        // Tag 26 is field 3, length-delimited, and falls out of the switch to the code below.
        case 26:
      }
      // A repeated occurrence merges into the nested message already held instead of replacing it.
      if (this.address == null) {
        this.address = new MessageValue();
      }
      input.readMessage(this.address);
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Written in field-number order, country (1) before the nested message (3).
    if (!this.country.equals("")) {
      output.writeString(1, this.country);
    }
    if (this.address != null) {
      output.writeMessage(3, this.address);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int i = super.computeSerializedSize();
    if (!this.country.equals("")) {
      i += CodedOutputByteBufferNano.computeStringSize(1, this.country);
    }
    if (this.address != null) {
      i += CodedOutputByteBufferNano.computeMessageSize(3, this.address);
    }
    return i;
  }
}
