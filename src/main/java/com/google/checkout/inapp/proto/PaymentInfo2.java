/*
 * Holds a protobuf nano message with a string at field 1, a LineItem2 at field 3, a string at
 * field 4 and a MessageValue at field 5. mergeFrom reads tags 10, 26, 34 and 42 into these and
 * reuses nested objects that already exist. writeTo and computeSerializedSize visit fields in
 * field-number order and skip empty strings and null messages, while equals and hashCode go
 * address, name, price, currency.
 */
package com.google.checkout.inapp.proto;

import com.google.checkout.buy.request.LineItem2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PaymentInfo2 extends MessageNano {
  public MessageValue address = null;
  public String name = "";
  public LineItem2 price = null;
  /**
   * name and currency must be non-null when sizing or writing, since both paths call equals("") on
   * them.
   */
  public String currency = "";

  public PaymentInfo2() {
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoreader) {
    int i;
    do
      switch (i = protoreader.a()) {
      default:
        // A true result from WireFormatNano.a keeps reading; a false one falls through and returns
        // as tag 0 does.
        if (WireFormatNano.a(protoreader, i))
          continue;
        // fall through

      case 0:
        return this;

      case 10:
        name = protoreader.e();
        break;

      case 26:
        // An existing LineItem2 or MessageValue is merged into rather than replaced when its tag
        // repeats.
        if (price == null)
          price = new LineItem2();
        protoreader.a(price);
        break;

      case 34:
        currency = protoreader.e();
        break;

      case 42:
        if (address == null)
          address = new MessageValue();
        protoreader.a(address);
        break;
      }
    while (true);
  }

  @Override
  protected final int computeSerializedSize() {
    int i = super.computeSerializedSize();
    if (!name.equals(""))
      i += CodedOutputByteBufferNano.b(1, name);
    if (price != null)
      i += CodedOutputByteBufferNano.b(3, price);
    if (!currency.equals(""))
      i += CodedOutputByteBufferNano.b(4, currency);
    if (address != null)
      i += CodedOutputByteBufferNano.b(5, address);
    return i;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean flag = true;
    if(obj != this){
    	if(!(obj instanceof PaymentInfo2))
    		flag = false;
    	else{
	      PaymentInfo2 paymentinfo2 = (PaymentInfo2)obj;
	      // A null field on this side matches only a null field on the other; non-null fields are
	      // compared with equals.
	      if(address == null)
	      {
	        if(paymentinfo2.address != null)
	        	return false;
	      }
	      else if (!address.equals(paymentinfo2.address))
	        return false;
	      if(name == null)
	      {
	        if(paymentinfo2.name != null)
	        	return false;
	      }
	      else if (!name.equals(paymentinfo2.name))
	        return false;
	      if(price == null)
	      {
	        if(paymentinfo2.price != null)
	        	return false;
	      }
	      else if (!price.equals(paymentinfo2.price))
	        return false;
	      if(currency == null)
	      {
	        if(paymentinfo2.currency != null)
	        	flag = false;
	      }
	      else if (!currency.equals(paymentinfo2.currency))
	        return false;
	    }
    }
    return flag;
  }

  @Override
  public final int hashCode() {
    int i = 0;
    int j;
    int k;
    int i1;
    int j1;
    if(address == null)
      j = 0;
    else
      j = address.hashCode();
    // With every field at its default this gives 31 * 527 = 16337, then 31 * 16337 = 506447, then
    // 31 * 506447 = 15699857, and the empty currency adds 0.
    k = 31 * (j + 527);
    if(name == null)
      i1 = 0;
    else
      i1 = name.hashCode();
    j1 = 31 * (i1 + k);
    if(price == null)
      k = 0;
    else
      k = price.hashCode();
    i1 = 31 * (k + j1);
    if(currency != null)
      i = currency.hashCode();
    k = i1 + i;
    return k;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano protowriter) {
    // Fields are written in field-number order, each under the same condition as its size term in
    // computeSerializedSize.
    if (!name.equals(""))
      protowriter.a(1, name);
    if (price != null)
      protowriter.a(3, price);
    if (!currency.equals(""))
      protowriter.a(4, currency);
    if (address != null)
      protowriter.a(5, address);
    super.writeTo(protowriter);
  }
}
