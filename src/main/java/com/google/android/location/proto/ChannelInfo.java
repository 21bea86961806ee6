/*
 * Holds an optional pair of integers, minValue and maxValue, and moves them to and from the
 * protobuf wire format through the nano runtime. mergeFrom fills the fields from a stream, writeTo
 * emits the fields that are set, and computeSerializedSize must count exactly the bytes writeTo
 * emits. equals and hashCode compare the known fields plus any unknown field data kept during
 * parsing. emptyArray hands out one shared zero-length array.
 */
package com.google.android.location.proto;

public final class ChannelInfo extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * Written once under a lock and read without one; volatile makes the unlocked read see a fully
     * published array.
     */
    private static volatile ChannelInfo[] emptyArrayCache;
    public Integer minValue = null;
    public Integer maxValue = null;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0); a later occurrence in the same
                // stream overwrites the earlier value.
                case 8:
                    minValue = input.i();
                    break;
                case 16:
                    maxValue = input.i();
                    break;
                // Tags with no case here are stored so writeTo can emit them again; a false return
                // stops parsing and returns the message with the fields read so far.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static ChannelInfo[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (com.google.protobuf.nano.InternalNano.a) {
                // The second check inside the lock stops two racing threads from each creating an
                // array, so every caller gets the same instance.
                if (emptyArrayCache == null) {
                    emptyArrayCache = new ChannelInfo[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public ChannelInfo() {
        unknownFieldData = null;
        // A cached size of -1 marks the size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChannelInfo)) {
            return false;
        }
        ChannelInfo other = (ChannelInfo) obj;
        if (minValue == null) {
            if (other.minValue != null) return false;
        } else if (!minValue.equals(other.minValue)) return false;
        if (maxValue == null) {
            if (other.maxValue != null) return false;
        } else if (!maxValue.equals(other.maxValue)) return false;
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        hash = 31 * hash + (minValue == null ? 0 : minValue.hashCode());
        hash = 31 * hash + (maxValue == null ? 0 : maxValue.hashCode());
        return 31 * hash + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (minValue != null) {
            output.c(1, minValue.intValue());
        }
        if (maxValue != null) {
            output.c(2, maxValue.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (minValue != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.g(1, minValue.intValue());
        }
        if (maxValue != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.g(2, maxValue.intValue());
        }
        return size;
    }
}
