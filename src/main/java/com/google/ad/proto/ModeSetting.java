/*
 * Protobuf nano message with an optional mode code (field 1), limited on parse to 0 or 1, and an
 * optional count (field 2) stored as read. mergeFrom reads tags until end of input, writeTo emits
 * the non-null fields in field order followed by the base class's unknown data, and
 * computeSerializedSize counts the same fields so the cached size agrees with the written bytes.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ModeSetting extends ExtendableMessageNano {
    public Integer modeCode = null;
    public Integer modeCount = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint; only 0 and 1 are stored, so a value such as 2 is
                // read and then dropped, leaving modeCode unchanged.
                case 8:
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                            this.modeCode = Integer.valueOf(value);
                            break;
                    }
                    break;
                // Tag 16 is field 2; any int value is kept.
                case 16:
                    this.modeCount = Integer.valueOf(input.i());
                    break;
                default:
                    // A false return from storeUnknownField ends parsing with the fields read so
                    // far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ModeSetting() {
        this.unknownFieldData = null;
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ModeSetting)) {
            return false;
        }
        ModeSetting other = (ModeSetting) o;
        if ((this.modeCode != null ? this.modeCode.equals(other.modeCode) : other.modeCode == null) && (this.modeCount != null ? this.modeCount.equals(other.modeCount) : other.modeCount == null)) {
            return unknownFieldDataEquals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // modeCode contributes its int value, which equals Integer.hashCode for the same value, so
        // the result is as if hashCode were used for both fields.
        return (((((this.modeCode == null ? 0 : this.modeCode.intValue()) + 527) * 31) + (this.modeCount == null ? 0 : this.modeCount.hashCode())) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.modeCode != null) {
            output.a(1, this.modeCode.intValue());
        }
        if (this.modeCount != null) {
            output.a(2, this.modeCount.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.modeCode != null) {
            size += CodedOutputByteBufferNano.f(1, this.modeCode.intValue());
        }
        if (this.modeCount != null) {
            return size + CodedOutputByteBufferNano.f(2, this.modeCount.intValue());
        }
        return size;
    }
}
