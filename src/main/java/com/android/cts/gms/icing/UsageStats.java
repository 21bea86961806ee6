/*
 * Holds a last-use time and four usage counters as a protobuf-nano message with fields 1 to 5. It
 * is parsed by mergeFrom or the static parseFrom, and writeTo writes only non-zero fields.
 * computeSerializedSize mirrors writeTo's encodings, and equals and hashCode cover all five fields
 * in field order.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.MessageNano;

public final class UsageStats extends MessageNano {

    /**
     * Field 1, an int64 varint.
     */
    public long lastUsedMillis = 0;

    /**
     * Field 2; fields 3 to 5 follow in declaration order.
     */
    public int openCount = 0;

    public int clickCount = 0;

    public int shareCount = 0;

    public int dwellSeconds = 0;

    /**
     * Tags 8 through 40 are fields 1 to 5 as varints. readTag returns 0 at end of input, and
     * parseUnknownField skips any other tag.
     */
    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    lastUsedMillis = input.readInt64();
                    break;
                case 16:
                    openCount = input.readInt32();
                    break;
                case 24:
                    clickCount = input.readInt32();
                    break;
                case 32:
                    shareCount = input.readInt32();
                    break;
                case 40:
                    dwellSeconds = input.readInt32();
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
    public UsageStats() {
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equals = true;
        if (o != this) {
            if (!(o instanceof UsageStats)) {
                equals = false;
            } else {
                UsageStats other = (UsageStats) o;
                if (lastUsedMillis != other.lastUsedMillis) {
                    equals = false;
                } else if (openCount != other.openCount) {
                    equals = false;
                } else if (clickCount != other.clickCount) {
                    equals = false;
                } else if (shareCount != other.shareCount) {
                    equals = false;
                } else if (dwellSeconds != other.dwellSeconds) {
                    equals = false;
                }
            }
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // Folds lastUsedMillis to an int and chains the counters with 31; with every field at 0
        // the result is 527 * 31^4 = 486695567.
        return ((((((((((int) (lastUsedMillis ^ (lastUsedMillis >>> 32))) + 527) * 31) + openCount) * 31) + clickCount) * 31) + shareCount) * 31) + dwellSeconds;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (lastUsedMillis != 0) {
            output.writeInt64(1, lastUsedMillis);
        }
        // The counters are written as uint32 varints, so a negative count takes five bytes instead
        // of the ten writeInt32 would use, and readInt32 in mergeFrom reads the same int back.
        if (openCount != 0) {
            output.writeUInt32(2, openCount);
        }
        if (clickCount != 0) {
            output.writeUInt32(3, clickCount);
        }
        if (shareCount != 0) {
            output.writeUInt32(4, shareCount);
        }
        if (dwellSeconds != 0) {
            output.writeUInt32(5, dwellSeconds);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (lastUsedMillis != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(1, lastUsedMillis);
        }
        if (openCount != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(2, openCount);
        }
        if (clickCount != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(3, clickCount);
        }
        if (shareCount != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(4, shareCount);
        }
        if (dwellSeconds != 0) {
            return size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt32Size(5, dwellSeconds);
        }
        return size;
    }

    /**
     * Parses a whole byte array into a new instance; fields absent from data stay 0.
     */
    public static UsageStats parseFrom(byte[] data) {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new UsageStats(), data);
    }
}
