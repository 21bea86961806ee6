/*
 * Holds a string key and an integer value as a two-field protobuf message, used as the element
 * type of IcingConfig2.properties; fields at their defaults are neither written nor sized, and
 * parsing overwrites each field as its tag arrives.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class NamedValue extends MessageNano {

    private static volatile NamedValue[] cachedEmpty;

    /**
     * Builds one shared zero-length array on first use with double-checked locking; the volatile
     * field makes the published array visible to other threads, and sharing works because a
     * zero-length array has nothing to modify.
     */
    public static NamedValue[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmpty == null) {
                    cachedEmpty = new NamedValue[0];
                }
            }
        }
        return cachedEmpty;
    }

    /**
     * These defaults are the values writeTo and computeSerializedSize leave out.
     */
    public NamedValue() {
        this.key = "";
        this.value = 0;
        this.cachedSize = -1;
    }

    public String key;

    public int value;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NamedValue)) {
            return false;
        }
        NamedValue other = (NamedValue) obj;
        // A null key equals only another null key.
        if (this.key == null) {
            if (other.key != null) {
                return false;
            }
        } else if (!this.key.equals(other.key)) {
            return false;
        }
        if (this.value == other.value) {
            return true;
        }
        return false;
    }

    /**
     * With a null key and value 5 this gives (0 + 527) * 31 + 5 = 16342.
     */
    @Override
    public final int hashCode() {
        return ((((this.key == null ? 0 : this.key.hashCode()) + 527) * 31) + this.value);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // The key is skipped while it still equals the constructor default, and value while it is
        // 0.
        if (!this.key.equals("")) {
            output.writeString(1, this.key);
        }
        if (this.value != 0) {
            output.c(2, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.key.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        if (this.value != 0) {
            return computeSerializedSize + CodedOutputByteBufferNano.g(2, this.value);
        }
        return computeSerializedSize;
    }

    /**
     * Tag 10 is field 1 length-delimited and tag 16 is field 2 varint; a later occurrence of
     * either overwrites the earlier one.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int readTag = input.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    this.key = input.readString();
                    break;
                case 16:
                    this.value = input.i();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
