/*
 * Holds a single enumerated order value and converts it to and from the protocol buffer wire
 * format with the nano runtime. The value is written only when it is nonzero, so a default
 * instance encodes to nothing. mergeFrom accepts order 0 to 5 and skips any other value.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * com.android.cts.gms.games.proto.SortOrder2
 */
public final class SortOrder2 extends MessageNano {
    /**
     * 1
     */
    public int order;

    public SortOrder2() {
        this.order = 0;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (!(other instanceof SortOrder2)) {
                result = false;
            } else if (this.order != ((SortOrder2) other).order) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // With one field, the hash is just 527 plus order, so an order of 2 hashes to 529.
        return this.order + 527;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Zero is the default and is left out, so decoding empty input restores order = 0.
        if (this.order != 0) {
            output.writeInt32(1, this.order);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.order != 0) {
            // The same nonzero check as writeTo keeps the computed size equal to the bytes
            // written.
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.order);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // Values 0 to 5 are stored. Any other value is read and ignored, and order
                    // keeps what it held before.
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.order = value;
                            continue;
                        default:
                            continue;
                    }
                }
                default:
                    // Unknown fields are skipped. On a false result, such as an end-group tag, the
                    // method returns.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }

    }
}
