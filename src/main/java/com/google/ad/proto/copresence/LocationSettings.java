package com.google.ad.proto.copresence;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: the location request made for reports (interval and expiry). Field numbers chosen.
 */
public final class LocationSettings extends ExtendableMessageNano {
    public Long interval = null;
    public Long expiry = null;

    public LocationSettings() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // If the tag appears more than once, each later value replaces the earlier
                    // one, so the last one read wins.
                    this.interval = Long.valueOf(input.readInt64());
                    break;
                case 16:
                    this.expiry = Long.valueOf(input.readInt64());
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LocationSettings)) {
            return false;
        }
        LocationSettings other = (LocationSettings) o;
        // Unknown fields take part too, so two messages with equal known fields can still differ.
        return (this.interval == null ? other.interval == null : this.interval.equals(other.interval)) && (this.expiry == null ? other.expiry == null : this.expiry.equals(other.expiry)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.interval == null ? 0 : this.interval.hashCode());
        result = 31 * result + (this.expiry == null ? 0 : this.expiry.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.interval != null) {
            // Int64 values go out as varints. 1000 takes two bytes, while any negative value takes
            // ten.
            output.writeInt64(1, this.interval.longValue());
        }
        if (this.expiry != null) {
            output.writeInt64(2, this.expiry.longValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.interval != null) {
            // Varint length depends on the value, so it is computed rather than fixed. An interval
            // of 60000 gives 1 tag byte + 3 value bytes = 4.
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.interval.longValue());
        }
        if (this.expiry != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.expiry.longValue());
        }
        return size;
    }
}
