/*
 * Holds a protobuf nano message with wire fields 1, 2, 4 through 8, 10 and 11, several of which
 * are nested Address3, PurchaseDetails3, DeliveryOption and ResponseHeader messages. mergeFrom
 * reads tags in a loop and fills or merges fields. computeSerializedSize and writeTo walk the same
 * fields in the same order under the same non-default conditions, so the reported size matches the
 * bytes written. equals and hashCode use their own shared field order, which differs from the wire
 * order.
 */
package com.google.checkout.inapp.proto;

import com.google.checkout.inapp.proto.detail.Address3;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CheckoutResponse extends MessageNano {
  /**
   * The string fields must stay non-null for sizing and writing, because computeSerializedSize and
   * writeTo call equals("") on them; an empty string means the field is left out.
   */
  public String description = "";
  public PurchaseDetails3[] items = PurchaseDetails3.emptyArray();
  public Address3 seller = null;
  public String note = "";
  public Address3 buyer = null;
  public DeliveryOption options = null;
  public boolean urgent = false;
  public ResponseHeader details = null;
  /**
   * mergeFrom keeps only the values 0 to 4; 0 is the default and is never written.
   */
  public int state = 0;

  public CheckoutResponse() {
    // In MessageNano a cachedSize of -1 means the encoded size has not yet been computed for this
    // instance.
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoreader) {
    int i;
    // Each tag is the field number times 8 plus the wire type, so 10 is field 1 length-delimited,
    // 48 is field 6 as a varint and 82 is field 10 length-delimited.
    do
      switch (i = protoreader.a()) {
      default:
        // For a tag with no case, a true result from WireFormatNano.a keeps the loop reading; a
        // false result falls through and ends the merge the same way tag 0 does.
        if (WireFormatNano.a(protoreader, i))
          continue;
        // fall through

      case 0:
        return this;

      case 10:
        description = protoreader.e();
        break;

      case 18:
        // Repeated field: grow the array and read every consecutive element.
        int j = WireFormatNano.b(protoreader, 18);
        int l;
        if (items == null)
          l = 0;
        else
          l = items.length;
        // Old elements stay at the front and new ones are appended; with 2 existing items and j of
        // 3 the array has length 5, the loop fills indices 2 and 3, and index 4 is filled after
        // it.
        PurchaseDetails3 apurchasedetails[] = new PurchaseDetails3[j + l];
        if (l != 0)
          System.arraycopy(items, 0, apurchasedetails, 0, l);
        for (; l < apurchasedetails.length - 1; l++) {
          apurchasedetails[l] = new PurchaseDetails3();
          protoreader.a(apurchasedetails[l]);
          // Each element inside the loop is followed by a protoreader.a() call, but the final
          // element below is not, so the outer loop's own call comes next.
          protoreader.a();
        }

        apurchasedetails[l] = new PurchaseDetails3();
        protoreader.a(apurchasedetails[l]);
        items = apurchasedetails;
        break;

      case 34:
        // A nested message is created only when absent, so a repeated tag merges into the existing
        // object instead of replacing it.
        if (buyer == null)
          buyer = new Address3();
        protoreader.a(buyer);
        break;

      case 42:
        if (options == null)
          options = new DeliveryOption();
        protoreader.a(options);
        break;

      case 48:
        urgent = protoreader.d();
        break;

      case 58:
        if (details == null)
          details = new ResponseHeader();
        protoreader.a(details);
        break;

      case 64:
        int k = protoreader.i();
        // Any value outside 0 to 4 is ignored, and state keeps its previous value.
        switch (k) {
        default:
          break;

        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
          state = k;
          break;
        }
        break;

      case 82:
        if (seller == null)
          seller = new Address3();
        protoreader.a(seller);
        break;

      case 90:
        note = protoreader.e();
        break;
      }
    while (true);
  }

  @Override
  protected final int computeSerializedSize() {
    int i = super.computeSerializedSize();
    if (!description.equals(""))
      i += CodedOutputByteBufferNano.b(1, description);
    if (items != null && items.length > 0)
      for (int j = 0; j < items.length; j++) {
        PurchaseDetails3 purchasedetails3 = items[j];
        if (purchasedetails3 != null)
          i += CodedOutputByteBufferNano.b(2, purchasedetails3);
      }

    if (buyer != null)
      i += CodedOutputByteBufferNano.b(4, buyer);
    if (options != null)
      i += CodedOutputByteBufferNano.b(5, options);
    // The +1 counts the single byte that a true boolean value takes; false is not written at all.
    if (urgent)
      i += CodedOutputByteBufferNano.c(6) + 1;
    if (details != null)
      i += CodedOutputByteBufferNano.b(7, details);

    if (state != 0)
      i += CodedOutputByteBufferNano.f(8, state);

    if (seller != null)
      i += CodedOutputByteBufferNano.b(10, seller);
    if (!note.equals(""))
      i += CodedOutputByteBufferNano.b(11, note);
    return i;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean flag = true;
    if (obj != this) {
      if (!(obj instanceof CheckoutResponse))
        flag = false;
      else {
        CheckoutResponse checkoutresponse = (CheckoutResponse) obj;
        if (description == null) {
          if (checkoutresponse.description != null)
            return false;
        } else if (!description.equals(checkoutresponse.description))
          return false;
        // If InternalNano.a returns false for the two item arrays, the result is false and no
        // later field is compared.
        if (!InternalNano.a(items, checkoutresponse.items)) {
          flag = false;
        } else {
          if (seller == null) {
            if (checkoutresponse.seller != null)
              return false;
          } else if (!seller.equals(checkoutresponse.seller))
            return false;
          if (note == null) {
            if (checkoutresponse.note != null)
              return false;
          } else if (!note.equals(checkoutresponse.note))
            return false;
          if (buyer == null) {
            if (checkoutresponse.buyer != null)
              return false;
          } else if (!buyer.equals(checkoutresponse.buyer))
            return false;
          if (options == null) {
            if (checkoutresponse.options != null)
              return false;
          } else if (!options.equals(checkoutresponse.options))
            return false;
          if (details == null) {
            if (checkoutresponse.details != null)
              return false;
          } else if (!details.equals(checkoutresponse.details))
            return false;

          if (urgent != checkoutresponse.urgent)
            return false;
          if (state != checkoutresponse.state)
            return false;
        }
      }
    }
    return flag;
  }

  @Override
  public final int hashCode() {
    boolean flag;
    if (urgent)
      flag = true;
    else
      flag = false;
    int i = 0;
    int k;
    int l;
    int i1;
    int j1;
    int k1;
    int urgentHash;
    int l1;
    if (description == null)
      k = 0;
    else
      k = description.hashCode();
    // 527 is 17 times 31; each step adds the next field's hash and multiplies by 31, in the same
    // field order that equals uses.
    l = 31 * (k + 527);
    j1 = InternalNano.a(items);
    i1 = 31 * (l + j1);
    if (seller == null)
      k1 = 0;
    else
      k1 = seller.hashCode();
    l = 31 * (k1 + i1);
    if (note == null)
      i1 = 0;
    else
      i1 = note.hashCode();
    j1 = 31 * (i1 + l);
    if (buyer == null)
      l = 0;
    else
      l = buyer.hashCode();
    i1 = 31 * (l + j1);
    if (options == null)
      l = 0;
    else
      l = options.hashCode();
    j1 = 31 * (l + i1);
    if (details == null)
      k1 = i;
    else
      k1 = details.hashCode();
    l = 31 * (j1 + k1);

    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    if (flag)
      urgentHash = 1231;
    else
      urgentHash = 1237;
    l1 = l + urgentHash;

    l1 = 31 * l1;

    l1 += state;
    return l1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano protowriter) {
    // Fields are written in ascending field number, each under the same condition as its term in
    // computeSerializedSize, and super.writeTo comes last.
    if (!description.equals(""))
      protowriter.a(1, description);
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        PurchaseDetails3 purchasedetails3 = items[i];
        // Null array entries are skipped here and in computeSerializedSize, which keeps the two
        // counts in step.
        if (purchasedetails3 != null)
          protowriter.a(2, purchasedetails3);
      }

    }
    if (buyer != null)
      protowriter.a(4, buyer);
    if (options != null)
      protowriter.a(5, options);
    if (urgent)
      protowriter.a(6, urgent);
    if (details != null)
      protowriter.a(7, details);
    if (state != 0)
      protowriter.a(8, state);

    if (seller != null)
      protowriter.a(10, seller);
    if (!note.equals(""))
      protowriter.a(11, note);
    super.writeTo(protowriter);
  }
}
