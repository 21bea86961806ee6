/*
 * Protobuf nano message with an optional CheckoutResponse header (field 1), repeated items (field
 * 2) and options (field 3), and an int mode (field 5). mergeFrom merges header into an existing
 * instance and appends repeated elements to the arrays already held. It accepts only mode values
 * 0, 1 and 2. writeTo and computeSerializedSize share skip rules: a null header, null array slots
 * and mode 0 are left out. equals and hashCode cover all four fields.
 */
package com.google.billing.checkout;

import com.google.billing.purchase.CheckoutResponse;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.detail.Address2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PurchaseRequest2 extends MessageNano {
    public CheckoutResponse header = null;
    public ItemSpec[] items = ItemSpec.emptyArray();
    public Address2[] options = Address2.emptyArray();
    /**
     * 0 is the default and writeTo never writes it; mergeFrom only ever sets 0, 1 or 2.
     */
    public int mode = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; an existing header is reused, so a second
                // occurrence merges into it instead of replacing it.
                case 10:
                    if (this.header == null) {
                        this.header = new CheckoutResponse();
                    }
                    input.a(this.header);
                    break;
                // Appends to items: with 1 existing item and arrayLength 2, the new array has 3
                // slots, with slot 0 copied and slots 1–2 parsed.
                case 18: {
                    int arrayLength = WireFormatNano.b(input, 18);
                    int i = this.items == null ? 0 : this.items.length;
                    ItemSpec[] newArray = new ItemSpec[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, i);
                    }
                    // the tag in front of each following element is consumed here
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new ItemSpec();
                        input.a(newArray[i]);
                        input.a();
                    }
                    // The final element is read outside the loop so no tag read follows it; the
                    // outer loop reads the next tag.
                    newArray[i] = new ItemSpec();
                    input.a(newArray[i]);
                    this.items = newArray;
                    break;
                }
                // Tag 26 is field 3 and is handled the same way as items, but for options.
                case 26: {
                    int arrayLength = WireFormatNano.b(input, 26);
                    int i = this.options == null ? 0 : this.options.length;
                    Address2[] newArray = new Address2[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.options, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new Address2();
                        input.a(newArray[i]);
                        input.a();
                    }
                    newArray[i] = new Address2();
                    input.a(newArray[i]);
                    this.options = newArray;
                    break;
                }
                // Tag 40 is field 5 as a varint (5<<3|0). A value such as 7 is dropped and mode
                // keeps what it held; continue returns to the outer while, not the inner switch.
                case 40: {
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.mode = value;
                            continue;
                        default:
                            continue;
                    }
                }
                default:
                    // A false result from WireFormatNano.a stops parsing; otherwise continue reads
                    // the next tag.
                    if (!WireFormatNano.a(input, tag)) {
                        return this;
                    }
                    continue;
            }
        }
    }

    public PurchaseRequest2() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PurchaseRequest2)) {
            return false;
        }
        PurchaseRequest2 other = (PurchaseRequest2) o;
        if (this.header == null) {
            if (other.header != null) {
                return false;
            }
        } else if (!this.header.equals(other.header)) {
            return false;
        }
        if (!InternalNano.a(this.items, other.items)) {
            return false;
        }
        if (!InternalNano.a(this.options, other.options)) {
            return false;
        }
        return this.mode == other.mode;
    }

    @Override
    public final int hashCode() {
        // Seeded with 527 (17 * 31); mode is added as is in the last step.
        return (((((((this.header == null ? 0 : this.header.hashCode()) + 527) * 31) + InternalNano.a(this.items)) * 31) + InternalNano.a(this.options)) * 31) + this.mode;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        int i = 0;
        if (this.header != null) {
            output.a(1, this.header);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i2 = 0; i2 < this.items.length; i2++) {
                ItemSpec element = this.items[i2];
                if (element != null) {
                    output.a(2, element);
                }
            }
        }
        // Walks options with i starting from 0 and writes each non-null element as field 3.
        if (this.options != null && this.options.length > 0) {
            while (true) {
                int i3 = i;
                if (i3 >= this.options.length) {
                    break;
                }
                Address2 element2 = this.options[i3];
                if (element2 != null) {
                    output.a(3, element2);
                }
                i = i3 + 1;
            }
        }
        // Mode 0 is left out, so a message parsed without field 5 and one parsed with an explicit
        // 0 end up equal.
        if (this.mode != 0) {
            output.a(5, this.mode);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        // Must stay in step with writeTo: the same fields, with the same null and zero skips.
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.b(1, this.header);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i2 = 0; i2 < this.items.length; i2++) {
                ItemSpec element = this.items[i2];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(2, element);
                }
            }
        }
        if (this.options != null && this.options.length > 0) {
            while (true) {
                int i3 = i;
                if (i3 >= this.options.length) {
                    break;
                }
                Address2 element2 = this.options[i3];
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.b(3, element2);
                }
                i = i3 + 1;
            }
        }
        // f(5, mode) is counted only when mode is non-zero, which matches the condition in
        // writeTo.
        return this.mode != 0 ? size + CodedOutputByteBufferNano.f(5, this.mode) : size;
    }
}
