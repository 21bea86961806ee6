/*
 * Message with an integer ordinal under field 1 and a long durationMs under field 100, read by
 * mergeFrom, written by writeTo and sized by computeSerializedSize, which must agree with writeTo.
 * equals and hashCode cover both fields and the kept unknown data.
 */
package com.google.android.location.proto;

public final class TimedMetric extends com.google.protobuf.nano.ExtendableMessageNano {
    public Integer ordinal = null;
    public Long durationMs = null;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    ordinal = input.i();
                    break;
                // Tag 800 is field 100 as a varint (100 << 3 | 0); at 800, the tag takes two
                // varint bytes rather than one.
                case 800:
                    durationMs = input.j();
                    break;
                // Any other tag, including field 100 with a different wire type, is kept as
                // unknown data or ends parsing.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public TimedMetric() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TimedMetric)) {
            return false;
        }
        TimedMetric other = (TimedMetric) obj;
        if (ordinal == null) {
            if (other.ordinal != null) return false;
        } else if (!ordinal.equals(other.ordinal)) return false;
        if (durationMs == null) {
            if (other.durationMs != null) return false;
        } else if (!durationMs.equals(other.durationMs)) return false;
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        hash = 31 * hash + (ordinal == null ? 0 : ordinal.hashCode());
        hash = 31 * hash + (durationMs == null ? 0 : durationMs.hashCode());
        return 31 * hash + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (ordinal != null) {
            output.a(1, ordinal.intValue());
        }
        if (durationMs != null) {
            output.b(100, durationMs.longValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (ordinal != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, ordinal.intValue());
        }
        // Field 100 is counted here just as writeTo emits it, and only when durationMs is set.
        if (durationMs != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(100, durationMs.longValue());
        }
        return size;
    }
}
