/*
 * Represents a purchase result as a nano protocol buffer message with six fields: a nested
 * PurchaseRequest2 buyer, an order id, repeated sku strings, a currency string, a nested
 * MessageValue payment and repeated StringListMessage line items. writeTo emits fields in
 * field-number order 2, 3, 7, 9, 10, 11. computeSerializedSize visits the same fields with the
 * same skip rules, so the precomputed size matches the output. mergeFrom reads tags until input
 * ends, merges nested messages in place and appends each run of repeated entries to any arrays
 * already held.
 */
package com.google.checkout.inapp.proto;

import com.google.checkout.buy.model.PurchaseRequest2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PurchaseResponse extends MessageNano {
  public MessageValue payment;
  public PurchaseRequest2 buyer;
  public String orderId;
  public String[] skus;
  public StringListMessage[] lineItems;
  public String currency;
  
  public PurchaseResponse() {
    super();
    payment = null;
    buyer = null;
    orderId = "";
    skus = WireFormatNano.EMPTY_STRING_ARRAY;
    lineItems = StringListMessage.emptyArray();
    currency = "";
    cachedSize = -1;
  }
  
  @Override
  public final boolean equals(Object x) {
    if (x != this) {
      if (!(x instanceof PurchaseResponse)) {
        return false;
      }
      
      PurchaseResponse other = (PurchaseResponse) x;
      if (this.payment == null) {
        if (other.payment != null) {
          return false;
        }
      } else if (!this.payment.equals(other.payment)) {
        return false;
      }
      
      if (this.buyer == null) {
        if (other.buyer != null) {
          return false;
        }
      } else if (!this.buyer.equals(other.buyer)) {
        return false;
      }
      
      if (this.orderId == null) {
        if (other.orderId != null) {
          return false;
        }
      } else if (!this.orderId.equals(other.orderId)) {
        return false;
      }
      
      if (!InternalNano.equals(this.skus, other.skus)) {
        return false;
      }
      
      if (!InternalNano.equals(this.lineItems, other.lineItems)) {
        return false;
      }
      
      if (this.currency == null) {
        if (other.currency != null) {
          return false;
        }
      } else if (!this.currency.equals(other.currency)) {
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
    
    int buyerHash;
    if (this.buyer == null) {
      buyerHash = 0;
    } else {
      buyerHash = this.buyer.hashCode();
    }
    
    result = 31 * result + buyerHash;
    
    int orderIdHash;
    if (this.orderId == null) {
      orderIdHash = 0;
    } else {
      orderIdHash = this.orderId.hashCode();
    }
    
    result = 31 * result + orderIdHash;
    result = 31 * result + InternalNano.hashCode(this.skus);
    // The hash follows the declared field order and uses the same fields that equals compares, so
    // equal responses produce equal hashes.
    result = 31 * result + InternalNano.hashCode(this.lineItems);
    
    int currencyHash;
    if (this.currency == null) {
      currencyHash = 0;
    } else {
      currencyHash = this.currency.hashCode();
    }
    
    result = 31 * result + currencyHash;
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (buyer != null) {
      output.writeMessage(2, buyer);
    }
    
    if (!orderId.equals("")) {
      output.writeString(3, orderId);
    }
    
    // Each non-null sku becomes its own field-7 entry, while null elements and a null or empty
    // array write nothing.
    if (skus != null && skus.length > 0) {
      for(int i = 0; i < skus.length; ++i) {
        String sku = skus[i];
        if (sku != null) {
          output.writeString(7, sku);
        }
      }
    }
    
    if (!this.currency.equals("")) {
      output.writeString(9, this.currency);
    }
    
    if (this.payment != null) {
      output.writeMessage(10, this.payment);
    }
    
    // Line items are written last as separate field-11 entries, and writeMessage gives each one a
    // length prefix.
    if (this.lineItems != null && this.lineItems.length > 0) {
      for(int i = 0; i < this.lineItems.length; ++i) {
        StringListMessage lineItem = this.lineItems[i];
        if (lineItem != null) {
          output.writeMessage(11, lineItem);
        }
      }
    }
    
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize() {
    int size  = super.computeSerializedSize();
    if (this.buyer != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, this.buyer);
    }
    
    if (!this.orderId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.orderId);
    }
    
    if (this.skus != null && this.skus.length > 0) {
      int count = 0;
      int dataSize = 0;
      
      for(int i = 0; i < this.skus.length; ++i) {
        String sku = this.skus[i];
        if (sku != null) {
          ++count;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(sku);
        }
      }
      
      // Tag 58 fits in one byte, so each sku costs one tag byte plus its length-prefixed bytes.
      // For {"x", null, "yz"}, count is 2, dataSize is 2 + 3 = 5 and 7 is added.
      size += dataSize + 1 * count;
    }
    
    if (!this.currency.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(9, this.currency);
    }
    
    if (this.payment != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(10, this.payment);
    }
    
    // Unlike skus, each line item's tag and length prefix are counted by computeMessageSize for
    // each element.
    if (this.lineItems != null && this.lineItems.length > 0) {
      for(int i = 0; i < this.lineItems.length; ++i) {
        StringListMessage lineItem = this.lineItems[i];
        if (lineItem != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(11, lineItem);
        }
      }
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
      // Tag 18 is field 2, length-delimited. The buyer is created once, and later occurrences
      // merge into it through its own mergeFrom.
      case 18:
        if (this.buyer == null) {
          this.buyer = new PurchaseRequest2();
        }
        
        input.readMessage(this.buyer);
        break;
      case 26:
        this.orderId = input.readString();
        break;
      // Tag 58 is field 7, that is (7 << 3) | 2. The library counts the run of consecutive sku
      // entries and rewinds, so the array grows once per run.
      case 58:
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
        int i;
        if (this.skus == null) {
          i = 0;
        } else {
          i = this.skus.length;
        }
        
        // Existing skus are kept and the run is appended: 1 held plus a run of 2 gives a 3-slot
        // array filled at indexes 1 and 2.
        String[] newSkus = new String[arrayLength + i];
        if (i != 0) {
          System.arraycopy(this.skus, 0, newSkus, 0, i);
        }
        
        // The tag between run entries is consumed here. The final entry is read without its
        // following tag, which the outer loop reads next.
        for(; i < newSkus.length - 1; ++i) {
          newSkus[i] = input.readString();
          input.readTag();
        }
        
        newSkus[i] = input.readString();
        this.skus = newSkus;
        break;
      // Tags 74 and 82 are fields 9 and 10, both length-delimited.
      case 74:
        this.currency = input.readString();
        break;
      case 82:
        if (this.payment == null) {
          this.payment = new MessageValue();
        }
        
        input.readMessage(this.payment);
        break;
      case 90:
        // This reuses arrayLength and i, declared under case 58, which share the switch scope.
        arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
        if (this.lineItems == null) {
          i = 0;
        } else {
          i = this.lineItems.length;
        }
        
        StringListMessage[] newLineItems = new StringListMessage[arrayLength + i];
        if (i != 0) {
          System.arraycopy(this.lineItems, 0, newLineItems, 0, i);
        }
        
        // Each line item is a fresh StringListMessage filled by readMessage, and existing entries
        // are copied rather than parsed again.
        for(; i < newLineItems.length - 1; ++i) {
          newLineItems[i] = new StringListMessage();
          input.readMessage(newLineItems[i]);
          input.readTag();
        }
        
        newLineItems[i] = new StringListMessage();
        input.readMessage(newLineItems[i]);
        this.lineItems = newLineItems;
        break;
      default:
        // Unknown fields are skipped, and a false return ends parsing early.
        if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }
}
