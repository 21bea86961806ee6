/*
 * Holds four optional fields and converts them to and from the protobuf-nano wire format: the
 * strings name, label and description under fields 1, 2 and 4, and an enum-like kind under field
 * 3. mergeFrom dispatches on each tag, stores only recognised kind values, and keeps unknown
 * fields so writeTo can append them after the known ones. Unset fields are null and are skipped by
 * writeTo and computeSerializedSize alike. The two must stay in step because the computed size is
 * cached and used when this message is written as a nested field.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ItemInfo extends ExtendableMessageNano<ItemInfo> {

    public String description;
    /**
     * Null means unset; when set, it holds 0 to 7, the only values mergeFrom stores.
     */
    public Integer kind;
    public String label;
    public String name;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedReader) throws IOException {
        while (true) {
            // Tags here follow number << 3 | type: 10, 18 and 34 are length-delimited fields 1, 2
            // and 4, and 24 is varint field 3.
            int tag = codedReader.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = codedReader.readString();
                    break;
                case 18:
                    this.label = codedReader.readString();
                    break;
                case 24:
                    // A negative value or one above 7 is read and discarded, leaving kind
                    // unchanged; it is not kept as an unknown field, so it vanishes on rewrite.
                    int enumValue = codedReader.readInt32();
                    // Values outside the known range are ignored.
                    switch (enumValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            this.kind = Integer.valueOf(enumValue);
                            break;
                    }
                    break;
                case 34:
                    this.description = codedReader.readString();
                    break;
                default:
                    // Unrecognised tags are skipped and stored; a false return ends parsing early
                    // with the fields read so far.
                    if (storeUnknownField(codedReader, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public ItemInfo() {
        this.name = null;
        this.label = null;
        this.kind = null;
        this.description = null;
        this.unknownFieldData = null;
        // -1 flags the serialized size as not yet computed, forcing computeSerializedSize on the
        // next size query.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ItemInfo) {
            ItemInfo itemInfo = (ItemInfo) obj;
            // Each of the four fields matches only when both are null or both are equal; unknown
            // fields must also match.
            return (this.name == null ? itemInfo.name == null : this.name.equals(itemInfo.name)) && (this.label == null ? itemInfo.label == null : this.label.equals(itemInfo.label)) && (this.kind == null ? itemInfo.kind == null : this.kind.equals(itemInfo.kind)) && (this.description == null ? itemInfo.description == null : this.description.equals(itemInfo.description)) && unknownFieldDataEquals(itemInfo);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // kind contributes its int value, which is what Integer.hashCode returns, so this agrees
        // with the equals check above.
        return (((((((((this.name == null ? 0 : this.name.hashCode()) + 527) * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31) + (this.kind == null ? 0 : this.kind.intValue())) * 31) + (this.description != null ? this.description.hashCode() : 0)) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedWriter) throws IOException {
        if (this.name != null) {
            codedWriter.writeString(1, this.name);
        }
        if (this.label != null) {
            codedWriter.writeString(2, this.label);
        }
        if (this.kind != null) {
            codedWriter.writeInt32(3, this.kind.intValue());
        }
        if (this.description != null) {
            codedWriter.writeString(4, this.description);
        }
        // Fields are written in ascending field number, and unknown fields kept by mergeFrom come
        // last.
        super.writeTo(codedWriter);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.name != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.label != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }
        if (this.kind != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.kind.intValue());
        }
        // Each string adds its tag byte, a varint length and its UTF-8 bytes, mirroring the null
        // checks in writeTo.
        return this.description != null ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(4, this.description) : computeSerializedSize;
    }
}
