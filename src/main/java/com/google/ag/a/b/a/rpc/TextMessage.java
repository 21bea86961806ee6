/*
 * Models a protobuf nano message with one string field, text, numbered 1. mergeFrom reads it,
 * writeTo and computeSerializedSize always include it, and equals and hashCode depend only on it.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class TextMessage extends MessageNano {
    public String text;

    /**
     * Tag 10 is field 1, length-delimited. A repeated occurrence replaces the earlier text, and
     * any other tag is skipped unless WireFormatNano reports false.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.text = input.readString();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public TextMessage() {
        this.text = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextMessage)) {
            return false;
        }
        TextMessage other = (TextMessage) o;
        if (this.text == null) {
            if (other.text != null) {
                z = false;
            }
        } else if (!this.text.equals(other.text)) {
            z = false;
        }
        return z;
    }

    /**
     * An unset text hashes to 527, so every message without text shares that hash, consistent with
     * equals treating them as equal.
     */
    @Override
    public final int hashCode() {
        return (this.text == null ? 0 : this.text.hashCode()) + 527;
    }

    /**
     * Field 1 is written with no null guard, and computeSerializedSize always counts it.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.writeString(1, this.text);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.text);
    }
}
