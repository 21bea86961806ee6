/*
 * Message with an optional nested Pair2, an optional integer count and an optional string note,
 * encoded as protobuf fields 1, 2 and 3. Reading goes through mergeFrom and writing through
 * writeTo, and computeSerializedSize has to agree byte for byte with what writeTo emits. equals
 * and hashCode cover the three fields and the unknown field data kept during parsing.
 */
package com.google.android.location.proto;

public final class DeviceRecord2 extends com.google.protobuf.nano.ExtendableMessageNano {
    public Pair2 detail = null;
    public Integer count = null;
    public String note = null;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); reusing an existing detail
                // merges a repeated occurrence into it instead of replacing it.
                case 10:
                    if (detail == null) {
                        detail = new Pair2();
                    }
                    input.readMessage(detail);
                    break;
                case 16:
                    count = input.i();
                    break;
                // Tag 26 is field 3, length-delimited (3 << 3 | 2); the last string seen wins.
                case 26:
                    note = input.e();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public DeviceRecord2() {
        unknownFieldData = null;
        // A cached size of -1 marks the size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceRecord2)) {
            return false;
        }
        DeviceRecord2 other = (DeviceRecord2) obj;
        if (detail == null) {
            if (other.detail != null) return false;
        } else if (!detail.equals(other.detail)) return false;
        if (count == null) {
            if (other.count != null) return false;
        } else if (!count.equals(other.count)) return false;
        if (note == null) {
            if (other.note != null) return false;
        } else if (!note.equals(other.note)) return false;
        // Unknown field data takes part in equality, so two records with equal fields but
        // different unparsed bytes are not equal.
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        hash = 31 * hash + (detail == null ? 0 : detail.hashCode());
        hash = 31 * hash + (count == null ? 0 : count.hashCode());
        hash = 31 * hash + (note == null ? 0 : note.hashCode());
        return 31 * hash + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        // Null fields are skipped, and set fields go out in order 1, 2, 3 before the superclass
        // adds unknown data.
        if (detail != null) {
            output.a(1, detail);
        }
        if (count != null) {
            output.a(2, count.intValue());
        }
        if (note != null) {
            output.writeString(3, note);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (detail != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, detail);
        }
        if (count != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, count.intValue());
        }
        if (note != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, note);
        }
        return size;
    }
}
