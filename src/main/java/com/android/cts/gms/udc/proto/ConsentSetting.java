/*
 * Holds one setting entry as a protobuf nano message: an account and a metadata sub-message
 * (fields 2 and 3), a label string (4), a state number limited to 0 to 3 (5) and an enabled flag
 * (6). Field 1 has no case and goes to the unknown-field path. emptyArray hands out one shared
 * zero-length array, which ConsentMessage uses as the starting value of its settings list. writeTo
 * omits every field still at its default, and computeSerializedSize applies the same tests.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class ConsentSetting extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * The shared empty array is created lazily. It is volatile so that a thread that sees it as
     * non-null also sees the finished array.
     */
    private static volatile ConsentSetting[] cache;
    public Payload account = null;
    public BlobMessage metadata = null;
    public String label = "";
    public boolean enabled = false;
    /**
     * Only 0 to 3 are taken from input, and 0 is never written.
     */
    public int state = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 18:
                    if (this.account == null) {
                        this.account = new Payload();
                    }
                    input.a(this.account);
                    break;
                case 26:
                    if (this.metadata == null) {
                        this.metadata = new BlobMessage();
                    }
                    input.a(this.metadata);
                    break;
                case 34:
                    // label, state and enabled are simply assigned, so the last occurrence of each
                    // wins.
                    this.label = input.e();
                    break;
                case 40:
                    int value = input.i();
                    // values outside the known range are ignored
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.state = value;
                            break;
                        default:
                            break;
                    }
                    break;
                case 48:
                    this.enabled = input.d();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Double-checked creation: the outer test skips locking once the array exists, and the inner
     * test, made under the lock on InternalNano.a, stops two racing first callers from creating
     * different arrays. Sharing is harmless because a zero-length array has no element to change.
     */
    public static ConsentSetting[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.a) {
                if (cache == null) {
                    cache = new ConsentSetting[0];
                }
            }
        }
        return cache;
    }

    public ConsentSetting() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConsentSetting)) {
            return false;
        }
        ConsentSetting other = (ConsentSetting) o;
        boolean equals;
        boolean equals2;
        boolean equals3;
        if (this.account == null) {
            equals = other.account == null;
        } else {
            equals = this.account.equals(other.account);
        }
        if (equals) {
            if (this.metadata == null) {
                equals2 = other.metadata == null;
            } else {
                equals2 = this.metadata.equals(other.metadata);
            }
            if (equals2) {
                if (this.label == null) {
                    equals3 = other.label == null;
                } else {
                    equals3 = this.label.equals(other.label);
                }
                // enabled and state compare by value, and a null label equals only a null label.
                if (equals3 && this.enabled == other.enabled && this.state == other.state && unknownFieldDataEquals(other)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result;
        int i = 0;
        if (this.account == null) {
            result = 0;
        } else {
            result = this.account.hashCode();
        }
        int hashCode = result + 527;
        if (this.metadata == null) {
            result = 0;
        } else {
            result = this.metadata.hashCode();
        }
        hashCode = (hashCode * 31) + result;
        if (this.label != null) {
            i = this.label.hashCode();
        }
        // The expression is rearranged but equals the usual fold: it expands to ((h * 31 +
        // labelHash) * 31 + enabledHash) * 961 + state * 31 + unknown. enabled contributes 1231
        // when true and 1237 when false, the same values Boolean.hashCode uses.
        return (31 * (((this.enabled ? 1231 : 1237) + (((hashCode * 31) + i) * 31)) * 31)) + ((this.state * 31) + unknownFieldDataHashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.account != null) {
            output.a(2, this.account);
        }
        if (this.metadata != null) {
            output.a(3, this.metadata);
        }
        if (!this.label.equals("")) {
            output.a(4, this.label);
        }
        // state and enabled are written only when they differ from their defaults of 0 and false.
        if (this.state != 0) {
            output.a(5, this.state);
        }
        if (this.enabled) {
            output.a(6, this.enabled);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.account != null) {
            size += CodedOutputByteBufferNano.b(2, this.account);
        }
        if (this.metadata != null) {
            size += CodedOutputByteBufferNano.b(3, this.metadata);
        }
        if (!this.label.equals("")) {
            size += CodedOutputByteBufferNano.b(4, this.label);
        }
        if (this.state != 0) {
            size += CodedOutputByteBufferNano.f(5, this.state);
        }
        if (this.enabled) {
            // A bool takes one byte after its tag, hence the + 1.
            return size + (CodedOutputByteBufferNano.c(6) + 1);
        }
        return size;
    }
}
