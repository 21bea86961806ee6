/*
 * Represents a cart made of repeated ItemSpec entries (field 1), a name (2), a token (3) and two
 * nested Address3 messages, billingInfo (4) and shippingInfo (5). writeTo emits one field 1 entry
 * per non-null array element, then each remaining field when it is non-empty or non-null.
 * computeSerializedSize mirrors those conditions element by element, so the two agree. mergeFrom
 * grows items for each run of tag 10 and reads the other fields in place.
 */
package com.google.checkout.inapp.proto;

import com.google.checkout.inapp.proto.detail.Address3;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ShoppingCart extends MessageNano {

    public ItemSpec[] items = ItemSpec.emptyArray();
    public String name = "";
    public String token = "";
    public Address3 billingInfo = null;
    public Address3 shippingInfo = null;

    public ShoppingCart() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof ShoppingCart) {
                ShoppingCart other = (ShoppingCart) o;
                // The arrays are compared through InternalNano.a rather than by reference, and a
                // false result ends equals immediately.
                if (!InternalNano.a(this.items, other.items)) {
                    return false;
                }
                if (this.name == null) {
                    if (other.name != null) {
                        return false;
                    }
                } else if (!this.name.equals(other.name)) {
                    return false;
                }
                if (this.token == null) {
                    if (other.token != null) {
                        return false;
                    }
                } else if (!this.token.equals(other.token)) {
                    return false;
                }
                if (this.billingInfo == null) {
                    if (other.billingInfo != null) {
                        return false;
                    }
                } else if (!this.billingInfo.equals(other.billingInfo)) {
                    return false;
                }
                if (this.shippingInfo == null) {
                    if (other.shippingInfo != null) {
                        return false;
                    }
                } else if (!this.shippingInfo.equals(other.shippingInfo)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The array hash from InternalNano.a is folded in first, then name and token, each step
        // multiplying by 31. The next line continues with billingInfo and shippingInfo.
        int hashCode = (((this.name == null ? 0 : this.name.hashCode()) + ((InternalNano.a(this.items) + 527) * 31)) * 31) + (this.token == null ? 0 : this.token.hashCode());
        return (((this.billingInfo == null ? 0 : this.billingInfo.hashCode()) + (hashCode * 31)) * 31) + (this.shippingInfo != null ? this.shippingInfo.hashCode() : 0);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Null elements are skipped, so fewer field 1 entries than items.length can be written.
        // The size loop below skips the same elements.
        if (this.items != null && this.items.length > 0) {
            for (ItemSpec element : this.items) {
                if (element != null) {
                    output.a(1, element);
                }
            }
        }
        if (!this.name.equals("")) {
            output.a(2, this.name);
        }
        if (!this.token.equals("")) {
            output.a(3, this.token);
        }
        if (this.billingInfo != null) {
            output.a(4, this.billingInfo);
        }
        if (this.shippingInfo != null) {
            output.a(5, this.shippingInfo);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.items != null && this.items.length > 0) {
            for (ItemSpec element : this.items) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(1, element);
                }
            }
        }
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.b(2, this.name);
        }
        if (!this.token.equals("")) {
            size += CodedOutputByteBufferNano.b(3, this.token);
        }
        if (this.billingInfo != null) {
            size += CodedOutputByteBufferNano.b(4, this.billingInfo);
        }
        if (this.shippingInfo != null) {
            // shippingInfo is the last field, so its size is added and returned directly.
            return size + CodedOutputByteBufferNano.b(5, this.shippingInfo);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // Appends all consecutive repeated items to the existing array.
                    int arrayLength = WireFormatNano.b(input, 10);
                    // i starts at the current length, so new elements land after the kept ones.
                    // Example: with 2 existing items and arrayLength 3, elementArr has length 5,
                    // slots 0 and 1 are copied, and slots 2, 3 and 4 are filled below.
                    int i = this.items == null ? 0 : this.items.length;
                    ItemSpec[] elementArr = new ItemSpec[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, elementArr, 0, i);
                    }
                    // Fills every new slot except the last, calling input.a() between elements and
                    // discarding its result; this is the same call the outer loop uses to get each
                    // tag. In the example above, the loop runs for i = 2 and 3 and stops at i = 4.
                    // The final element is read after the loop without that extra call, so the
                    // outer loop makes it instead.
                    while (i < elementArr.length - 1) {
                        elementArr[i] = new ItemSpec();
                        input.a(elementArr[i]);
                        input.a();
                        i++;
                    }
                    elementArr[i] = new ItemSpec();
                    input.a(elementArr[i]);
                    // items is assigned only after every new element has been read. If reading
                    // throws partway, items still holds the old array.
                    this.items = elementArr;
                    continue;
                case 18:
                    this.name = input.e();
                    continue;
                case 26:
                    this.token = input.e();
                    continue;
                // Tags 34 and 42 are fields 4 and 5, length-delimited. Each address is allocated
                // only when still null and is then passed to input.a.
                case 34:
                    if (this.billingInfo == null) {
                        this.billingInfo = new Address3();
                    }
                    input.a(this.billingInfo);
                    continue;
                case 42:
                    if (this.shippingInfo == null) {
                        this.shippingInfo = new Address3();
                    }
                    input.a(this.shippingInfo);
                    continue;
                default:
                    boolean parsed;
                    parsed = WireFormatNano.a(input, tag);
                    if (!parsed) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

}
