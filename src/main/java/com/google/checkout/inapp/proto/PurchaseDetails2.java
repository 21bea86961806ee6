/*
 * Holds a protobuf nano message with strings at fields 1, 3 and 4, a ClientInfo at field 2 and a
 * MessageValue at field 5. mergeFrom reads tags 10, 18, 26, 34 and 42 into these and merges into
 * nested objects that already exist. computeSerializedSize and writeTo go in field-number order
 * and omit empty strings and null messages. equals and hashCode use the order address, name,
 * contact, email, token.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.api.client.ClientInfo;

public final class PurchaseDetails2 extends MessageNano {
  public MessageValue address = null;
  public String name = "";
  public ClientInfo contact = null;
  public String email = "";
  /**
   * name, email and token must be non-null when sizing or writing, because both paths call
   * equals("") on them.
   */
  public String token = "";

  public PurchaseDetails2() {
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

      case 18:
        // The ClientInfo is created only when absent, so a repeated tag merges into it rather than
        // replacing it.
        if (contact == null)
          contact = new ClientInfo();
        protoreader.a(contact);
        break;

      case 26:
        email = protoreader.e();
        break;

      case 34:
        token = protoreader.e();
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
    if (contact != null)
      i += CodedOutputByteBufferNano.b(2, contact);
    if (!email.equals(""))
      i += CodedOutputByteBufferNano.b(3, email);
    if (!token.equals(""))
      i += CodedOutputByteBufferNano.b(4, token);
    if (address != null)
      i += CodedOutputByteBufferNano.b(5, address);
    return i;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean flag = true;
    if(obj != this){
    	if(!(obj instanceof PurchaseDetails2))
    		flag = false;
    	else{
	      PurchaseDetails2 purchasedetails2 = (PurchaseDetails2)obj;
	      // A null field here matches only a null field on the other side; otherwise the fields
	      // are compared with equals.
	      if(address == null)
	      {
	        if(purchasedetails2.address != null)
	        	return false;
	      }
	      else if (!address.equals(purchasedetails2.address))
	        return false;
	      if(name == null)
	      {
	        if(purchasedetails2.name != null)
	        	return false;
	      }
	      else if (!name.equals(purchasedetails2.name))
	        return false;
	      if(contact == null)
	      {
	        if(purchasedetails2.contact != null)
	        	return false;
	      }
	      else if (!contact.equals(purchasedetails2.contact))
	        return false;
	      if(email == null)
	      {
	        if(purchasedetails2.email != null)
	        	return false;
	      }
	      else if (!email.equals(purchasedetails2.email))
	        return false;
	      if(token == null)
	      {
	        if(purchasedetails2.token != null)
	        	flag = false;
	      }
	      else if (!token.equals(purchasedetails2.token))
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
    // With all fields at their defaults this gives 16337, then 506447, then 15699857, then 31 *
    // 15699857 = 486695567, and the empty token adds 0.
    k = 31 * (j + 527);
    if(name == null)
      i1 = 0;
    else
      i1 = name.hashCode();
    j1 = 31 * (i1 + k);
    if(contact == null)
      k = 0;
    else
      k = contact.hashCode();
    i1 = 31 * (k + j1);
    if(email == null)
      k = 0;
    else
      k = email.hashCode();
    j1 = 31 * (k + i1);
    if(token != null)
      i = token.hashCode();
    k = j1 + i;
    return k;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano protowriter) {
    // Fields are written in field-number order, each under the same condition as its size term,
    // and super.writeTo comes last.
    if (!name.equals(""))
      protowriter.a(1, name);
    if (contact != null)
      protowriter.a(2, contact);
    if (!email.equals(""))
      protowriter.a(3, email);
    if (!token.equals(""))
      protowriter.a(4, token);
    if (address != null)
      protowriter.a(5, address);
    super.writeTo(protowriter);
  }
}
