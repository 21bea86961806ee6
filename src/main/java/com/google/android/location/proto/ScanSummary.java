/*
 * Message with an optional string id and two optional nested messages, a Pair2 under field 2 and a
 * FlagList under field 3, read by mergeFrom and written by writeTo. computeSerializedSize counts
 * the same three fields as writeTo plus the superclass's unknown data. equals and hashCode combine
 * the same fields with the unknown data.
 */
package com.google.android.location.proto;

public final class ScanSummary extends com.google.protobuf.nano.ExtendableMessageNano {
    public String id = null;
    public Pair2 detail = null;
    public FlagList extra = null;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; a later id overwrites an earlier one.
                case 10:
                    id = input.e();
                    break;
                // Tag 18 is field 2, length-delimited (2 << 3 | 2); an existing Pair2 is kept and
                // merged into, so a second occurrence adds to the first.
                case 18:
                    if (detail == null) {
                        detail = new Pair2();
                    }
                    input.readMessage(detail);
                    break;
                case 26:
                    if (extra == null) {
                        extra = new FlagList();
                    }
                    input.readMessage(extra);
                    break;
                // Unmatched tags are kept as unknown data; a false return ends parsing with what
                // was read so far.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ScanSummary() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScanSummary)) {
            return false;
        }
        ScanSummary other = (ScanSummary) obj;
        if (id == null) {
            if (other.id != null) return false;
        } else if (!id.equals(other.id)) return false;
        if (detail == null) {
            if (other.detail != null) return false;
        } else if (!detail.equals(other.detail)) return false;
        if (extra == null) {
            if (other.extra != null) return false;
        } else if (!extra.equals(other.extra)) return false;
        // Unknown field data is compared last, after all three known fields already match.
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        hash = 31 * hash + (id == null ? 0 : id.hashCode());
        hash = 31 * hash + (detail == null ? 0 : detail.hashCode());
        hash = 31 * hash + (extra == null ? 0 : extra.hashCode());
        return 31 * hash + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        // Null fields are skipped entirely; set fields go out in order 1, 2, 3 before the unknown
        // data.
        if (id != null) {
            output.writeString(1, id);
        }
        if (detail != null) {
            output.a(2, detail);
        }
        if (extra != null) {
            output.a(3, extra);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starting from the superclass size counts the unknown data that super.writeTo appends.
        int size = super.computeSerializedSize();
        if (id != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, id);
        }
        if (detail != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, detail);
        }
        if (extra != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, extra);
        }
        return size;
    }
}
