/*
 * Holds an order message with an id, a currency string, repeated discount entries and two nested
 * messages, and converts it to and from the protocol buffer wire format. writeTo emits fields 1,
 * 2, 7, 10 and 11 in that order, and computeSerializedSize adds up the same fields under the same
 * skip rules so the two agree. mergeFrom overwrites strings, appends discounts and merges into
 * existing nested messages. equals and hashCode use all five fields.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PurchaseDetails extends MessageNano
{
  public MessageValue orderHeader;
  public String orderId;
  public Metadata []discounts;
  public ErrorMessage extra;
  public String currency;

  public PurchaseDetails() {
    this.orderHeader = null;
    this.orderId = "";

    this.discounts = Metadata.emptyArray();
    this.extra = null;
    this.currency = "";
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    // Empty strings are the default and are not written, so an empty orderId reads back as the
    // constructor's empty value.
    if (!this.orderId.equals("")) {
      output.writeString(1, this.orderId);
    }
    if ((this.discounts != null) && (this.discounts.length > 0)) {
      for (int i = 0; i < this.discounts.length; ++i) {
        Metadata metadata = this.discounts[i];
        // Null discount entries are skipped here and in the size loop alike.
        if (metadata != null) {
          output.a(2, metadata);
        }
      }
    }
    if (!this.currency.equals("")) {
      output.writeString(7, this.currency);
    }
    if (this.orderHeader != null) {
      output.a(10, this.orderHeader);
    }
    if (this.extra != null) {
      output.a(11, this.extra);
    }
    super.writeTo(output); }

  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if (!this.orderId.equals("")) {
      i += CodedOutputByteBufferNano.computeStringSize(1, this.orderId);
    }
    if ((this.discounts != null) && (this.discounts.length > 0)) {
      for (int j = 0; j < this.discounts.length; ++j) {
        Metadata metadata = this.discounts[j];
        if (metadata != null) {
          i += CodedOutputByteBufferNano.b(2, metadata);
        }
      }
    }
    if (!this.currency.equals("")) {
      i += CodedOutputByteBufferNano.computeStringSize(7, this.currency);
    }
    if (this.orderHeader != null) {
      i += CodedOutputByteBufferNano.b(10, this.orderHeader);
    }
    if (this.extra != null) {
      i += CodedOutputByteBufferNano.b(11, this.extra);
    }
    return i; }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int i = input.a();
      switch (i) {
      case 0:
        return this;
      // Tag 10 is field 1 with wire type 2; a later id replaces an earlier one.
      case 10:
        this.orderId = input.e();

        break;
      // Tag 18 is field 2. j new slots follow the k existing discounts; the loop fills all but the
      // last and calls input.a() after each, and the last slot is filled after the loop. With no
      // prior discounts and j = 1, the loop does not run and slot 0 is filled directly.
      case 18:
        int j = WireFormatNano.b(input, 18);
        int k = this.discounts == null ? 0 : this.discounts.length;
        Metadata[] newDiscounts = new Metadata[k + j];
        if (k != 0) {
          System.arraycopy(this.discounts, 0, newDiscounts, 0, k);
        }

        while (k < newDiscounts.length - 1) {
          newDiscounts[k] = new Metadata();
          input.readMessage(newDiscounts[k]);
          input.a();

          k++; } newDiscounts[k] = new Metadata();
        input.readMessage(newDiscounts[k]);
        this.discounts = newDiscounts;

        break;
      // Tag 58 is field 7, the currency string.
      case 58:
        this.currency = input.e();

        break;
      // Tags 82 and 90 are fields 10 and 11; an existing nested message is merged into rather than
      // replaced.
      case 82:
        if (this.orderHeader == null) {
          this.orderHeader = new MessageValue();
        }
        input.readMessage(this.orderHeader);
        break;
      case 90:
        if (this.extra == null) {
          this.extra = new ErrorMessage();
        }
        input.readMessage(this.extra);
        break;
      // Unrecognised tags are passed to WireFormatNano.a, and a false result ends parsing.
      default:
        if (!WireFormatNano.a(input, i))
          return this;
      }
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof PurchaseDetails)) {
      return false;
    }
    PurchaseDetails other = (PurchaseDetails)obj;
    if (this.orderHeader == null) {
      if (other.orderHeader != null)
        return false;
    }
    else if (!this.orderHeader.equals(other.orderHeader)) {
      return false;
    }if (this.orderId == null) {
      if (other.orderId != null)
        return false;
    }
    else if (!this.orderId.equals(other.orderId)) {
      return false;
    }if (!InternalNano.equals(this.discounts, other.discounts)) {
      return false;
    }
    if (this.extra == null) {
      if (other.extra != null)
        return false;
    }
    else if (!this.extra.equals(other.extra)) {
      return false;
    }if (this.currency == null) {
      if (other.currency != null)
        return false;
    }
    else if (!this.currency.equals(other.currency)) {
      return false;
    }
    return true; }

  @Override
  public final int hashCode() {
    int i = 0;
    // Starts from 17 times 31 = 527 and folds each field in with a factor of 31, using 0 for null.
    int j = (this.orderHeader == null ? 0 : this.orderHeader.hashCode()) + 527;
    j = j * 31 + (this.orderId == null ? 0 : this.orderId.hashCode());
    j = j * 31 + InternalNano.hashCode(this.discounts);
    j = j * 31 + (this.extra == null ? 0 : this.extra.hashCode());
    j *= 31;
    j += (this.currency == null ? i : this.currency.hashCode());
    return j;
  }
}
