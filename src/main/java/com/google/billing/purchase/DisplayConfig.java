package com.google.billing.purchase;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Protobuf message: one required action of an online wallet answer, as SignupCallbacks reads it
 * (sizeClass, the kind of action, and layoutMode, the form section it concerns). The field
 * numbers 1 and 2 are chosen in that order, as no caller fixes them.
 */
public final class DisplayConfig extends MessageNano {
    /**
     * Shared zero-length array, made once on first use. The field is volatile so the
     * double-checked creation under the library lock publishes a fully built array.
     */
    private static volatile DisplayConfig[] _emptyArray;
    public int sizeClass = 0;
    public int layoutMode = 0;

    public static DisplayConfig[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DisplayConfig[0];
                }
            }
        }
        return _emptyArray;
    }

    public DisplayConfig() {
        // -1 means the serialized size is not yet computed, so the next size request recomputes
        // it.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DisplayConfig)) {
            return false;
        }
        DisplayConfig other = (DisplayConfig) obj;
        return sizeClass == other.sizeClass && layoutMode == other.layoutMode;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the class name, then the two fields with factor 31, so messages that
        // equals() accepts always hash alike.
        return ((527 + getClass().getName().hashCode()) * 31 + sizeClass) * 31 + layoutMode;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Zero is the default and is never written, so a field holding 0 and an absent field read
        // back the same.
        if (sizeClass != 0) {
            output.writeInt32(1, sizeClass);
        }
        if (layoutMode != 0) {
            output.writeInt32(2, layoutMode);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (sizeClass != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, sizeClass);
        }
        if (layoutMode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, layoutMode);
        }
        return size;
    }

    @Override
    public final DisplayConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // A tag is the field number shifted left by 3, combined with the wire type. 8 is
                // field 1 as a varint, and 16 is field 2.
                case 8:
                    sizeClass = input.readInt32();
                    break;
                case 16:
                    layoutMode = input.readInt32();
                    break;
                default:
                    // Other fields are skipped and not kept. False means an end-group tag, which
                    // ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
