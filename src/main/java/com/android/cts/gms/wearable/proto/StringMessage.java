/*
 * Protobuf nano message wrapping one string in field 1 that defaults to empty. mergeFrom keeps the
 * last value read and skips unknown fields, writeTo always emits the field, and equals and
 * hashCode depend on that string alone.
 */
package com.android.cts.gms.wearable.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StringMessage extends MessageNano {
    public String value = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 length-delimited; later occurrences overwrite earlier ones.
                case 10:
                    this.value = input.readString();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public StringMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringMessage)) {
            return false;
        }
        StringMessage stringMessage = (StringMessage) obj;
        // A null value equals only another null value.
        if (this.value == null) {
            if (stringMessage.value != null) {
                return false;
            }
        } else if (!this.value.equals(stringMessage.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null value hashes as 0, giving 527; an empty string also hashes to 0 and so also gives
        // 527.
        int hashCode = this.value == null ? 0 : this.value.hashCode();
        return hashCode + 527;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written even when empty, so the field is always present on the wire.
        output.writeString(1, this.value);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must stay in step with writeTo, which writes this single field.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.value);
    }
}
