/*
 * Carries four scalar settings as a protobuf message and is the element type of
 * SchemaTypeConfig.rules. writeTo and computeSerializedSize skip each field at its constructor
 * default under matching conditions, and mergeFrom overwrites each field as its tag arrives.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PropertyFlags extends MessageNano {

    private static volatile PropertyFlags[] cachedEmpty;

    /**
     * Same lazily built shared empty array as NamedValue.emptyArray, used as the default for
     * SchemaTypeConfig.rules.
     */
    public static PropertyFlags[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmpty == null) {
                    cachedEmpty = new PropertyFlags[0];
                }
            }
        }
        return cachedEmpty;
    }

    /**
     * sortable starts true, so in the serialized form an absent field 3 means true.
     */
    public PropertyFlags() {
        this.kind = 0;
        this.indexable = false;
        this.sortable = true;
        this.weight = 0;
        this.cachedSize = -1;
    }

    public int weight;
    public boolean sortable;
    public boolean indexable;
    public int kind;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PropertyFlags)) {
            return false;
        }
        PropertyFlags other = (PropertyFlags) obj;
        if (this.kind == other.kind && this.indexable == other.indexable
            && this.sortable == other.sortable && this.weight == other.weight) {
            return true;
        }
        return false;
    }

    /**
     * A default instance gives (0 + 527) * 31 = 16337, plus 1237 for indexable false = 17574,
     * times 31 = 544794, plus 1231 for sortable true = 546025, times 31 = 16926775, plus weight 0
     * = 16926775.
     */
    @Override
    public final int hashCode() {
        return (((((((this.kind + 527) * 31) + (this.indexable ? 1231 : 1237)) * 31)
            + (this.sortable ? 1231 : 1237)) * 31) + this.weight);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.kind != 0) {
            output.c(1, this.kind);
        }
        if (this.indexable) {
            output.writeBool(2, this.indexable);
        }
        // sortable is inverted relative to the other flags: only false differs from the default,
        // so only false is written.
        if (!this.sortable) {
            output.writeBool(3, this.sortable);
        }
        if (this.weight != 0) {
            output.c(4, this.weight);
        }
        super.writeTo(output);
    }

    /**
     * Follows writeTo's four conditions in the same order; each boolean adds its tag size plus one
     * value byte.
     */
    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.kind != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.g(1, this.kind);
        }
        if (this.indexable) {
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        if (!this.sortable) {
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        if (this.weight != 0) {
            return computeSerializedSize + CodedOutputByteBufferNano.g(4, this.weight);
        }
        return computeSerializedSize;
    }

    /**
     * Tags 8, 16, 24 and 32 are fields 1 to 4 as varints; kind is stored as read, with no range
     * check.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int readTag = input.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 8:
                    this.kind = input.i();
                    break;
                case 16:
                    this.indexable = input.readBool();
                    break;
                case 24:
                    this.sortable = input.readBool();
                    break;
                case 32:
                    this.weight = input.i();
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
