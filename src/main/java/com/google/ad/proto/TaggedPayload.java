/*
 * Protobuf nano message holding an optional type code, label, two nested messages and a raw byte
 * array under fields 1 to 5. The type code is filtered on parse to 0, 1, 2 and 4 through 7; nested
 * messages are created on first sight and merged on repeats, while the code, string and byte
 * fields take the last value read. writeTo and computeSerializedSize cover the same fields in the
 * same order, and equality compares the byte array by content.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.util.Arrays;

public final class TaggedPayload extends ExtendableMessageNano {
    public Integer payloadType = null;
    public String payloadLabel = null;
    public AdRequest payloadDetail = null;
    public AdMetadata payloadMeta = null;
    /**
     * Field 5; null means absent, while an empty array is still written as a zero-length field.
     */
    public byte[] payloadBytes = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint; 3, negative values and values above 7 are read but
                // dropped, so payloadType keeps its previous value.
                case 8:
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            this.payloadType = Integer.valueOf(value);
                            break;
                    }
                    break;
                case 18:
                    this.payloadLabel = input.readString();
                    break;
                // Tag 26 is field 3, length-delimited; reusing an existing payloadDetail lets
                // readMessage merge a repeated occurrence into it.
                case 26:
                    if (this.payloadDetail == null) {
                        this.payloadDetail = new AdRequest();
                    }
                    input.readMessage(this.payloadDetail);
                    break;
                case 34:
                    if (this.payloadMeta == null) {
                        this.payloadMeta = new AdMetadata();
                    }
                    input.readMessage(this.payloadMeta);
                    break;
                // Tag 42 is field 5; the array read here replaces any earlier one.
                case 42:
                    this.payloadBytes = input.readBytes();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public TaggedPayload() {
        this.unknownFieldData = null;
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TaggedPayload)) {
            return false;
        }
        TaggedPayload other = (TaggedPayload) o;
        // Arrays.equals compares the bytes element by element and treats two null arrays as equal,
        // where equals on arrays would compare identity.
        if ((this.payloadType != null ? this.payloadType.equals(other.payloadType) : other.payloadType == null) && (this.payloadLabel != null ? this.payloadLabel.equals(other.payloadLabel) : other.payloadLabel == null) && (this.payloadDetail != null ? this.payloadDetail.equals(other.payloadDetail) : other.payloadDetail == null) && (this.payloadMeta != null ? this.payloadMeta.equals(other.payloadMeta) : other.payloadMeta == null) && Arrays.equals(this.payloadBytes, other.payloadBytes)) {
            return unknownFieldDataEquals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 527 and multiplies by 31 per term; Arrays.hashCode gives 0 for a null array
        // and a content hash otherwise, so equal byte contents hash alike.
        return (((((((((((this.payloadType == null ? 0 : this.payloadType.intValue()) + 527) * 31) + (this.payloadLabel == null ? 0 : this.payloadLabel.hashCode())) * 31) + (this.payloadDetail == null ? 0 : this.payloadDetail.hashCode())) * 31) + (this.payloadMeta == null ? 0 : this.payloadMeta.hashCode())) * 31) + Arrays.hashCode(this.payloadBytes)) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.payloadType != null) {
            output.a(1, this.payloadType.intValue());
        }
        if (this.payloadLabel != null) {
            output.writeString(2, this.payloadLabel);
        }
        if (this.payloadDetail != null) {
            output.writeMessage(3, this.payloadDetail);
        }
        if (this.payloadMeta != null) {
            output.writeMessage(4, this.payloadMeta);
        }
        if (this.payloadBytes != null) {
            output.writeBytes(5, this.payloadBytes);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.payloadType != null) {
            size += CodedOutputByteBufferNano.f(1, this.payloadType.intValue());
        }
        if (this.payloadLabel != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.payloadLabel);
        }
        if (this.payloadDetail != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.payloadDetail);
        }
        if (this.payloadMeta != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.payloadMeta);
        }
        // computeBytesSize counts the tag, a length prefix and the bytes, so an empty array still
        // adds two bytes: one for tag 42 and one for length 0.
        if (this.payloadBytes != null) {
            return size + CodedOutputByteBufferNano.computeBytesSize(5, this.payloadBytes);
        }
        return size;
    }
}
