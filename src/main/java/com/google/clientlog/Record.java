/*
 * Models a protobuf nano message with a fixed-width 64-bit timestamp and two optional strings. It
 * reads them from tags 9, 18 and 26 and writes the non-null ones back in the same field order,
 * before any unknown fields. emptyArray shares one zero-length array created lazily under the
 * library's lock.
 */
package com.google.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Record extends ExtendableMessageNano {
    /**
     * volatile so that other threads see the array fully built once a thread stores it under the
     * lock.
     */
    private static volatile Record[] cachedEmpty;

    /**
     * 1
     */
    public Long timestamp = null;
    /**
     * 2
     */
    public String title = null;
    /**
     * 3
     */
    public String body = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            // Tag 9 is field 1 with wire type 1, a fixed 8-byte value, unlike the varint longs in
            // the other messages; 18 and 26 are fields 2 and 3 length-delimited.
            int tag = codedInput.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 9:
                    this.timestamp = codedInput.l();
                    break;
                case 18:
                    this.title = codedInput.readString();
                    break;
                case 26:
                    this.body = codedInput.readString();
                    break;
                default:
                    // Unrecognized fields are stored to be written back later; a false result ends
                    // the read.
                    if (!storeUnknownField(codedInput, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static Record[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // Checked again under the lock so two racing threads create only one array.
                if (cachedEmpty == null) {
                    cachedEmpty = new Record[0];
                }
            }
        }
        return cachedEmpty;
    }

    public Record() {
        this.unknownFieldData = null;
        // -1 marks the cached size as not computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Record)) {
            return false;
        }
        Record other = (Record) obj;
        if (this.timestamp == null) {
            if (other.timestamp != null) {
                return false;
            }
        } else if (!this.timestamp.equals(other.timestamp)) {
            return false;
        }
        if (this.title == null) {
            if (other.title != null) {
                return false;
            }
        } else if (!this.title.equals(other.title)) {
            return false;
        }
        if (this.body == null) {
            if (other.body != null) {
                return false;
            }
        } else if (!this.body.equals(other.body)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // Folds timestamp, title and body as h = h * 31 + fieldHash from 527, using 0 for null;
        // with all null this is 527 * 31 * 31 = 506447 before the last multiply, giving 15699857
        // before unknown data.
        int hashCode = ((((((this.timestamp == null ? 0 : this.timestamp.hashCode()) + 527) * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.body == null ? 0 : this.body.hashCode())) * 31;
        return hashCode + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        if (this.timestamp != null) {
            codedOutput.c(1, this.timestamp.longValue());
        }
        if (this.title != null) {
            codedOutput.writeString(2, this.title);
        }
        if (this.body != null) {
            codedOutput.writeString(3, this.body);
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.timestamp != null) {
            this.timestamp.longValue();
            // The timestamp always takes 8 bytes after its tag, matching wire type 1, so its value
            // does not affect the size.
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(1) + 8;
        }
        if (this.title != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.title);
        }
        if (this.body != null) {
            // A null body leaves the total at header fields plus unknown data.
            return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(3, this.body);
        }
        return computeSerializedSize;
    }
}
