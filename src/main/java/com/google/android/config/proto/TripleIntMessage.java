/*
 * Stores three ints in fields 1, 2 and 3 and always serializes all three, zeros included, because
 * it keeps no presence bits. computeSerializedSize sums the same three fields that writeTo writes,
 * which keeps the cached size in line with the output. mergeFrom lets the last value read for each
 * tag win and skips any other field.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class TripleIntMessage extends MessageNano {
    public int firstValue;
    public int secondValue;
    public int thirdValue;

    private static volatile TripleIntMessage[] emptyCache;

    /**
     * Returns one zero-length array shared by all callers, built on first use under
     * InternalNano.LAZY_INIT_LOCK with a volatile double check.
     */
    public static TripleIntMessage[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new TripleIntMessage[0];
                }
            }
        }
        return emptyCache;
    }

    public TripleIntMessage() {
        this.firstValue = 0;
        this.secondValue = 0;
        this.thirdValue = 0;
        // -1 signals that the size must be computed before it is first used.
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
                // Tags 8, 16 and 24 decode as fields 1 to 3 in the varint wire type.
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
