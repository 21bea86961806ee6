/*
 * Holds an enum-like category limited to 0 through 9 and a free integer count, serialized as
 * protobuf varint fields 1 and 2. Parsing drops out-of-range category numbers. Writing and size
 * computation skip null fields and finish with the base class's unknown fields. A shared empty
 * array serves as the default for the repeated field in AdSizeList.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class AdSize extends ExtendableMessageNano<AdSize> {
    private static volatile AdSize[] cache;
    public Integer category = null;
    public Integer count = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano reader) throws IOException {
        int i = 0;
        while (true) {
            int readTag = reader.readTag();
            switch (readTag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint. A value such as 12 or -1 leaves category
                // unchanged, possibly null, and is not saved as unknown data.
                case 8:
                    i = reader.readInt32();
                    // Unknown enum values are ignored.
                    switch (i) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            this.category = Integer.valueOf(i);
                            break;
                        default:
                            break;
                    }
                    break;
                // Tag 16 is field 2. Any int32 is accepted, including negatives.
                case 16:
                    this.count = Integer.valueOf(reader.readInt32());
                    break;
                default:
                    if (!storeUnknownField(reader, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public AdSize() {
        this.unknownFieldData = null;
        // A value of -1 means no size has been cached yet, so the runtime recomputes it through
        // computeSerializedSize.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AdSize) {
            AdSize other = (AdSize) o;
            if ((this.category == null ? other.category == null : this.category.equals(other.category)) && (this.count == null ? other.count == null : this.count.equals(other.count))) {
                return unknownFieldDataEquals(other);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int i2 = this.category == null ? 0 : this.category.intValue();
        // Example with category 3, count 5 and no unknown fields: (3 + 527) * 31 = 16430, plus 5
        // gives 16435, times 31 gives 509485, and then the unknown-field hash is added.
        i2 = (i2 + 527) * 31;
        if (this.count != null) {
            i = this.count.hashCode();
        }
        return ((i2 + i) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.category != null) {
            output.writeInt32(1, this.category.intValue());
        }
        if (this.count != null) {
            output.writeInt32(2, this.count.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.category != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.category.intValue());
        }
        // Each computeInt32Size counts the tag and the varint. A negative count costs ten bytes
        // because int32 values are sign-extended to 64 bits on the wire.
        return this.count != null ? size + CodedOutputByteBufferNano.computeInt32Size(2, this.count.intValue()) : size;
    }

    public static AdSize[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new AdSize[0];
                }
            }
        }
        return cache;
    }
}
