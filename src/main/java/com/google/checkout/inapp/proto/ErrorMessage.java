/*
 * Holds one string, text, as protobuf field 1, with value-based equals and hashCode plus writing,
 * size and parsing hooks. writeTo and computeSerializedSize apply the same rule and leave out an
 * empty text, so the computed size matches the bytes written. mergeFrom sets text from field 1 and
 * returns this at tag 0 or when WireFormatNano.a returns false.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ErrorMessage extends MessageNano {

    public String text = "";

    public ErrorMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof ErrorMessage) {
                ErrorMessage other = (ErrorMessage) o;
                if (this.text == null) {
                    if (other.text != null) {
                        return false;
                    }
                } else if (!this.text.equals(other.text)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, the seed. A null text hashes to 527, and an empty one also gives 527
        // because "".hashCode() is 0.
        return ((this.text == null ? 0 : this.text.hashCode()) + 527);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.text.equals("")) {
            output.a(1, this.text);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.text.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.b(1, this.text);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is (1 << 3) | 2, meaning field 1, length-delimited, which is the field
                // writeTo emits. A repeated field 1 overwrites text, so the last one wins.
                case 10:
                    this.text = input.e();
                    continue;
                default:
                    boolean parsed;
                    parsed = WireFormatNano.a(input, tag);
                    if (!parsed) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }
}
