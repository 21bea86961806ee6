/*
 * Holds one protocol buffer message of four optional fields and converts it to and from the nano
 * wire format. writeTo and computeSerializedSize skip the same default values (null messages,
 * empty note, false flag), so the reported size matches the bytes written. mergeFrom reads tags
 * until input ends and fills or merges fields in place, so calling it on a populated instance
 * combines old and new data.
 */
package com.google.checkout.buy.model;

import com.google.checkout.buy.request.LineItem2;
import com.google.api.client.ClientInfo;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PurchaseRequest2 extends MessageNano {
  public ClientInfo checkoutInfo;
  public String note;
  public LineItem2 itemDetails;
  public boolean express;
  
  public PurchaseRequest2() {
    super();
    checkoutInfo = null;
    note = "";
    itemDetails = null;
    express = false;
    // A size of -1 tells the base class that the serialized size has not been computed yet.
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object x) {
    if (x != this) {
      if (!(x instanceof PurchaseRequest2)) {
        return false;
      }
      
      PurchaseRequest2 other = (PurchaseRequest2) x;
      if (this.checkoutInfo == null) {
        if (other.checkoutInfo != null) {
          return false;
        }
      } else {
        if (!this.checkoutInfo.equals(other.checkoutInfo)) {
          return false;
        }
      }
      if (this.note == null) {
        if (other.note != null) {
          return false;
        }
      } else {
        if (!this.note.equals(other.note)) {
          return false;
        }
      }
      if (this.itemDetails == null) {
        if (other.itemDetails != null) {
          return false;
        }
      } else {
        if (!this.itemDetails.equals(other.itemDetails)) {
          return false;
        }
      }
      if (this.express != other.express) {
        return false;
      }
    }
    
    return true;
  }

  @Override
  public final int hashCode() {
    int initial = 17;
    int result = 31 * initial + (checkoutInfo == null ? 0 : this.checkoutInfo.hashCode());
    result = 31 * result + (note == null ? 0 : this.note.hashCode());
    result = 31 * result + (itemDetails == null ? 0 : this.itemDetails.hashCode());
    // Booleans hash to 1231 or 1237, as Boolean.hashCode does. A fresh instance hashes to
    // 15701094: 527, then 16337, then 506447, then 506447 * 31 + 1237.
    result = 31 * result + (express ? 1231 : 1237);
    
    return result;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (checkoutInfo != null) {
      output.writeMessage(1, checkoutInfo);
    }
    if (itemDetails != null) {
      output.writeMessage(2, itemDetails);
    }
    // An empty note is the default and is left off the wire, so a reader keeps its own empty
    // default.
    if (!note.equals("")) {
      output.writeString(3, note);
    }
    if (express != false) {
      output.writeBool(4, express);
    }
    super.writeTo(output);
  }  

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (checkoutInfo != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, checkoutInfo);
    }
    if (itemDetails != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, itemDetails);
    }
    if (!note.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, note);
    }
    if (express != false) {
      // A bool is encoded as a single varint byte, so field 4 costs its one-byte tag plus one,
      // which is 2 bytes when express is true.
      size += CodedOutputByteBufferNano.computeTagSize(4) + 1;
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.readTag();
      switch(tag) {
      case 0:
        return this;
      // Tag 10 is field 1 with wire type 2, that is (1 << 3) | 2. An existing ClientInfo is reused
      // so that repeated occurrences merge into it.
      case 10:
        if (checkoutInfo == null) {
          checkoutInfo = new ClientInfo();
        }
        input.readMessage(checkoutInfo);
        continue;
      case 18:
        if (itemDetails == null) {
          itemDetails = new LineItem2();
        }
        input.readMessage(itemDetails);
        continue;
      case 26:
        note = input.readString();
        continue;
      // Tag 32 is field 4 as a varint, that is (4 << 3) | 0.
      case 32:
        express = input.readBool();
        continue;
      }
      // Any other tag is skipped, and parsing stops when parseUnknownField returns false, as it
      // does for an end-group tag.
      if (!WireFormatNano.parseUnknownField(input, tag)) {
        return this;
      }
    }
  }
}
