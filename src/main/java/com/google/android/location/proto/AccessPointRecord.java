/*
 * Represents one access point record with a millisecond timestamp, a label, a two-valued kind and
 * an optional nested Measurement, and converts it to and from protobuf nano wire form. mergeFrom
 * dispatches on each tag. writeTo emits fields 1, 2, 3 and 101 in that order, followed by unknown
 * fields, and computeSerializedSize applies the same conditions so the size it reports matches
 * what writeTo produces.
 */
package com.google.android.location.proto;

public final class AccessPointRecord extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * Zero-length array created lazily by emptyArray; it is volatile, so a thread that sees it as
     * non-null also sees it fully built.
     */
    private static volatile AccessPointRecord[] emptyCache;
    public Long timestampMillis = null;
    public String label = null;
    public Integer kind = null;
    public Measurement details = null;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    // End of input
                    return this;
                case 8:
                    this.timestampMillis = input.j();
                    break;
                case 18:
                    this.label = input.e();
                    break;
                // Tag 24 is field 3 as a varint. Only 0 and 1 are accepted. Any other value, say
                // 2, is dropped and kind keeps its earlier value, and the number is not kept among
                // the unknown fields either.
                case 24:
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                            this.kind = value;
                            break;
                    }
                    break;
                // Tag 810 is field 101, length-delimited (101 << 3 | 2 = 810). A second occurrence
                // merges into the existing Measurement instead of replacing it.
                case 810:
                    if (this.details == null) {
                        this.details = new Measurement();
                    }
                    input.readMessage(this.details);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the array exists, and the
     * second check inside the lock stops two racing threads from each creating one. A zero-length
     * array has no slots to change, so every caller can share the same instance.
     */
    public static AccessPointRecord[] emptyArray() {
        if (emptyCache == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new AccessPointRecord[0];
                }
            }
        }
        return emptyCache;
    }

    public AccessPointRecord() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AccessPointRecord)) {
            return false;
        }
        AccessPointRecord other = (AccessPointRecord) o;
        if (this.timestampMillis == null) {
            if (other.timestampMillis != null) {
                return false;
            }
        } else if (!this.timestampMillis.equals(other.timestampMillis)) {
            return false;
        }
        if (this.label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!this.label.equals(other.label)) {
            return false;
        }
        if (this.kind == null) {
            if (other.kind != null) {
                return false;
            }
        } else if (!this.kind.equals(other.kind)) {
            return false;
        }
        if (this.details == null) {
            if (other.details != null) {
                return false;
            }
        } else if (!this.details.equals(other.details)) {
            return false;
        }
        return super.unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // Equivalent to starting at 17 and applying h = 31 * h + hash(field) for each field in
        // declaration order, with null counting as 0 and the unknown-field hash applied last; 527
        // is 17 * 31, before the first field is added.
        int hashCode = (this.timestampMillis == null ? 0 : this.timestampMillis.hashCode()) + 527;
        int hashCode2 = ((hashCode * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31;
        int hashCode3 = (this.kind == null ? 0 : this.kind.intValue()) + hashCode2;
        hashCode3 = ((hashCode3 * 31) + (this.details == null ? 0 : this.details.hashCode())) * 31;
        int hashCode4 = super.unknownFieldDataHashCode();
        return hashCode3 + hashCode4;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        // Fields 1 and 2 are written with no presence check. timestampMillis is unboxed here, so
        // it must be non-null before the message is serialized.
        output.b(1, this.timestampMillis.longValue());
        output.writeString(2, this.label);
        if (this.kind != null) {
            output.a(3, this.kind.intValue());
        }
        if (this.details != null) {
            output.a(101, this.details);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.timestampMillis.longValue());
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.label);
        if (this.kind != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, this.kind.intValue());
        }
        if (this.details != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(101, this.details);
        }
        return size;
    }
}
