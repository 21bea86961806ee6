/*
 * Carries a nested line item, a string token and a nested MessageValue payment as a nano protocol
 * buffer message. Fields are written in field-number order (2, 3, then 8) regardless of
 * declaration order, with null messages and an empty token omitted, and computeSerializedSize adds
 * up the same three cases. mergeFrom merges nested messages into instances already present and
 * overwrites the token.
 */
package com.google.checkout.inapp.proto;

import com.google.checkout.buy.request.LineItem2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PurchaseParams extends MessageNano {
  public MessageValue payment;
  public LineItem2 item;
  public String token;
  
  public PurchaseParams() {
    super();
    payment = null;
    item = null;
    token = "";
    cachedSize = -1;
  }
  
  @Override
  public final boolean equals(Object x) {
    if (x != this) {
      if (!(x instanceof PurchaseParams)) {
        return false;
      }
      
      PurchaseParams other = (PurchaseParams) x;
      if (this.payment == null) {
        if (other.payment != null) {
          return false;
        }
      } else if (!this.payment.equals(other.payment)) {
        return false;
      }
      
      if (this.item == null) {
        if (other.item != null) {
          return false;
        }
      } else if (!this.item.equals(other.item)) {
        return false;
      }
      
      if (this.token == null) {
        if (other.token != null) {
          return false;
        }
      } else if (!this.token.equals(other.token)) {
        return false;
      }
    }
    
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    
    int paymentHash;
    if (this.payment == null) {
      paymentHash = 0;
    } else {
      paymentHash = this.payment.hashCode();
    }
    
    result = 31 * result + paymentHash;
    
    int itemHash;
    if (this.item == null) {
      itemHash = 0;
    } else {
      itemHash = this.item.hashCode();
    }
    
    result = 31 * result + itemHash;
    
    int tokenHash;
    if (this.token == null) {
      tokenHash = 0;
    } else {
      tokenHash = this.token.hashCode();
    }
    
    result = 31 * result + tokenHash;
    // equals and hashCode both cover payment, item and token, so equal instances hash alike. A
    // fresh instance hashes to 16337 * 31 = 506447, since every field contributes 0.
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (item != null) {
      output.writeMessage(2, item);
    }
    
    // An empty token is not written, so it reads back as the default empty string.
    if (!token.equals("")) {
      output.writeString(3, token);
    }
    
    if (payment != null) {
      output.writeMessage(8, payment);
    }
    
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.item != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, this.item);
    }
    
    if (!this.token.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.token);
    }
    
    if (this.payment != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(8, this.payment);
    }
    
    return size;
  }
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      case 0:
        return this;
      // Tag 18 is field 2 with wire type 2, that is (2 << 3) | 2.
      case 18:
        if (this.item == null) {
          this.item = new LineItem2();
        }
        
        input.readMessage(this.item);
        break;
      case 26:
        this.token = input.readString();
        break;
      // Tag 66 is field 8, length-delimited, that is (8 << 3) | 2. The payment is created only the
      // first time it is seen and is merged into afterwards.
      case 66:
        if (this.payment == null) {
          this.payment = new MessageValue();
        }
        
        input.readMessage(this.payment);
        break;
      default:
        // Unrecognized fields are skipped, and parsing ends when parseUnknownField returns false.
        if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }
}
