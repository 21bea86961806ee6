/*
 * Holds a numeric type code and two repeated sub-message lists, and reads and writes them in
 * protobuf wire format through the nano runtime. Parsing goes through mergeFrom, which keeps only
 * listed type values and appends repeated entries to any already held. writeTo and
 * computeSerializedSize skip the same fields under the same tests, so the computed size matches
 * the bytes written. equals and hashCode use the same three fields, so two messages that compare
 * equal also hash alike.
 */
package com.google.checkout.inapp.proto;

import com.google.checkout.inapp.proto.detail.Address2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class CheckoutRequest extends MessageNano {
  /**
   * Defaults to 100, which writeTo treats as unset and leaves out; mergeFrom only accepts 0
   * through 6 or 100.
   */
  public int type;
  public ItemSpec[] lineItems;
  public Address2[] adjustments;

  public CheckoutRequest() {
    this.type = 100;
    this.lineItems = ItemSpec.emptyArray();
    this.adjustments = Address2.emptyArray();
    // -1 marks the serialized size as not yet computed, so MessageNano computes it on first
    // request.
    this.cachedSize = -1;
  }

  public static CheckoutRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    CheckoutRequest request = new CheckoutRequest();
    // The static MessageNano.mergeFrom runs the instance mergeFrom below over the whole array and
    // returns the same object it was given.
    return mergeFrom(request, data);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CheckoutRequest)) {
      return false;
    }
    CheckoutRequest other = (CheckoutRequest) obj;
    if (this.type != other.type) {
      return false;
    }
    if (!InternalNano.equals(this.lineItems, other.lineItems)) {
      return false;
    }
    if (!InternalNano.equals(this.adjustments, other.adjustments)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // 527 is 17 * 31, so the default type 100 contributes 31 * 627 before the line-item hash is
    // added, and that sum is multiplied by 31 again before the adjustments hash is added.
    int i = 31 * (527 + this.type) + InternalNano.hashCode(this.lineItems);
    int j = InternalNano.hashCode(this.adjustments);
    return i * 31 + j;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // An unknown tag is skipped; when parseUnknownField returns false, control falls into case
        // 0 and the message parsed so far is returned.
        default:
          if (WireFormatNano.parseUnknownField(input, tag)) {
            continue;
          }
        // A tag of 0 means the input is exhausted.
        case 0:
          return this;
        // Tag 8 is field 1 as a varint ((1 << 3) | 0); an unlisted value such as 7 leaves type
        // unchanged instead of failing the parse.
        case 8:
          int j = input.readInt32();
          switch (j) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 100:
              this.type = j;
              break;
          }
          continue;
        case 18: {
          // Counts the consecutive tag-18 entries (field 2, length-delimited) so the array grows
          // once; with 2 items held and 3 incoming, newLineItems has 5 slots and the new items
          // fill slots 2 to 4.
          int k = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int m;
          if (this.lineItems == null) {
            m = 0;
          } else {
            m = this.lineItems.length;
          }
          ItemSpec[] newLineItems = new ItemSpec[m + k];
          if (m != 0) {
            System.arraycopy(this.lineItems, 0, newLineItems, 0, m);
          }
          int n = m;
          // Each element but the last is followed by a readTag that consumes the next repeated
          // key; the last is read without one, so the outer loop's readTag sees the field that
          // follows.
          while (n < -1 + newLineItems.length) {
            newLineItems[n] = new ItemSpec();
            input.readMessage(newLineItems[n]);
            input.readTag();
            n++;
          }
          newLineItems[n] = new ItemSpec();
          input.readMessage(newLineItems[n]);
          this.lineItems = newLineItems;
          continue;
        }
        case 26: {
          // Tag 26 is field 3, appended with the same count, copy and read steps as field 2.
          int i1 = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int i2;
          if (this.adjustments == null) {
            i2 = 0;
          } else {
            i2 = this.adjustments.length;
          }
          Address2[] newAdjustments = new Address2[i2 + i1];
          if (i2 != 0) {
            System.arraycopy(this.adjustments, 0, newAdjustments, 0, i2);
          }
          int i3 = i2;
          while (i3 < -1 + newAdjustments.length) {
            newAdjustments[i3] = new Address2();
            input.readMessage(newAdjustments[i3]);
            input.readTag();
            i3++;
          }
          newAdjustments[i3] = new Address2();
          input.readMessage(newAdjustments[i3]);
          this.adjustments = newAdjustments;
          continue;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Fields are written in field-number order, and null array slots are skipped;
    // computeSerializedSize applies the same tests.
    if (this.type != 100) {
      output.writeInt32(1, this.type);
    }
    if ((this.lineItems != null) && (this.lineItems.length > 0)) {
      for (int i = 0; i < this.lineItems.length; i++) {
        ItemSpec lineItem = this.lineItems[i];
        if (lineItem != null) {
          output.writeMessage(2, lineItem);
        }
      }
    }
    if ((this.adjustments != null) && (this.adjustments.length > 0)) {
      for (int j = 0; j < this.adjustments.length; j++) {
        Address2 adjustment = this.adjustments[j];
        if (adjustment != null) {
          output.writeMessage(3, adjustment);
        }
      }
    }
    // Whatever the base class writes follows the known fields.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int i = super.computeSerializedSize();
    if (this.type != 100) {
      i += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
    }
    if ((this.lineItems != null) && (this.lineItems.length > 0)) {
      for (int j = 0; j < this.lineItems.length; j++) {
        ItemSpec lineItem = this.lineItems[j];
        if (lineItem != null) {
          i += CodedOutputByteBufferNano.computeMessageSize(2, lineItem);
        }
      }
    }
    if ((this.adjustments != null) && (this.adjustments.length > 0)) {
      for (int k = 0; k < this.adjustments.length; k++) {
        Address2 adjustment = this.adjustments[k];
        if (adjustment != null) {
          i += CodedOutputByteBufferNano.computeMessageSize(3, adjustment);
        }
      }
    }
    return i;
  }
}
