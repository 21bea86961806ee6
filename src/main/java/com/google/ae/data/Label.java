/*
 * Nano protobuf message with an enabled flag and two strings, key and text, at fields 1 to 3.
 * mergeFrom fills them from the wire, and writeTo and computeSerializedSize emit only values that
 * differ from their defaults. equals and hashCode compare all three, and a false flag or an empty
 * string produces no output.
 */
package com.google.ae.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Label extends MessageNano {

    public boolean enabled;
    public String key;
    public String text;

    public Label() {
        this.enabled = false;
        this.key = "";
        this.text = "";
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // 8 is field 1 as a varint (the bool); 18 and 26 are fields 2 and 3 as
            // length-delimited strings.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.enabled = input.d();
                    break;
                case 18:
                    this.key = input.readString();
                    break;
                case 26:
                    this.text = input.readString();
                    break;
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Label)) {
            return false;
        }
        Label label = (Label) obj;
        // The flag is compared directly; each string counts as equal when both are null or both
        // hold the same text.
        if (this.enabled != label.enabled) {
            return false;
        }
        if (this.key == null) {
            if (label.key != null) {
                return false;
            }
        } else if (!this.key.equals(label.key)) {
            return false;
        }
        if (this.text == null) {
            if (label.text != null) {
                return false;
            }
        } else if (!this.text.equals(label.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int textHash = 0;
        // With default values the result is ((1237 + 527) * 31 + 0) * 31 + 0 = 1695204, because
        // empty strings hash to 0.
        int enabledPart = ((this.enabled ? 1231 : 1237) + 527) * 31;
        int hashCode = (this.key == null ? 0 : this.key.hashCode()) + enabledPart;
        if (this.text != null) {
            textHash = this.text.hashCode();
        }
        return (hashCode * 31) + textHash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Only true is written; computeSerializedSize checks the same condition so its count
        // matches these bytes.
        if (this.enabled) {
            output.writeBool(1, this.enabled);
        }
        if (!this.key.equals("")) {
            output.writeString(2, this.key);
        }
        if (!this.text.equals("")) {
            output.writeString(3, this.text);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.enabled) {
            computeSerializedSize += CodedOutputByteBufferNano.c(1) + 1;
        }
        if (!this.key.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.key);
        }
        // Text is added in the return expression, with the same effect as the if blocks above.
        return !this.text.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(3, this.text) : computeSerializedSize;
    }
}
