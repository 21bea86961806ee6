/*
 * Carries an int type and a long value as a protobuf nano message: mergeFrom fills them from
 * fields 1 and 2, writeTo emits only the non-zero ones, and equals and hashCode compare both.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ConfigEntry extends MessageNano
{

    /**
     * These zero defaults are exactly what writeTo omits, so an all-zero entry serializes to no
     * bytes and parses back equal.
     */
    public ConfigEntry() {
        type = 0;
        value = 0L;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // Reads until readTag returns 0 at end of input; tags 8 and 16 are fields 1 and 2 with
        // wire type 0, and an unknown tag ends the read only when skipping it fails.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 0:
                    return this;
                case 8:
                    type = input.i();
                    break;
                case 16:
                    value = input.j();
                    break;
            }
        }
    }

    public int type;
    public long value;

    private static volatile ConfigEntry _emptyArray[];

    /**
     * Double-checked under the shared nano lock so every caller receives the same zero-length
     * array; the volatile field publishes it to other threads.
     */
    public static ConfigEntry[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ConfigEntry[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof ConfigEntry)) {
            result = false;
        } else {
            ConfigEntry other = (ConfigEntry) obj;
            if (type != other.type) {
                result = false;
            } else if (value != other.value) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Example: type 1 and value 0 give (527 + 1) * 31 = 16368; value 1L << 32 folds its high
        // half onto the low one and adds 1.
        return (527 + type) * 31 + (int) (value ^ value >>> 32);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (type != 0) {
            output.a(1, type);
        }
        if (value != 0L) {
            output.b(2, value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Same tests as writeTo, so the cached size matches the bytes writeTo emits.
        if (type != 0) {
            size += CodedOutputByteBufferNano.f(1, type);
        }
        if (value != 0L) {
            size += CodedOutputByteBufferNano.f(2, value);
        }
        return size;
    }
}
