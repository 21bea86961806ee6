/*
 * Holds a protobuf nano message of a string, a repeated string field, three repeated message
 * fields of KeyValue, Record and LabelValue elements, and two nested messages: an Address2 in
 * billingInfo and an ItemDetails2 in shippingDetails. mergeFrom reads values from a
 * CodedInputByteBufferNano. It creates nested messages on demand and appends each run of repeated
 * values to a longer copy of the existing array. writeTo and computeSerializedSize visit fields in
 * the order 1, 2, 4, 5, 6, 7, 8 and skip the same empty values, so the size matches the written
 * bytes. equals and hashCode cover all seven fields and leave nested contents to each element
 * type.
 */
package com.google.billing.purchase;

import com.google.messaging.pair.KeyValue;
import com.google.messaging.pair.LabelValue;
import com.google.messaging.pair.Record;
import com.google.checkout.inapp.proto.detail.Address2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PurchaseRequest2 extends MessageNano {
    public String productId;
    /**
     * Repeated string field 2; mergeFrom replaces it with a longer array instead of writing into
     * it.
     */
    public String[] skus;
    /**
     * Field 8 on the wire, even though equals and hashCode handle it right after skus.
     */
    public KeyValue[] lineItems;
    public Address2 billingInfo;
    public ItemDetails2 shippingDetails;
    public Record[] options;
    public LabelValue[] tags;

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(other == this) {
            return true;
        }

        if(!(other instanceof PurchaseRequest2)) {
            result = false;
        }
        else {
            PurchaseRequest2 that = (PurchaseRequest2)other;
            if(this.productId == null) {
                if(that.productId != null) {
                    return false;
                }
            }
            else if(!this.productId.equals(that.productId)) {
                return false;
            }

            if(!InternalNano.equals(this.skus, that.skus)) {
                result = false;
            }
            else if(!InternalNano.equals(this.lineItems, that.lineItems)) {
                result = false;
            }
            else {
                if(this.billingInfo == null) {
                    if(that.billingInfo != null) {
                        return false;
                    }
                }
                else if(!this.billingInfo.equals(that.billingInfo)) {
                    return false;
                }

                if(this.shippingDetails == null) {
                    if(that.shippingDetails != null) {
                        return false;
                    }
                }
                else if(!this.shippingDetails.equals(that.shippingDetails)) {
                    return false;
                }

                if(!InternalNano.equals(this.options, that.options)) {
                    result = false;
                }
                else if(!InternalNano.equals(this.tags, that.tags)) {
                    result = false;
                }
            }
        }

        return result;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while(true) {
            int tag = input.a();
            switch(tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    this.productId = input.e();
                    break;
                }
                case 18: {
                    // Repeated field: grow the array and read the remaining elements.
                    int arrayLength = WireFormatNano.b(input, 18);
                    int index;
                    if(this.skus == null) {
                        index = 0;
                    }
                    else {
                        index = this.skus.length;
                    }

                    // Old skus are copied to the front, so runs of field 2 accumulate in arrival
                    // order. The loop below fills all slots but the last, calling input.a()
                    // between strings, and the final slot is read after the loop.
                    String[] newSkus = new String[arrayLength + index];
                    if(index != 0) {
                        System.arraycopy(this.skus, 0, newSkus, 0, index);
                    }

                    while(index < newSkus.length - 1) {
                        newSkus[index] = input.e();
                        input.a();
                        ++index;
                    }

                    newSkus[index] = input.e();
                    this.skus = newSkus;
                    break;
                }
                case 34: {
                    // Reusing a non-null billingInfo lets readMessage fill the existing Address2,
                    // so several occurrences of field 4 combine instead of the last one replacing
                    // the rest.
                    if(this.billingInfo == null) {
                        this.billingInfo = new Address2();
                    }

                    input.readMessage(this.billingInfo);
                    break;
                }
                case 42: {
                    // Same reuse rule for field 5; readMessage fills the ItemDetails2, nested
                    // price included.
                    if(this.shippingDetails == null) {
                        this.shippingDetails = new ItemDetails2();
                    }

                    input.readMessage(this.shippingDetails);
                    break;
                }
                case 50: {
                    int arrayLength = WireFormatNano.b(input, 50);
                    int index;
                    if(this.options == null) {
                        index = 0;
                    }
                    else {
                        index = this.options.length;
                    }

                    // Each new slot gets a fresh Record filled by readMessage, while existing
                    // elements are copied by reference. Example: 1 existing option and arrayLength
                    // 2 give 3 slots. The loop fills index 1, and index 2 is filled after it.
                    Record[] newOptions = new Record[arrayLength + index];
                    if(index != 0) {
                        System.arraycopy(this.options, 0, newOptions, 0, index);
                    }

                    while(index < newOptions.length - 1) {
                        newOptions[index] = new Record();
                        input.readMessage(newOptions[index]);
                        input.a();
                        ++index;
                    }

                    newOptions[index] = new Record();
                    input.readMessage(newOptions[index]);
                    this.options = newOptions;
                    break;
                }
                case 58: {
                    int arrayLength = WireFormatNano.b(input, 58);
                    int index;
                    if(this.tags == null) {
                        index = 0;
                    }
                    else {
                        index = this.tags.length;
                    }

                    // Same append pattern for field 7, with LabelValue elements.
                    LabelValue[] newTags = new LabelValue[arrayLength + index];
                    if(index != 0) {
                        System.arraycopy(this.tags, 0, newTags, 0, index);
                    }

                    while(index < newTags.length - 1) {
                        newTags[index] = new LabelValue();
                        input.readMessage(newTags[index]);
                        input.a();
                        ++index;
                    }

                    newTags[index] = new LabelValue();
                    input.readMessage(newTags[index]);
                    this.tags = newTags;
                    break;
                }
                case 66: {
                    int arrayLength = WireFormatNano.b(input, 66);
                    int index;
                    if(this.lineItems == null) {
                        index = 0;
                    }
                    else {
                        index = this.lineItems.length;
                    }

                    // Same append pattern for field 8, with KeyValue elements.
                    KeyValue[] newLineItems = new KeyValue[arrayLength + index];
                    if(index != 0) {
                        System.arraycopy(this.lineItems, 0, newLineItems, 0, index);
                    }

                    while(index < newLineItems.length - 1) {
                        newLineItems[index] = new KeyValue();
                        input.readMessage(newLineItems[index]);
                        input.a();
                        ++index;
                    }

                    newLineItems[index] = new KeyValue();
                    input.readMessage(newLineItems[index]);
                    this.lineItems = newLineItems;
                    break;
                }
                default: {
                    if(!WireFormatNano.a(input, tag)) {
                        return this;
                    }

                    break;
                }
            }
        }
    }

    /**
     * Repeated fields start as zero-length arrays rather than null, and the nested messages start
     * null so writeTo skips them. mergeFrom never writes into these starting arrays, only replaces
     * them. cachedSize -1 marks the size as not yet computed.
     */
    public PurchaseRequest2() {
        super();
        this.productId = "";
        this.skus = WireFormatNano.EMPTY_STRING_ARRAY;
        this.lineItems = KeyValue.emptyArray();
        this.billingInfo = null;
        this.shippingDetails = null;
        this.options = Record.emptyArray();
        this.tags = LabelValue.emptyArray();
        this.cachedSize = -1;
    }

    @Override
    public final int hashCode() {
        int result = 527 + (this.productId == null ? 0 : this.productId.hashCode());
        result = result * 31 + InternalNano.hashCode(this.skus);
        result = result * 31 + InternalNano.hashCode(this.lineItems);
        result = result * 31 + (this.billingInfo == null ? 0 : this.billingInfo.hashCode());
        result = result * 31 + (this.shippingDetails == null ? 0 : this.shippingDetails.hashCode());
        result = result * 31 + InternalNano.hashCode(this.options);
        return result * 31 + InternalNano.hashCode(this.tags);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        int index;
        if(!this.productId.equals("")) {
            output.writeString(1, this.productId);
        }

        if(this.skus != null && this.skus.length > 0) {
            index = 0;
            while(index < this.skus.length) {
                String sku = this.skus[index];
                if(sku != null) {
                    output.writeString(2, sku);
                }

                ++index;
            }
        }

        if(this.billingInfo != null) {
            output.a(4, this.billingInfo);
        }

        if(this.shippingDetails != null) {
            output.a(5, this.shippingDetails);
        }

        if(this.options != null && this.options.length > 0) {
            index = 0;
            while(index < this.options.length) {
                Record option = this.options[index];
                if(option != null) {
                    output.a(6, option);
                }

                ++index;
            }
        }

        if(this.tags != null && this.tags.length > 0) {
            index = 0;
            while(index < this.tags.length) {
                LabelValue tag = this.tags[index];
                if(tag != null) {
                    output.a(7, tag);
                }

                ++index;
            }
        }

        // Written last as field 8, keeping field-number order on the wire.
        if(this.lineItems != null && this.lineItems.length > 0) {
            index = 0;
            while(index < this.lineItems.length) {
                KeyValue lineItem = this.lineItems[index];
                if(lineItem != null) {
                    output.a(8, lineItem);
                }

                ++index;
            }
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int index;
        int dataSize;
        int size = super.computeSerializedSize();
        if(!this.productId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.productId);
        }

        if(this.skus != null && this.skus.length > 0) {
            index = 0;
            dataSize = 0;
            int stringCount = 0;
            while(index < this.skus.length) {
                String sku = this.skus[index];
                if(sku != null) {
                    ++stringCount;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(sku);
                }

                ++index;
            }

            // Tag 18 fits in one varint byte, so each non-null sku adds one tag byte; nulls add
            // nothing, matching writeTo. Example: "x", null, "yz" give 2 + 3 data bytes plus 2 tag
            // bytes, 7.
            size = size + dataSize + stringCount * 1;
        }

        if(this.billingInfo != null) {
            size += CodedOutputByteBufferNano.b(4, this.billingInfo);
        }

        if(this.shippingDetails != null) {
            size += CodedOutputByteBufferNano.b(5, this.shippingDetails);
        }

        if(this.options != null && this.options.length > 0) {
            index = 0;
            while(index < this.options.length) {
                Record option = this.options[index];
                if(option != null) {
                    size += CodedOutputByteBufferNano.b(6, option);
                }

                ++index;
            }
        }

        if(this.tags != null && this.tags.length > 0) {
            index = 0;
            while(index < this.tags.length) {
                LabelValue tag = this.tags[index];
                if(tag != null) {
                    size += CodedOutputByteBufferNano.b(7, tag);
                }

                ++index;
            }
        }

        if(this.lineItems != null && this.lineItems.length > 0) {
            index = 0;
            while(index < this.lineItems.length) {
                KeyValue lineItem = this.lineItems[index];
                if(lineItem != null) {
                    size += CodedOutputByteBufferNano.b(8, lineItem);
                }

                ++index;
            }
        }

        return size;
    }
}
