/*
 * Holds a two-field protobuf nano message: a mode limited by mergeFrom to 1 through 4 with default
 * 1, and a boolean flag. mergeFrom reads tags 8 and 16 until the end of input and discards unknown
 * tags, writeTo and computeSerializedSize skip each field at its default, and equals and hashCode
 * cover both fields.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Settings2 extends MessageNano {
    /**
     * Default is 1, not 0, so writeTo and computeSerializedSize omit mode only when it is 1.
     */
    public int mode = 1;
    public boolean enabled = false;

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                case 8: {
                    // For example 0 or 5 is ignored and mode keeps its current value.
                    final int value = input.readInt32();
                    // Values outside the enum are skipped.
                    switch (value) {
                        default: {
                            continue;
                        }
                        case 1:
                        case 2:
                        case 3:
                        case 4: {
                            this.mode = value;
                            continue;
                        }
                    }
                }
                case 16: {
                    this.enabled = input.readBool();
                    continue;
                }
                case 0: {
                    return this;
                }
            }
        }
    }

    public Settings2() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean result = true;
        if (o == this) {
            return result;
        }
        if (!(o instanceof Settings2)) {
            return false;
        }
        final Settings2 settings2 = (Settings2)o;
        // enabled is checked only when the modes match; either mismatch gives false.
        if (this.mode != settings2.mode) {
            result = false;
        }
        else if (this.enabled != settings2.enabled) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // With the defaults, mode 1 and enabled false: (17*31+1)*31+1237 = 528*31+1237 = 17605.
        return (17 * 31 + this.mode) * 31 + (this.enabled ? 1231 : 1237);
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (this.mode != 1) {
            output.writeInt32(1, this.mode);
        }
        if (this.enabled) {
            output.writeBool(2, this.enabled);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int n = super.computeSerializedSize();
        if (this.mode != 1) {
            n += CodedOutputByteBufferNano.computeInt32Size(1, this.mode);
        }
        if (this.enabled) {
            // Field 2's tag 16 fits in one varint byte, so a set flag adds 2 bytes.
            n += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        return n;
    }
}
