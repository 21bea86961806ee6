/*
 * Holds a title string and a repeated list of StringListMessage items for protobuf wire I/O.
 * mergeFrom overwrites the title and appends items to those already held; writeTo and
 * computeSerializedSize leave out an empty title and null item slots under identical tests, so the
 * size matches the written bytes. equals and hashCode both use the title and the items.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class OrderDetails extends MessageNano {
  public String title;
  public StringListMessage[] items;

  public OrderDetails() {
    this.title = "";
    this.items = StringListMessage.emptyArray();
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof OrderDetails)) {
      return false;
    }
    OrderDetails other = (OrderDetails) obj;
    if (this.title == null) {
      if (other.title != null) {
        return false;
      }
    } else if (!this.title.equals(other.title)) {
      return false;
    }
    if (!InternalNano.equals(this.items, other.items)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int i;
    int j;
    if (this.title == null) {
      i = 0;
    } else {
      i = this.title.hashCode();
    }
    // A null title hashes as 0, giving 31 * 527 = 16337 before the items hash is added.
    j = 31 * (i + 527);
    return j + InternalNano.hashCode(this.items);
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
        // Tag 10 is field 1; the last title on the wire wins.
        case 10:
          this.title = input.readString();
          continue;
        // Tag 18 (field 2, length-delimited) falls out of the switch into the append code below.
        case 18:
      }
      // Sizes the array once for all consecutive tag-18 items; with 1 held and 2 incoming,
      // newItems has 3 slots.
      int j = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
      int k;
      if (this.items == null) {
        k = 0;
      } else {
        k = this.items.length;
      }
      StringListMessage[] newItems = new StringListMessage[k + j];
      if (k != 0) {
        System.arraycopy(this.items, 0, newItems, 0, k);
      }
      int m = k;
      // A readTag follows each item except the last, leaving the next field's tag for the loop's
      // own readTag.
      while (m < -1 + newItems.length) {
        newItems[m] = new StringListMessage();
        input.readMessage(newItems[m]);
        input.readTag();
        m++;
      }
      newItems[m] = new StringListMessage();
      input.readMessage(newItems[m]);
      this.items = newItems;
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // An empty title is the default and is not written.
    if (!this.title.equals("")) {
      output.writeString(1, this.title);
    }
    if ((this.items != null) && (this.items.length > 0)) {
      for (int i = 0; i < this.items.length; i++) {
        StringListMessage item = this.items[i];
        if (item != null) {
          output.writeMessage(2, item);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int i = super.computeSerializedSize();
    if (!this.title.equals("")) {
      i += CodedOutputByteBufferNano.computeStringSize(1, this.title);
    }
    if ((this.items != null) && (this.items.length > 0)) {
      for (int j = 0; j < this.items.length; j++) {
        StringListMessage item = this.items[j];
        if (item != null) {
          i += CodedOutputByteBufferNano.computeMessageSize(2, item);
        }
      }
    }
    return i;
  }
}
