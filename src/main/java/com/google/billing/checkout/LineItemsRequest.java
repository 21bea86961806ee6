/*
 * Protobuf nano message with two repeated message fields, lineItems (field 1) and offers (field
 * 2), and one optional merchant message (field 4). mergeFrom appends each run of repeated elements
 * to the arrays already held. It merges merchant into any instance already present, so a second
 * call adds to the message instead of replacing it. writeTo and computeSerializedSize walk the
 * fields in the same order and skip the same null entries, which keeps the size in step with the
 * bytes written. equals and hashCode use InternalNano.a for the arrays.
 */
package com.google.billing.checkout;

import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.detail.Address2;
import com.google.checkout.inapp.proto.detail.Address3;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class LineItemsRequest extends MessageNano {
    /**
     * The arrays start as empty arrays rather than null, though the code below still handles null.
     */
    public ItemSpec[] lineItems = ItemSpec.emptyArray();
    public Address2[] offers = Address2.emptyArray();
    public Address3 merchant = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited (1<<3|2). The new array holds the old
                // elements plus arrayLength new ones: with 2 existing items and arrayLength 3 it
                // has 5 slots, with slots 0–1 copied and slots 2–4 parsed fresh.
                case 10: {
                    int arrayLength = WireFormatNano.b(input, 10);
                    int i = this.lineItems == null ? 0 : this.lineItems.length;
                    ItemSpec[] newArray = new ItemSpec[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.lineItems, 0, newArray, 0, i);
                    }
                    // the tag in front of each following element is consumed here
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new ItemSpec();
                        input.a(newArray[i]);
                        input.a();
                    }
                    // The last element is parsed outside the loop so no tag read follows it; the
                    // outer while reads the next tag instead.
                    newArray[i] = new ItemSpec();
                    input.a(newArray[i]);
                    this.lineItems = newArray;
                    break;
                }
                case 18: {
                    int arrayLength = WireFormatNano.b(input, 18);
                    int i = this.offers == null ? 0 : this.offers.length;
                    Address2[] newArray = new Address2[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.offers, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new Address2();
                        input.a(newArray[i]);
                        input.a();
                    }
                    newArray[i] = new Address2();
                    input.a(newArray[i]);
                    this.offers = newArray;
                    break;
                }
                // Tag 34 is field 4 (4<<3|2); an existing merchant is reused, so repeated
                // occurrences merge into one object. Tag 26 (field 3) has no case here and falls
                // to default.
                case 34:
                    if (this.merchant == null) {
                        this.merchant = new Address3();
                    }
                    input.a(this.merchant);
                    break;
                // A false result from WireFormatNano.a ends parsing and returns what has been
                // read.
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public LineItemsRequest() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LineItemsRequest)) {
            return false;
        }
        LineItemsRequest other = (LineItemsRequest) o;
        if (!InternalNano.a(this.lineItems, other.lineItems)) {
            return false;
        }
        if (!InternalNano.a(this.offers, other.offers)) {
            return false;
        }
        if (this.merchant == null) {
            if (other.merchant != null) {
                return false;
            }
        } else if (!this.merchant.equals(other.merchant)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Uses the same 527 seed and 31 multiplier as the other messages; a null merchant adds 0.
        int hashCode = (((InternalNano.a(this.lineItems) + 527) * 31) + InternalNano.a(this.offers)) * 31;
        if (this.merchant != null) {
            i = this.merchant.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        int i = 0;
        // Null array slots are skipped, so they are gone after a round trip through writeTo and
        // mergeFrom.
        if (this.lineItems != null && this.lineItems.length > 0) {
            for (int i2 = 0; i2 < this.lineItems.length; i2++) {
                ItemSpec element = this.lineItems[i2];
                if (element != null) {
                    output.a(1, element);
                }
            }
        }
        if (this.offers != null && this.offers.length > 0) {
            // This loop walks offers with index i from 0 to length - 1 and writes each non-null
            // element as field 2.
            while (true) {
                int i3 = i;
                if (i3 >= this.offers.length) {
                    break;
                }
                Address2 element2 = this.offers[i3];
                if (element2 != null) {
                    output.a(2, element2);
                }
                i = i3 + 1;
            }
        }
        // merchant is written only when set, after all the repeated elements.
        if (this.merchant != null) {
            output.a(4, this.merchant);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        int size = super.computeSerializedSize();
        // Mirrors writeTo field by field, including the null-element skips, so the size equals the
        // byte count writeTo produces.
        if (this.lineItems != null && this.lineItems.length > 0) {
            for (int i2 = 0; i2 < this.lineItems.length; i2++) {
                ItemSpec element = this.lineItems[i2];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(1, element);
                }
            }
        }
        if (this.offers != null && this.offers.length > 0) {
            while (true) {
                int i3 = i;
                if (i3 >= this.offers.length) {
                    break;
                }
                Address2 element2 = this.offers[i3];
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.b(2, element2);
                }
                i = i3 + 1;
            }
        }
        return this.merchant != null ? size + CodedOutputByteBufferNano.b(4, this.merchant) : size;
    }
}
