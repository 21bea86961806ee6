/*
 * Models an event record with an optional string, an enum-like integer restricted to 0 through 3,
 * a signed 64-bit number and a nested NameValuePair2, and serializes it in protobuf binary form as
 * fields 1 to 4. mergeFrom reads tags until the input ends. writeTo emits only non-null fields in
 * field-number order, followed by the base-class unknown fields, and computeSerializedSize mirrors
 * writeTo exactly. A shared zero-length array is exposed for callers that need an empty repeated
 * value.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class AdEvent extends ExtendableMessageNano<AdEvent> {
    /**
     * This zero-length array is created lazily and shared by every emptyArray call. It is volatile
     * so that the unlocked read in emptyArray sees a fully published value.
     */
    private static volatile AdEvent[] cache;
    public String label = null;
    public Integer type = null;
    public Long timestamp = null;
    public NameValuePair2 detail = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano reader) throws IOException {
        int i = 0;
        while (true) {
            int readTag = reader.readTag();
            switch (readTag) {
                // Tag 0 means the reader reached the end of the input, so the message is complete.
                case 0:
                    return this;
                case 10:
                    this.label = reader.readString();
                    break;
                // Tag 16 is field 2 as a varint. A value such as 7 falls outside 0 to 3, so type
                // keeps whatever it held before, possibly null, and the number is not kept as an
                // unknown field either.
                case 16:
                    i = reader.readInt32();
                    // Unknown enum values are ignored.
                    switch (i) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.type = Integer.valueOf(i);
                            break;
                        default:
                            break;
                    }
                    break;
                // Tag 24 is field 3 as a varint, read as a signed 64-bit value.
                case 24:
                    this.timestamp = Long.valueOf(reader.readInt64());
                    break;
                // Tag 34 is field 4, length-delimited. An existing detail object is merged into,
                // so several occurrences combine.
                case 34:
                    if (this.detail == null) {
                        this.detail = new NameValuePair2();
                    }
                    reader.readMessage(this.detail);
                    break;
                // Other tags are kept in the base class's unknown-field data so they survive a
                // later writeTo. A false result stops parsing and returns what was read so far.
                default:
                    if (!storeUnknownField(reader, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public AdEvent() {
        this.unknownFieldData = null;
        // A value of -1 marks the serialized size as not yet computed, so the runtime calls
        // computeSerializedSize the first time the size is requested.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AdEvent) {
            AdEvent other = (AdEvent) o;
            if ((this.label == null ? other.label == null : this.label.equals(other.label)) && (this.type == null ? other.type == null : this.type.equals(other.type)) && ((this.timestamp == null ? other.timestamp == null : this.timestamp.equals(other.timestamp)) && (this.detail == null ? other.detail == null : this.detail.equals(other.detail)))) {
                return unknownFieldDataEquals(other);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        if (this.label == null) {
            i = 0;
        } else {
            i = this.label.hashCode();
        }
        i = (i + 527) * 31;
        if (this.type != null) {
            i2 = this.type.intValue();
        }
        i2 = i + i2;
        i2 = (i2 * 31) + (this.timestamp == null ? 0 : this.timestamp.hashCode());
        return (((i2 * 31) + (this.detail != null ? this.detail.hashCode() : 0)) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.label != null) {
            output.writeString(1, this.label);
        }
        if (this.type != null) {
            output.writeInt32(2, this.type.intValue());
        }
        if (this.timestamp != null) {
            output.writeInt64(3, this.timestamp.longValue());
        }
        if (this.detail != null) {
            output.writeMessage(4, this.detail);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.label != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.label);
        }
        if (this.type != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.type.intValue());
        }
        if (this.timestamp != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.timestamp.longValue());
        }
        return this.detail != null ? size + CodedOutputByteBufferNano.computeMessageSize(4, this.detail) : size;
    }

    public static AdEvent[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new AdEvent[0];
                }
            }
        }
        return cache;
    }
}
