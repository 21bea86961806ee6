/*
 * Holds a merchant identifier, a repeated list of product id strings and a repeated list of nested
 * StringListMessage entries as a nano protocol buffer message. writeTo and computeSerializedSize
 * walk the fields in the same order and skip the same values (an empty merchant id, null or empty
 * arrays, null elements), so size and output agree. mergeFrom appends each run of repeated entries
 * to the arrays already present rather than replacing them.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ProductList extends MessageNano {
  public String merchantId;
  public String[] productIds;
  public StringListMessage[] products;

  public ProductList() {
    super();
    merchantId = "";
    productIds = WireFormatNano.EMPTY_STRING_ARRAY;
    products = StringListMessage.emptyArray();
    // Repeated fields start as empty arrays, so a fresh message writes nothing for them.
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object x) {
    if (x != this) {
      if (!(x instanceof ProductList)) {
        return false;
      }
      
      ProductList other = (ProductList) x;
      if (this.merchantId == null) {
        if (other.merchantId != null) {
          return false;
        }
      } else if (!this.merchantId.equals(other.merchantId)) {
        return false;
      }
      
      if (!InternalNano.equals(this.productIds, other.productIds)) {
        return false;
      }
      
      if (!InternalNano.equals(this.products, other.products)) {
        return false;
      }
    }
    
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    
    int merchantIdHash;
    if (this.merchantId == null) {
      merchantIdHash = 0;
    } else {
      merchantIdHash = this.merchantId.hashCode();
    }
    
    result = 31 * result + merchantIdHash;
    result = 31 * result + InternalNano.hashCode(this.productIds);
    result = 31 * result + InternalNano.hashCode(this.products);
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (!merchantId.equals("")) {
      output.writeString(1, merchantId);
    }
    
    // Each non-null id is written as its own field-2 entry, and null elements are skipped here and
    // in computeSerializedSize alike.
    if (productIds != null && productIds.length > 0) {
      for (int i = 0; i < this.productIds.length; ++i) {
        String productId = this.productIds[i];
        if (productId != null) {
          output.writeString(2, productId);
        }
      }
    }
    
    if (products != null && products.length > 0) {
      for (int i = 0; i < products.length; ++i) {
        StringListMessage product = products[i];
        if (product != null) {
          output.writeMessage(3, product);
        }
      }
    }
    
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!this.merchantId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.merchantId);
    }
    
    if (this.productIds != null && this.productIds.length > 0) {
      int count = 0;
      int dataSize = 0;
      
      for(int i = 0; i < this.productIds.length; ++i) {
        String productId = this.productIds[i];
        if (productId != null) {
          ++count;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(productId);
        }
      }
      
      // Tag 18 fits in one byte, so each id adds one tag byte to its length-prefixed data. For ids
      // {"a", "bc"}, dataSize is 2 + 3 = 5 and 7 is added.
      size += dataSize + 1 * count;
    }
    
    if (this.products != null && this.products.length > 0) {
      for(int i = 0; i < this.products.length; ++i) {
        StringListMessage product = this.products[i];
        if (product != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(3, product);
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
      case 10:
        this.merchantId = input.readString();
        break;
      case 18:
        // The library counts how many consecutive field-2 entries start here and then rewinds
        // without consuming them, so the array grows once for the whole run.
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
        int i;
        if (this.productIds == null) {
          i = 0;
        } else {
          i = this.productIds.length;
        }

        // New entries are appended after any existing ids. With 2 ids held and a run of 3, the new
        // array has 5 slots and indexes 2 to 4 are filled.
        String[] newProductIds = new String[arrayLength + i];
        if (i != 0) {
          System.arraycopy(this.productIds, 0, newProductIds, 0, i);
        }
        // Between entries the next tag of the run is consumed. The last entry is read without it,
        // so the outer loop reads the tag that follows the run.
        for (; i < newProductIds.length - 1; ++i) {
          newProductIds[i] = input.readString();
          input.readTag();
        }

        newProductIds[i] = input.readString();
        this.productIds = newProductIds;
        break;
      case 26:
        // arrayLength and i are the variables declared under case 18, which share the switch
        // scope; they are reassigned here before use.
        arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
        if (this.products == null) {
          i = 0;
        } else {
          i = this.products.length;
        }

        StringListMessage[] newProducts = new StringListMessage[arrayLength + i];
        if (i != 0) {
          System.arraycopy(this.products, 0, newProducts, 0, i);
        }

        // Each entry gets a fresh StringListMessage, which readMessage parses from its
        // length-delimited bytes.
        for (; i < newProducts.length - 1; ++i) {
          newProducts[i] = new StringListMessage();
          input.readMessage(newProducts[i]);
          input.readTag();
        }

        newProducts[i] = new StringListMessage();
        input.readMessage(newProducts[i]);
        this.products = newProducts;
        break;
      default:
        if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }
}
