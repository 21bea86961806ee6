/*
 * Carries one integer, responseCode, as varint field 1. writeTo and computeSerializedSize both
 * leave out a zero code, so a default instance adds no bytes of its own. mergeFrom reads tag 8 and
 * keeps only codes 0 through 4. Any other number is dropped, and responseCode keeps what it held
 * before, which is 0 for a new instance.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ResponseStatus extends MessageNano {

    public int responseCode = 0;

    public ResponseStatus() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof ResponseStatus) {
                // Only responseCode is compared. cachedSize plays no part in equality.
                if (this.responseCode != ((ResponseStatus) o).responseCode) {
                    result = false;
                }
                return result;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 527 plus the code, so codes 0 to 4 hash to 527 through 531.
        return this.responseCode + 527;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.responseCode != 0) {
            output.a(1, this.responseCode);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.responseCode == 0) {
            return size;
        }
        return size + CodedOutputByteBufferNano.f(1, this.responseCode);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int value;
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 8 = (1 << 3) | 0, field 1 as a varint.
                case 8:
                    value = input.i();
                    // Only known response codes are accepted.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.responseCode = value;
                            break;
                        default:
                            break;
                    }
                    // continue resumes the tag loop whether or not the value was accepted, so an
                    // out-of-range code does not end parsing.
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
