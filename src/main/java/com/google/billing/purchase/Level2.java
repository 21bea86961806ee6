/*
 * Wraps a single enum-like int, field 1, in a protobuf nano message that sizes, writes and merges
 * it, keeping only values 0 to 3 when reading.
 */
package com.google.billing.purchase;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Level2 extends MessageNano {
    /**
     * The default 0 is never written, so 0 and an absent field read back identically.
     */
    public int level = 0;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Level2)) {
            return false;
        }
        if (this.level != ((Level2) o).level) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from 17 * 31 = 527, so level 2 hashes to 529.
        return ((17 * 31) + 0) + this.level;
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        if (this.level != 0) {
            return serializedSize + CodedOutputByteBufferNano.f(1, this.level);
        }
        return serializedSize;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.level != 0) {
            output.a(1, this.level);
        }
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 8 is field 1 as a varint (1 << 3 | 0).
                case 8:
                    int value = input.i();
                    // Values outside 0 to 3 are dropped and level keeps its previous value, so
                    // reading 7 into a fresh instance leaves 0.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.level = value;
                            break;
                        default:
                            break;
                    }
                    continue;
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
    public Level2() {
        this.cachedSize = -1;
    }
}
