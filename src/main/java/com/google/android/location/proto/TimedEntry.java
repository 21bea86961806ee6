/*
 * Message of a long timestampMs, three strings (sourceId, label, kind) and an integer level,
 * numbered 1 to 5. mergeFrom matches tags built from those numbers, writeTo emits set fields in
 * ascending order followed by unknown data from the superclass, and computeSerializedSize must
 * count the same bytes. equals and hashCode compare the five fields and the kept unknown data, and
 * emptyArray returns one shared zero-length TimedEntry array.
 */
package com.google.android.location.proto;

public final class TimedEntry extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * Volatile, so the first, unlocked read in emptyArray sees the array only once it is fully
     * created.
     */
    private static volatile TimedEntry[] emptyArrayCache;
    public Long timestampMs = null;
    public String sourceId = null;
    public String label = null;
    public String kind = null;
    public Integer level = null;
    
    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint (1 << 3 | 0); the value is stored as a Long, unlike
                // the Integer field level.
                case 8:
                    timestampMs = input.j();
                    break;
                // Tags 18, 26 and 34 are fields 2, 3 and 4, all length-delimited strings; a later
                // occurrence replaces an earlier one.
                case 18:
                    sourceId = input.e();
                    break;
                case 26:
                    label = input.e();
                    break;
                case 34:
                    kind = input.e();
                    break;
                // Tag 40 is field 5 as a varint (5 << 3 | 0).
                case 40:
                    level = input.i();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
    
    public static TimedEntry[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (com.google.protobuf.nano.InternalNano.a) {
                // Rechecked under the lock so two threads racing past the first check still create
                // only one array.
                if (emptyArrayCache == null) {
                    emptyArrayCache = new TimedEntry[0];
                }
            }
        }
        return emptyArrayCache;
    }
    
    public TimedEntry() {
        unknownFieldData = null;
        cachedSize = -1;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TimedEntry)) {
            return false;
        }
        TimedEntry other = (TimedEntry) obj;
        // Boxed values are compared with equals rather than ==, so two separately parsed Long
        // timestamps with the same value match.
        if (timestampMs == null) {
            if (other.timestampMs != null) return false;
        } else if (!timestampMs.equals(other.timestampMs)) return false;
        if (sourceId == null) {
            if (other.sourceId != null) return false;
        } else if (!sourceId.equals(other.sourceId)) return false;
        if (label == null) {
            if (other.label != null) return false;
        } else if (!label.equals(other.label)) return false;
        if (kind == null) {
            if (other.kind != null) return false;
        } else if (!kind.equals(other.kind)) return false;
        if (level == null) {
            if (other.level != null) return false;
        } else if (!level.equals(other.level)) return false;
        return unknownFieldDataEquals(other);
    }
    
    @Override
    public final int hashCode() {
        int hash = 17;
        // Long.hashCode folds the high and low 32 bits together, so the full 64-bit timestamp
        // affects the result.
        hash = 31 * hash + (timestampMs == null ? 0 : timestampMs.hashCode());
        hash = 31 * hash + (sourceId == null ? 0 : sourceId.hashCode());
        hash = 31 * hash + (label == null ? 0 : label.hashCode());
        hash = 31 * hash + (kind == null ? 0 : kind.hashCode());
        hash = 31 * hash + (level == null ? 0 : level.hashCode());
        return 31 * hash + unknownFieldDataHashCode();
    }
    
    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        // Each field is written only when non-null, in field order 1 to 5.
        if (timestampMs != null) {
            output.a(1, timestampMs.longValue());
        }
        if (sourceId != null) {
            output.writeString(2, sourceId);
        }
        if (label != null) {
            output.writeString(3, label);
        }
        if (kind != null) {
            output.writeString(4, kind);
        }
        if (level != null) {
            output.a(5, level.intValue());
        }
        super.writeTo(output);
    }
    
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Counted only when writeTo would write it, so a null timestampMs adds nothing.
        if (timestampMs != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.e(1, timestampMs.longValue());
        }
        if (sourceId != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, sourceId);
        }
        if (label != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, label);
        }
        if (kind != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, kind);
        }
        if (level != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(5, level.intValue());
        }
        return size;
    }
}
