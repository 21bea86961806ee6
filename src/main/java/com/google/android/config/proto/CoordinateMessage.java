/*
 * Carries three int fields, numbered 1 to 3, that are always serialized, even when zero, because
 * no presence bits are kept. writeTo and computeSerializedSize walk the same three fields, so the
 * written bytes match the cached size. mergeFrom keeps the last value seen for each tag and skips
 * other fields.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class CoordinateMessage extends MessageNano {
    public int firstValue;
    public int secondValue;
    public int thirdValue;

    private static volatile CoordinateMessage[] emptyCache;

    /**
     * Returns one shared zero-length array, created lazily under the nano runtime's global lock;
     * RecordBatchMessage uses it as the default for its items.
     */
    public static CoordinateMessage[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new CoordinateMessage[0];
                }
            }
        }
        return emptyCache;
    }

    public CoordinateMessage() {
        this.firstValue = 0;
        this.secondValue = 0;
        this.thirdValue = 0;
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.c(1, this.firstValue);
        output.c(2, this.secondValue);
        output.c(3, this.thirdValue);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        return ((super.computeSerializedSize() + CodedOutputByteBufferNano.g(1, this.firstValue)) + CodedOutputByteBufferNano.g(2, this.secondValue)) + CodedOutputByteBufferNano.g(3, this.thirdValue);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8, 16 and 24 are fields 1, 2 and 3 in varint form.
                case 8:
                    this.firstValue = input.i();
                    break;
                case 16:
                    this.secondValue = input.i();
                    break;
                case 24:
                    this.thirdValue = input.i();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
