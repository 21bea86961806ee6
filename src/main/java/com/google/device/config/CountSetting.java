/*
 * Carries one small integer as field 1 of a protocol buffer nano message; mergeFrom reads it and
 * writeTo writes it, and computeSerializedSize must match the bytes written.
 */
package com.google.device.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CountSetting extends MessageNano {

    /**
     * Only 0, 1 or 2 survive parsing; any other decoded value is skipped and the field keeps its
     * prior value.
     */
    public int count = 0;

    public CountSetting() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    int value = in.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.count = value;
                            continue;
                    }
                    continue;
                }
                default: {
                    if (WireFormatNano.parseUnknownField(in, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof CountSetting)) {
            result = false;
        }
        else {
            CountSetting that = (CountSetting)other;
            if (this.count != that.count) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Adds the same 527 seed the other messages use, so equal counts hash equal.
        return this.count + 0x20f;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) throws IOException {
        // Written even when 0, so every serialized CountSetting takes at least two bytes, for
        // example tag 8 followed by value 2.
        out.writeInt32(1,  count);
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must match writeTo, which always writes field 1.
        return CodedOutputByteBufferNano.computeInt32Size(1, count) + size;
    }

}
