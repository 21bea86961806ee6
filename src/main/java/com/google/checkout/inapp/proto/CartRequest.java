/*
 * Holds a cart message and converts it to and from the protocol buffer wire format. It has nested
 * messages for header, payment and shipping, repeated messages for items, discounts, coupons and
 * line items, repeated strings for notes and labels, and scalar flag, priority, comment and sku
 * fields. writeTo emits fields in ascending field-number order. computeSerializedSize must mirror
 * it field for field, including skipping null array elements, empty strings, false and the default
 * priority 100, or the predicted length will not match the bytes written. mergeFrom appends
 * repeated fields, merges into existing nested messages and overwrites scalars. equals and
 * hashCode compare and fold the same thirteen fields.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CartRequest extends MessageNano
{
  public AttachedItem header;
  public PurchaseDetails4 []items;
  public TextValue payment;
  public CheckoutResponse shipping;
  public String []notes;
  public Metadata []discounts;
  public Metadata []coupons;
  public boolean enabled;
  public int priority;
  public String comment;
  public String sku;
  public ProductInfo []lineItems;
  public String []labels;

  public CartRequest() {
    this.header = null;
    this.items = PurchaseDetails4.emptyArray();
    this.payment = null;
    this.shipping = null;
    this.notes = WireFormatNano.f;

    this.discounts = Metadata.emptyArray();
    this.coupons = Metadata.emptyArray();

    this.enabled = false;
    // 100 is the default priority and is never written, so a message without field 13 reads back
    // as 100.
    this.priority = 100;
    this.comment = "";
    this.sku = "";
    this.lineItems = ProductInfo.emptyArray();
    this.labels = WireFormatNano.f;

    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) { if (this.header != null) {
      output.a(1, this.header);
    }
    if ((this.items != null) && (this.items.length > 0)) {
      for (int i = 0; i < this.items.length; ++i) {
        PurchaseDetails4 item = this.items[i];
        // Null elements in a repeated field are skipped rather than written, and the matching size
        // loop skips the same elements so both stay in step.
        if (item != null) {
          output.a(2, item);
        }
      }
    }
    if (this.payment != null) {
      output.a(3, this.payment);
    }
    if (this.shipping != null) {
      output.a(4, this.shipping);
    }

    if ((this.discounts != null) && (this.discounts.length > 0)) {
      for (int i = 0; i < this.discounts.length; ++i) {
        Metadata metadata = this.discounts[i];
        if (metadata != null) {
          output.a(6, metadata);
        }
      }
    }
    if (!this.sku.equals("")) {
      output.writeString(9, this.sku);
    }
    if ((this.lineItems != null) && (this.lineItems.length > 0)) {
      for (int i = 0; i < this.lineItems.length; ++i) {
        ProductInfo productInfo = this.lineItems[i];
        if (productInfo != null) {
          output.a(10, productInfo);
        }
      }
    }
    if ((this.labels != null) && (this.labels.length > 0)) {
      for (int i = 0; i < this.labels.length; ++i) {
        String str = this.labels[i];
        if (str != null) {
          output.writeString(11, str);
        }
      }
    }
    if ((this.notes != null) && (this.notes.length > 0)) {
      for (int i = 0; i < this.notes.length; ++i) {
        String str = this.notes[i];
        if (str != null) {
          output.writeString(12, str);
        }
      }
    }
    if (this.priority != 100) {
      output.a(13, this.priority);
    }
    if (this.enabled) {
      // Only true is written; false is the default and costs no bytes.
      output.writeBool(14, this.enabled);
    }
    if ((this.coupons != null) && (this.coupons.length > 0)) {
      for (int i = 0; i < this.coupons.length; ++i) {
        Metadata metadata = this.coupons[i];
        if (metadata != null) {
          output.a(18, metadata);
        }
      }
    }
    if (!this.comment.equals("")) {
      output.writeString(24, this.comment);
    }
    super.writeTo(output); }

  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if (this.header != null) {
      i += CodedOutputByteBufferNano.b(1, this.header);
    }
    if ((this.items != null) && (this.items.length > 0)) {
      for (int j = 0; j < this.items.length; ++j) {
        PurchaseDetails4 item = this.items[j];
        if (item != null) {
          i += CodedOutputByteBufferNano.b(2, item);
        }
      }
    }
    if (this.payment != null) {
      i += CodedOutputByteBufferNano.b(3, this.payment);
    }
    if (this.shipping != null) {
      i += CodedOutputByteBufferNano.b(4, this.shipping);
    }

    if ((this.discounts != null) && (this.discounts.length > 0)) {
      for (int j = 0; j < this.discounts.length; ++j) {
        Metadata metadata = this.discounts[j];
        if (metadata != null) {
          i += CodedOutputByteBufferNano.b(6, metadata);
        }
      }
    }
    if (!this.sku.equals("")) {
      i += CodedOutputByteBufferNano.computeStringSize(9, this.sku);
    }
    if ((this.lineItems != null) && (this.lineItems.length > 0)) {
      for (int j = 0; j < this.lineItems.length; ++j) {
        ProductInfo productInfo = this.lineItems[j];
        if (productInfo != null) {
          i += CodedOutputByteBufferNano.b(10, productInfo);
        }
      }
    }
    if ((this.labels != null) && (this.labels.length > 0)) {
      int j = 0;
      int k = 0;
      for (int l = 0; l < this.labels.length; ++l) {
        String str = this.labels[l];
        if (str != null) {
          ++k;
          j += CodedOutputByteBufferNano.a(str);
        }
      }
      // Field 11 has tag 90, a single varint byte, so only the k non-null labels count, each
      // adding one tag byte to the string sizes summed in j; labels {"a", null, "b"} give k = 2.
      i = i + j + k * 1;
    }
    if ((this.notes != null) && (this.notes.length > 0)) {
      int j = 0;
      int k = 0;
      for (int l = 0; l < this.notes.length; ++l) {
        String str = this.notes[l];
        if (str != null) {
          ++k;
          j += CodedOutputByteBufferNano.a(str);
        }
      }
      // Notes are counted the same way, since field 12 has tag 98, also a single byte.
      i = i + j + k * 1;
    }
    if (this.priority != 100) {
      i += CodedOutputByteBufferNano.f(13, this.priority);
    }
    if (this.enabled) {
      // The +1 is the single byte a bool value takes on the wire.
      i += CodedOutputByteBufferNano.c(14) + 1;
    }
    if ((this.coupons != null) && (this.coupons.length > 0)) {
      for (int j = 0; j < this.coupons.length; ++j) {
        Metadata metadata = this.coupons[j];
        if (metadata != null) {
          // Field 18 has tag 146, which is above 127 and so takes two varint bytes, unlike the
          // one-byte tags of fields up to 15.
          i += CodedOutputByteBufferNano.b(18, metadata);
        }
      }
    }
    if (!this.comment.equals("")) {
      i += CodedOutputByteBufferNano.computeStringSize(24, this.comment);
    }
    return i; }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int i = input.a();
      int j;
      int k;
      switch (i) {
      case 0:
        return this;
      // Tag 10 is field 1; an existing header is merged into rather than replaced, and payment
      // (26) and shipping (34) are handled the same way.
      case 10:
        if (this.header == null) {
          this.header = new AttachedItem();
        }
        input.readMessage(this.header);
        break;
      // Tag 18 is field 2. The array grows by j slots after the k existing items. The loop fills
      // every slot but the last, calling input.a() after each, and the last slot is filled after
      // the loop with no call following it. For 2 existing items and j = 3, the new array has 5
      // slots, the loop fills indexes 2 and 3, and index 4 is filled last.
      case 18:
        j = WireFormatNano.b(input, 18);
        k = this.items == null ? 0 : this.items.length;
        PurchaseDetails4[] newItems = new PurchaseDetails4[k + j];
        if (k != 0) {
          System.arraycopy(this.items, 0, newItems, 0, k);
        }

        while (k < newItems.length - 1) {
          newItems[k] = new PurchaseDetails4();
          input.readMessage(newItems[k]);
          input.a();

          k++; } newItems[k] = new PurchaseDetails4();
        input.readMessage(newItems[k]);
        this.items = newItems;

        break;
      case 26:
        if (this.payment == null) {
          this.payment = new TextValue();
        }
        input.readMessage(this.payment);
        break;
      case 34:
        if (this.shipping == null) {
          this.shipping = new CheckoutResponse();
        }
        input.readMessage(this.shipping);
        break;
      // Tag 50 is field 6, and discounts grow the same way as items.
      case 50:
        j = WireFormatNano.b(input, 50);
        k = this.discounts == null ? 0 : this.discounts.length;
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
      // Tag 74 is field 9; a later sku replaces an earlier one.
      case 74:
        this.sku = input.e();

        break;
      // Tag 82 is field 10, and line items are appended like items.
      case 82:
        j = WireFormatNano.b(input, 82);
        k = this.lineItems == null ? 0 : this.lineItems.length;
        ProductInfo[] newLineItems = new ProductInfo[k + j];
        if (k != 0) {
          System.arraycopy(this.lineItems, 0, newLineItems, 0, k);
        }

        while (k < newLineItems.length - 1) {
          newLineItems[k] = new ProductInfo();
          input.readMessage(newLineItems[k]);
          input.a();

          k++; } newLineItems[k] = new ProductInfo();
        input.readMessage(newLineItems[k]);
        this.lineItems = newLineItems;

        break;
      // Tags 90 and 98 (fields 11 and 12) append strings with the same slot pattern, reading each
      // string directly instead of a nested message.
      case 90:
        j = WireFormatNano.b(input, 90);
        k = this.labels == null ? 0 : this.labels.length;
        String[] newLabels = new String[k + j];
        if (k != 0) {
          System.arraycopy(this.labels, 0, newLabels, 0, k);
        }

        while (k < newLabels.length - 1) {
          newLabels[k] = input.e();
          input.a();

          k++; } newLabels[k] = input.e();
        this.labels = newLabels;

        break;
      case 98:
        j = WireFormatNano.b(input, 98);
        k = this.notes == null ? 0 : this.notes.length;
        String[] newNotes = new String[k + j];
        if (k != 0) {
          System.arraycopy(this.notes, 0, newNotes, 0, k);
        }

        while (k < newNotes.length - 1) {
          newNotes[k] = input.e();
          input.a();

          k++; } newNotes[k] = input.e();
        this.notes = newNotes;

        break;
      // Tag 104 is field 13 as a varint.
      case 104:
        int m = input.i();
        // unknown enum values are ignored
        switch (m) {
        // Accepted priorities are 0 to 6 and 100; any other value leaves priority unchanged.
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 100:
          this.priority = m;
        }

        break;
      // Tag 112 is field 14, a bool sent as a varint.
      case 112:
        this.enabled = input.d();

        break;
      // Tag 146 is field 18, and coupons grow the same way as items.
      case 146:
        j = WireFormatNano.b(input, 146);
        k = this.coupons == null ? 0 : this.coupons.length;
        Metadata[] newCoupons = new Metadata[k + j];
        if (k != 0) {
          System.arraycopy(this.coupons, 0, newCoupons, 0, k);
        }

        while (k < newCoupons.length - 1) {
          newCoupons[k] = new Metadata();
          input.readMessage(newCoupons[k]);
          input.a();

          k++; } newCoupons[k] = new Metadata();
        input.readMessage(newCoupons[k]);
        this.coupons = newCoupons;

        break;
      // Tag 194 is field 24; a later comment replaces an earlier one.
      case 194:
        this.comment = input.e();

        break;
      // Unrecognised tags are passed to WireFormatNano.a, and a false result ends parsing with the
      // fields read so far.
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
    if (!(obj instanceof CartRequest)) {
      return false;
    }
    CartRequest other = (CartRequest)obj;
    // Nested messages and strings are compared null-safely: two nulls match, one null does not,
    // and otherwise equals decides. Arrays go through InternalNano.equals.
    if (this.header == null) {
      if (other.header != null)
        return false;
    }
    else if (!this.header.equals(other.header)) {
      return false;
    }if (!InternalNano.equals(this.items, other.items)) {
      return false;
    }
    if (this.payment == null) {
      if (other.payment != null)
        return false;
    }
    else if (!this.payment.equals(other.payment)) {
      return false;
    }if (this.shipping == null) {
      if (other.shipping != null)
        return false;
    }
    else if (!this.shipping.equals(other.shipping)) {
      return false;
    }if (!InternalNano.equals(this.notes, other.notes)) {
      return false;
    }
    if (!InternalNano.equals(this.discounts, other.discounts)) {
      return false;
    }
    if (!InternalNano.equals(this.coupons, other.coupons)) {
      return false;
    }
    if (this.enabled != other.enabled) {
      return false;
    }
    if (this.priority != other.priority) {
      return false;
    }
    if (this.comment == null) {
      if (other.comment != null)
        return false;
    }
    else if (!this.comment.equals(other.comment)) {
      return false;
    }if (this.sku == null) {
      if (other.sku != null)
        return false;
    }
    else if (!this.sku.equals(other.sku)) {
      return false;
    }if (!InternalNano.equals(this.lineItems, other.lineItems)) {
      return false;
    }
    return InternalNano.equals(this.labels, other.labels); }

  @Override
  public final int hashCode() {
    int i = 0;
    // 527 is 17 times 31. Each later field is folded in by multiplying by 31 and adding its hash,
    // with 0 for null.
    int j = (this.header == null ? 0 : this.header.hashCode()) + 527;
    j = j * 31 + InternalNano.hashCode(this.items);
    j *= 31;
    j += (this.payment == null ? 0 : this.payment.hashCode());
    j *= 31;
    j += (this.shipping == null ? 0 : this.shipping.hashCode());
    j = j * 31 + InternalNano.hashCode(this.notes);
    j = j * 31 + InternalNano.hashCode(this.discounts);
    j = j * 31 + InternalNano.hashCode(this.coupons);
    // 1231 and 1237 are the hash codes Boolean uses for true and false.
    j = j * 31 + (this.enabled ? 1231 : 1237);
    j = j * 31 + this.priority;
    j *= 31;
    j += (this.comment == null ? 0 : this.comment.hashCode());
    j *= 31;
    j += (this.sku == null ? i : this.sku.hashCode());
    j = j * 31 + InternalNano.hashCode(this.lineItems);
    j = j * 31 + InternalNano.hashCode(this.labels);
    return j;
  }
}
