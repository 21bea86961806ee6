/*
 * Record is a protobuf nano message that wraps an optional nested Envelope with an integer kind
 * and a 64-bit creation value. mergeFrom reads each field by tag, keeps kind only when it is 0, 1
 * or 2, and reads the creation value as fixed 64-bit. writeTo and computeSerializedSize skip
 * defaults under the same tests. emptyArray hands out one shared zero-length Record array.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Record extends MessageNano {
    /**
     * The field is volatile so that a thread seeing a non-null reference also sees the finished
     * array.
     */
    private static volatile Record[] emptyCache;
    public Envelope envelope;
    public int kind;
    public long createdAt;

    /** Returns a shared empty array, created lazily on first use. */
    public static Record[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // The second check inside the lock stops two threads that both passed the outer
                // check from each creating an array.
                if (emptyCache == null) {
                    emptyCache = new Record[0];
                }
            }
        }

        return emptyCache;
    }

    public Record() {
        envelope = null;
        kind = 0;
        createdAt = 0L;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            int value;
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1, length-delimited. Reading into an existing Envelope merges
                // repeated occurrences instead of replacing them.
                case 10:
                    if (envelope == null) {
                        envelope = new Envelope();
                    }

                    input.readMessage(envelope);
                    continue;
                case 16:
                    // Values outside the known range are ignored.
                    value = input.i();
                    // For example, a wire value of 5 matches no case, so kind keeps its prior
                    // value, which is 0 on a fresh Record.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            kind = value;
                    }
                    continue;
                // Tag 25 is field 3 with wire type 1, a fixed eight-byte value rather than a
                // varint.
                case 25:
                    createdAt = input.l();
                    continue;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }

            return this;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof Record)) {
            result = false;
        } else {
            Record other = (Record) obj;
            if (envelope == null) {
                if (other.envelope != null) {
                    return false;
                }
            } else if (!envelope.equals(other.envelope)) {
                return false;
            }

            if (kind != other.kind) {
                result = false;
            } else {
                result = createdAt == other.createdAt;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int r1;
        if (envelope == null) {
            r1 = 0;
        } else {
            r1 = envelope.hashCode();
        }

        // The long is folded to an int by XORing its low 32 bits with its high 32 bits, the same
        // as Long.hashCode.
        return ((r1 + 527) * 31 + this.kind) * 31 + (int) (createdAt ^ createdAt >>> 32);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (envelope != null) {
            output.a(1, envelope);
        }

        if (kind != 0) {
            output.a(2, kind);
        }

        if (createdAt != 0L) {
            output.c(3, createdAt);
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int serialized = 0;
        serialized = super.computeSerializedSize();
        if (envelope != null) {
            serialized += CodedOutputByteBufferNano.b(1, envelope);
        }

        if (kind != 0) {
            serialized += CodedOutputByteBufferNano.f(2, kind);
        }

        if (createdAt != 0L) {
            // A constant 8 is added for the fixed-width value, whatever createdAt holds.
            serialized = serialized + (CodedOutputByteBufferNano.c(3) + 8);
        }

        return serialized;
    }

}
