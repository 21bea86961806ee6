/*
 * Holds one cache record as a protocol buffer message with five scalar fields, and converts it to
 * and from the wire format. mergeFrom reads tagged fields into the public fields until the input
 * ends. writeTo emits only the fields that differ from their initial values, and
 * computeSerializedSize must add up exactly what writeTo emits. equals and hashCode cover the same
 * five fields plus any retained unknown fields, so two entries parsed from the same bytes compare
 * equal.
 */
package com.google.cache;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class CacheEntry extends ExtendableMessageNano {

    public String name = "";
    public long lastModified = 0L;
    /**
     * 2147483647 is Integer.MAX_VALUE; it is the value a fresh entry starts with, and writeTo
     * skips field 3 while limit still holds it.
     */
    public long limit = 2147483647L;
    public boolean compressed = false;
    public long createdAt = 0L;


    /**
     * Lazily creates one shared zero-length array under double-checked locking; the volatile field
     * ensures that a thread seeing it non-null also sees the finished array.
     */
    public static CacheEntry[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.a) {
                if (_emptyArray == null) {
                    _emptyArray = new CacheEntry[0];
                }
            }
        }
        return _emptyArray;
    }
    private static volatile CacheEntry[] _emptyArray;

    public CacheEntry() {
        super();
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) {

        while (true) {
            int tag = input.a();

            // Each tag is the field number times 8 plus the wire type, so 10 is field 1
            // length-delimited, 16, 24, 32 and 40 are fields 2 to 5 as varints, and tag 0 ends the
            // loop.
            switch (tag) {
                case 0:
                    return this;

                case 10:
                    this.name = input.e();
                    break;

                case 16:
                    this.lastModified = input.j();
                    break;

                case 24:
                    this.limit = input.j();
                    break;

                case 32:
                    this.compressed = input.d();
                    break;

                case 40:
                    this.createdAt = input.j();
                    break;

                default: {
                    // Unrecognized tags are kept as unknown field data rather than dropped; a
                    // false result ends parsing and returns the message as built so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;

        } else if (o instanceof CacheEntry) {
            CacheEntry other = (CacheEntry) o;

            return ((this.name == null) ? (other.name == null) : this.name.equals(other.name))
                    && (this.lastModified == other.lastModified)
                    && (this.limit == other.limit)
                    && (this.compressed == other.compressed)
                    && (this.createdAt == other.createdAt)
                    && unknownFieldDataEquals(other);

        } else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        int result = 17;

        result = 31 * result + ((this.name == null) ? 0 : this.name.hashCode());
        // Folds the 64-bit value into 32 bits the same way Long.hashCode does, so both the high
        // and the low halves affect the hash.
        result = 31 * result + (int) (this.lastModified ^ (this.lastModified >>> 32));
        result = 31 * result + (int) (this.limit ^ (this.limit >>> 32));
        // 1231 and 1237 are the constants Boolean.hashCode uses for true and false.
        result = 31 * result + (this.compressed ?  1231 : 1237);
        result = 31 * result + (int) (this.createdAt ^ (this.createdAt >>> 32));
        result = 31 * result + unknownFieldDataHashCode();
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) {
        // Calls equals on name directly, so name must not be null when serializing, even though
        // equals and hashCode accept a null name.
        if (!this.name.equals("")) {
            output.writeString(1, this.name);
        }

        if (this.lastModified != 0) {
            output.b(2, this.lastModified);
        }

        if (this.limit != 2147483647L) {
            output.b(3, this.limit);
        }

        if (this.compressed) {
            output.writeBool(4, this.compressed);
        }

        if (this.createdAt != 0) {
            output.b(5, this.createdAt);
        }

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int result = super.computeSerializedSize();

        if (!this.name.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }

        if (this.lastModified != 0) {
            result += CodedOutputByteBufferNano.f(2, this.lastModified);
        }

        if (this.limit != 2147483647L) {
            result += CodedOutputByteBufferNano.f(3, this.limit);
        }

        if (this.compressed) {
            // A true boolean adds one value byte on top of the field-4 term; false is never
            // written, so it adds nothing.
            result += CodedOutputByteBufferNano.c(4) + 1;
        }

        if (this.createdAt != 0) {
            result += CodedOutputByteBufferNano.f(5, this.createdAt);
        }

        return result;
    }

}
