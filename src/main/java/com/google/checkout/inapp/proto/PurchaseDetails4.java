/*
 * Combines an ItemSpec header, an Address2 extra, a CheckoutResponse payment and an autoRenew flag
 * into one protobuf message. It also offers a shared zero-length array for callers that need an
 * empty PurchaseDetails4[]. On the wire the fields are numbered 1 (header), 2 (payment), 3
 * (autoRenew) and 5 (extra), with no field 4. writeTo and computeSerializedSize skip the same null
 * or false fields, so their results agree. mergeFrom maps tags 10, 18, 24 and 42 back to those
 * fields.
 */
package com.google.checkout.inapp.proto;

import com.google.checkout.inapp.proto.detail.Address2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class PurchaseDetails4 extends MessageNano {
    /**
     * volatile makes the array reference assigned inside the lock visible to threads that read it
     * in the unlocked first check.
     */
    private static volatile PurchaseDetails4[] emptyCache;
    public ItemSpec header = null;
    public Address2 extra = null;
    public CheckoutResponse payment = null;
    public boolean autoRenew = false;

    // Lazily creates the shared empty array.
    public static PurchaseDetails4[] emptyArray() {
        // The first check avoids taking the lock once the array exists. The second check, under
        // the lock, stops two racing threads from each assigning a different array.
        if (emptyCache == null) {
            synchronized (InternalNano.a) {
                if (emptyCache == null) {
                    emptyCache = new PurchaseDetails4[0];
                }
            }
        }
        return emptyCache;
    }

    public PurchaseDetails4() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity and type are settled first. After that, each message field returns false on the
        // first mismatch, and only the autoRenew comparison decides result.
        boolean result;
        if (o == this) {
            result = true;
        } else if (!(o instanceof PurchaseDetails4)) {
            result = false;
        } else {
            PurchaseDetails4 other = (PurchaseDetails4) o;
            if (this.header == null) {
                if (other.header != null) {
                    return false;
                }
            } else if (!this.header.equals(other.header)) {
                return false;
            }
            if (this.extra == null) {
                if (other.extra != null) {
                    return false;
                }
            } else if (!this.extra.equals(other.extra)) {
                return false;
            }
            if (this.payment == null) {
                if (other.payment != null) {
                    return false;
                }
            } else if (!this.payment.equals(other.payment)) {
                return false;
            }
            boolean ownAutoRenew = this.autoRenew;
            boolean otherAutoRenew = other.autoRenew;
            result = false;
            if (ownAutoRenew == otherAutoRenew) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The hash folds header, extra, payment and autoRenew, which is not the wire order. It
        // covers exactly the fields equals compares, so equal instances hash equally.
        int hash = ((this.header == null ? 0 : this.header.hashCode()) + 527) * 31;
        hash = (((this.extra == null ? 0 : this.extra.hashCode()) + hash) * 31 + (this.payment != null ? this.payment.hashCode() : 0)) * 31;
        return (this.autoRenew ? 1231 : 1237) + hash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (this.header != null) {
            output.a(1, this.header);
        }
        if (this.payment != null) {
            output.a(2, this.payment);
        }
        // Only a true autoRenew is written. false is the default and costs no bytes.
        if (this.autoRenew) {
            output.a(3, this.autoRenew);
        }
        if (this.extra != null) {
            output.a(5, this.extra);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (this.header != null) {
            i += CodedOutputByteBufferNano.b(1, this.header);
        }
        if (this.payment != null) {
            i += CodedOutputByteBufferNano.b(2, this.payment);
        }
        if (this.autoRenew) {
            // c(3) plus one byte for the bool payload, matching the single field 3 entry that
            // writeTo emits when autoRenew is true.
            i += CodedOutputByteBufferNano.c(3) + 1;
        }
        if (this.extra != null) {
            i += CodedOutputByteBufferNano.b(5, this.extra);
        }
        return i;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    if (this.header == null) {
                        this.header = new ItemSpec();
                    }
                    input.a(this.header);
                    continue;
                case 18:
                    if (this.payment == null) {
                        this.payment = new CheckoutResponse();
                    }
                    input.a(this.payment);
                    continue;
                case 24:
                    this.autoRenew = input.d();
                    continue;
                // Tag 42 = (5 << 3) | 2, field 5, which carries extra even though extra is
                // declared second.
                case 42:
                    if (this.extra == null) {
                        this.extra = new Address2();
                    }
                    input.a(this.extra);
                    continue;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
