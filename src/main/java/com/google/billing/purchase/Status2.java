/*
 * Wraps one enum-like int, field 1, as a protobuf nano message; reading keeps only values 0, 1 and
 * 2, and 0 is never written.
 */
package com.google.billing.purchase;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Status2 extends MessageNano {
    public int status = 0;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Status2) || this.status != ((Status2) o).status) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, the seed the other messages use, so status 1 hashes to 528.
        return this.status + 527;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.status != 0) {
            output.a(1, this.status);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.status != 0) {
            return size + CodedOutputByteBufferNano.f(1, this.status);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 8 is field 1 as a varint; a value such as 5 is ignored and status stays as
                // it was.
                case 8:
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.status = value;
                            break;
                        default:
                            break;
                    }
                    continue;
                // Any other tag is skipped through parseUnknownField, whose false result stops
                // parsing and returns this.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public Status2() {
        this.cachedSize = -1;
    }
}
