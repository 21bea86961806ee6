/*
 * Holds three millisecond values as a protobuf-nano message with fields 1 to 3, read by mergeFrom
 * and written by writeTo only when non-zero. computeSerializedSize mirrors writeTo's conditions
 * and encodings, and equals and hashCode compare and fold all three longs.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.MessageNano;

public final class TimingStats extends MessageNano {

    /**
     * Field 1, tag 8.
     */
    public long createdMillis = 0;

    public long updatedMillis = 0;

    /**
     * Field 3. It is written as uint64 but read with readInt64, which returns the same value
     * because both use the same varint bytes.
     */
    public long elapsedMillis = 0;

    /**
     * Stops when readTag returns 0 at end of input; parseUnknownField skips any tag other than 8,
     * 16 or 24.
     */
    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    createdMillis = input.readInt64();
                    break;
                case 16:
                    updatedMillis = input.readInt64();
                    break;
                case 24:
                    elapsedMillis = input.readInt64();
                    break;
                default:
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public TimingStats() {
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equals = true;
        if (o != this) {
            if (!(o instanceof TimingStats)) {
                equals = false;
            } else {
                TimingStats other = (TimingStats) o;
                if (createdMillis != other.createdMillis) {
                    equals = false;
                } else if (updatedMillis != other.updatedMillis) {
                    equals = false;
                } else if (elapsedMillis != other.elapsedMillis) {
                    equals = false;
                }
            }
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // Each long folds to an int with x ^ (x >>> 32). For example, a createdMillis of 1L << 32
        // with the other two at 0 gives (1 + 527) * 31 * 31 = 507408.
        return ((((((int) (createdMillis ^ (createdMillis >>> 32))) + 527) * 31) + ((int) (updatedMillis ^ (updatedMillis >>> 32)))) * 31) + ((int) (elapsedMillis ^ (elapsedMillis >>> 32)));
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (createdMillis != 0) {
            output.writeInt64(1, createdMillis);
        }
        if (updatedMillis != 0) {
            output.writeInt64(2, updatedMillis);
        }
        if (elapsedMillis != 0) {
            output.writeUInt64(3, elapsedMillis);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (createdMillis != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(1, createdMillis);
        }
        if (updatedMillis != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(2, updatedMillis);
        }
        if (elapsedMillis != 0) {
            return size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt64Size(3, elapsedMillis);
        }
        return size;
    }
}
