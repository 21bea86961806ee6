/*
 * Protobuf nano message with three strings and two boolean flags. mergeFrom fills the fields tag
 * by tag, and writeTo writes back only the fields that differ from their defaults (empty string or
 * false). computeSerializedSize uses the same skip rules, so the size it reports matches the bytes
 * writeTo emits. equals and hashCode compare all five fields by value.
 */
package com.google.billing.checkout;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemDetails extends MessageNano {
    /**
     * These defaults are the values writeTo skips, so a field that is never set is never
     * serialized.
     */
    public String sku = "";
    public String title = "";
    public String description = "";
    public boolean autoRenew = false;
    public boolean consumable = false;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Each tag is the field number shifted left three bits plus the wire type: 10 = 1<<3|2
            // (length-delimited, sku) and 32 = 4<<3|0 (varint, autoRenew).
            switch (tag) {
                // No valid field has tag 0, so this case ends the loop and returns the message as
                // filled so far.
                case 0:
                    return this;
                case 10:
                    this.sku = input.e();
                    break;
                case 18:
                    this.title = input.e();
                    break;
                case 26:
                    this.description = input.e();
                    break;
                case 32:
                    this.autoRenew = input.d();
                    break;
                case 40:
                    this.consumable = input.d();
                    break;
                // Any other tag is passed to WireFormatNano.a; a false result stops parsing,
                // otherwise the loop reads the next tag.
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public ItemDetails() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemDetails)) {
            return false;
        }
        ItemDetails other = (ItemDetails) o;
        // The fields are public and can be set to null from outside, so equals checks for null
        // before comparing.
        if (this.sku == null) {
            if (other.sku != null) {
                return false;
            }
        } else if (!this.sku.equals(other.sku)) {
            return false;
        }
        if (this.title == null) {
            if (other.title != null) {
                return false;
            }
        } else if (!this.title.equals(other.title)) {
            return false;
        }
        if (this.description == null) {
            if (other.description != null) {
                return false;
            }
        } else if (!this.description.equals(other.description)) {
            return false;
        }
        if (this.autoRenew != other.autoRenew) {
            return false;
        }
        return this.consumable == other.consumable;
    }

    @Override
    public final int hashCode() {
        // Starts from 17 * 31 = 527 and folds in each field with multiplier 31; booleans add 1231
        // for true and 1237 for false, as Boolean.hashCode does.
        return (((((((((this.sku == null ? 0 : this.sku.hashCode()) + 527) * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.description == null ? 0 : this.description.hashCode())) * 31) + (this.autoRenew ? 1231 : 1237)) * 31) + (this.consumable ? 1231 : 1237);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Field numbers 1 to 5 match the tags read in mergeFrom; an empty string or false is left
        // out.
        if (!this.sku.equals("")) {
            output.a(1, this.sku);
        }
        if (!this.title.equals("")) {
            output.a(2, this.title);
        }
        if (!this.description.equals("")) {
            output.a(3, this.description);
        }
        if (this.autoRenew) {
            output.a(4, this.autoRenew);
        }
        if (this.consumable) {
            output.a(5, this.consumable);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must skip exactly the same fields as writeTo, or the reported size would disagree with
        // the bytes written.
        if (!this.sku.equals("")) {
            size += CodedOutputByteBufferNano.b(1, this.sku);
        }
        if (!this.title.equals("")) {
            size += CodedOutputByteBufferNano.b(2, this.title);
        }
        if (!this.description.equals("")) {
            size += CodedOutputByteBufferNano.b(3, this.description);
        }
        if (this.autoRenew) {
            // The + 1 is the single byte that a true boolean takes as a varint.
            size += CodedOutputByteBufferNano.c(4) + 1;
        }
        return this.consumable ? size + (CodedOutputByteBufferNano.c(5) + 1) : size;
    }
}
