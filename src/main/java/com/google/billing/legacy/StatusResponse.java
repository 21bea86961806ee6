/*
 * Extendable protobuf nano message holding one optional status code as field 2. mergeFrom accepts
 * only codes 0 to 18 and hands any other tag to storeUnknownField, so that field is kept with the
 * message. writeTo writes the code when it is set and then calls super.writeTo for the rest.
 */
package com.google.billing.legacy;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class StatusResponse extends ExtendableMessageNano {
    /**
     * Null means unset; unlike the other messages, a code of 0 is still written because only null
     * is skipped.
     */
    public Integer statusCode = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 16 is field 2 as a varint (2<<3|0); a value such as 19 leaves statusCode
                // unchanged, which is null if it was never set.
                case 16:
                    int value = input.i();
                    // values outside the known range are ignored
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                            this.statusCode = value;
                            break;
                    }
                    break;
                default:
                    // A false result from storeUnknownField ends parsing and returns the message
                    // as read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public StatusResponse() {
        // Null means no unknown fields have been stored yet.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.statusCode != null) {
            output.a(2, this.statusCode.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Adds the field size only when statusCode is set, matching writeTo.
        return this.statusCode != null ? size + CodedOutputByteBufferNano.f(2, this.statusCode.intValue()) : size;
    }
}
