/*
 * Holds a feature as a nano protocol buffer message: an int type, an optional TimeRangeProto
 * condition, a raw byte payload and an optional ContextLabelProto with the feature's key strings.
 * writeTo and computeSerializedSize skip the same default-valued fields, so the size used as a
 * length prefix matches the bytes written. mergeFrom reads tagged fields until the input ends,
 * merges nested messages into existing instances and stores any unrecognized tags. equals and
 * hashCode also cover those stored unknown fields. Feature2 parses instances through parseFrom and
 * reads details to build its key.
 */
package com.android.cts.gms.contextmanager;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class FeatureProto extends ExtendableMessageNano {
    public int type = 0;
    public TimeRangeProto condition = null;
    /**
     * writeTo compares the payload by content with the empty array, so any zero-length payload is
     * left out of the output.
     */
    public byte[] payload = WireFormatNano.EMPTY_BYTES;
    public ContextLabelProto details = null;

    public FeatureProto() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * The payload is compared by content with Arrays.equals rather than by reference, so two
     * messages parsed from the same bytes compare equal.
     */
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FeatureProto)) {
            return false;
        }
        FeatureProto featureProto = (FeatureProto) o;
        if (this.type == featureProto.type) {
            if (this.condition != null) {
                if (!this.condition.equals(featureProto.condition)) {
                    return false;
                }
            } else if (featureProto.condition != null) {
                return false;
            }
            if (Arrays.equals(this.payload, featureProto.payload)) {
                if (this.details != null) {
                    if (!this.details.equals(featureProto.details)) {
                        return false;
                    }
                } else if (featureProto.details != null) {
                    return false;
                }
                if (unknownFieldDataEquals(featureProto)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Worked example with every field at its default: (0 + 527) * 31 = 16337, and times 31
        // gives 506447. Adding Arrays.hashCode of the empty payload (1) and multiplying by 31
        // gives 15699888. The final multiply by 31 gives 486696528, before the unknown-field hash
        // is added.
        int hashCode2 = ((this.condition == null ? 0 : this.condition.hashCode()) + ((this.type + 527) * 31)) * 31;
        int hashCode3 = Arrays.hashCode(this.payload);
        int i = (this.details == null ? 0 : this.details.hashCode()) + ((hashCode3 + hashCode2) * 31);
        return (i * 31) + unknownFieldDataHashCode();
    }

    /**
     * Fields are written in ascending number. A type of 0, a null message or an empty payload
     * writes nothing for that field, and the superclass then appends the stored unknown fields.
     */
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.type != 0) {
            output.writeInt32(1, this.type);
        }
        if (this.condition != null) {
            output.writeMessage(2, this.condition);
        }
        if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(3, this.payload);
        }
        if (this.details != null) {
            output.writeMessage(4, this.details);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        // Adds each field size under exactly the conditions writeTo checks, on top of the size of
        // the stored unknown fields.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.type != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
        }
        if (this.condition != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.condition);
        }
        if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(3, this.payload);
        }
        if (this.details != null) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(4, this.details);
        }
        return computeSerializedSize;
    }

    /**
     * Tag 8 is field 1 as a varint, and 18, 26 and 34 are fields 2, 3 and 4 as length-delimited
     * values ((field << 3) | 2). Tag 0 marks the end of the input.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int wireTag = input.readTag();
            switch (wireTag) {
                case 0:
                    return this;
                case 8:
                    // Unlike the enum fields in the sibling messages, type is stored as read, with
                    // no range check.
                    this.type = input.readInt32();
                    break;
                case 18:
                    // Reusing an existing condition, and details below, merges a repeated field
                    // into it instead of replacing it.
                    if (this.condition == null) {
                        this.condition = new TimeRangeProto();
                    }
                    input.readMessage(this.condition);
                    break;
                case 26:
                    // A second field 3 replaces the payload; it does not append to it.
                    this.payload = input.readBytes();
                    break;
                case 34:
                    if (this.details == null) {
                        this.details = new ContextLabelProto();
                    }
                    input.readMessage(this.details);
                    break;
                default:
                    // Unrecognized tags are kept so writeTo can emit them again; a false return
                    // stops parsing and keeps the fields read so far.
                    if (!storeUnknownField(input, wireTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static FeatureProto parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses into a new instance; malformed bytes raise InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new FeatureProto(), data);
    }
}
