/*
 * Holds an optional string and an enum-like kind limited to 0 through 3, serialized as protobuf
 * fields 1 and 2. mergeFrom reads tags until the end of input and stores unrecognised ones as
 * unknown fields. writeTo emits set fields in order, followed by unknown fields, and
 * computeSerializedSize adds the same pieces. A lazily created empty array is provided for
 * repeated uses.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class AdTag extends ExtendableMessageNano<AdTag> {
    private static volatile AdTag[] cache;
    public String text = null;
    public Integer kind = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano reader) throws IOException {
        int i = 0;
        while (true) {
            int readTag = reader.readTag();
            switch (readTag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited. A later occurrence replaces the earlier
                // text.
                case 10:
                    this.text = reader.readString();
                    break;
                // Tag 16 is field 2 as a varint. A value like 4 matches no case and leaves kind as
                // it was, so parsing never stores an out-of-range kind.
                case 16:
                    i = reader.readInt32();
                    // Unknown enum values are ignored.
                    switch (i) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.kind = Integer.valueOf(i);
                            break;
                        default:
                            break;
                    }
                    break;
                // Other tags go to the base class's unknown-field data and are written back by
                // super.writeTo. A false result ends parsing.
                default:
                    if (!storeUnknownField(reader, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public AdTag() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AdTag) {
            AdTag other = (AdTag) o;
            if ((this.text == null ? other.text == null : this.text.equals(other.text)) && (this.kind == null ? other.kind == null : this.kind.equals(other.kind))) {
                return unknownFieldDataEquals(other);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        if (this.text == null) {
            i = 0;
        } else {
            i = this.text.hashCode();
        }
        i = (i + 527) * 31;
        if (this.kind != null) {
            i2 = this.kind.intValue();
        }
        // Example with text null, kind 2 and no unknown fields: (0 + 527) * 31 = 16337, plus 2
        // gives 16339, times 31 gives 506509, and then the unknown-field hash is added.
        return ((i + i2) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.text != null) {
            output.writeString(1, this.text);
        }
        if (this.kind != null) {
            output.writeInt32(2, this.kind.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.text != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.text);
        }
        return this.kind != null ? size + CodedOutputByteBufferNano.computeInt32Size(2, this.kind.intValue()) : size;
    }

    /**
     * With double-checked locking on the volatile cache field, the lock is taken only while the
     * array is still missing. Every caller then gets the same zero-length array.
     */
    public static AdTag[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new AdTag[0];
                }
            }
        }
        return cache;
    }
}
