package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Nano protobuf message holding a actionType (field 1) and a repeated list of subActions (field 2). Unset
 * strings are "" rather than null, and the serializer relies on that.
 */
public final class Document2 extends ExtendableMessageNano {
    public NamedDetails[] subActions;
    public String actionType;

    /**
     * Defaults match proto3 zero values, so a fresh instance serializes to zero bytes. A
     * cachedSize of -1 means the size has not been computed yet.
     */
    public Document2() {
        this.actionType = "";
        this.subActions = NamedDetails.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of the input or of an enclosing length-delimited message.
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A repeated occurrence replaces
                // the previous actionType.
                case 10:
                    this.actionType = input.readString();
                    break;
                // Tag 18 is field 2, length-delimited. Consecutive entries with the same tag are
                // read in one batch and appended after any existing subActions.
                case 18: {
                    // Grow the repeated field and read the new entries into it.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.subActions == null ? 0 : this.subActions.length;
                    NamedDetails[] newArray = new NamedDetails[(i + length)];
                    if (i != 0) {
                        System.arraycopy(this.subActions, 0, newArray, 0, i);
                    }
                    // Every entry but the last consumes the following tag, which
                    // getRepeatedFieldArrayLength has already counted as another 18. The last
                    // entry leaves the next tag for the outer loop.
                    while (i < newArray.length - 1) {
                        newArray[i] = new NamedDetails();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new NamedDetails();
                    input.readMessage(newArray[i]);
                    this.subActions = newArray;
                    break;
                }
                default:
                    // Unrecognized fields are kept so they can be written back out. A false result
                    // ends parsing, as on an end-group tag.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Document2)) {
            return false;
        }
        Document2 document2 = (Document2) obj;
        if (this.actionType == null) {
            if (document2.actionType != null) {
                return false;
            }
        } else if (!this.actionType.equals(document2.actionType)) {
            return false;
        }
        // Arrays compare element-wise, so two instances with equal subActions but different array
        // objects are equal.
        if (!InternalNano.equals(this.subActions, document2.subActions)) {
            return false;
        }
        if (!unknownFieldDataEquals(document2)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash seeded with 17 (17 * 31 = 527) so it agrees with equals.
        return (((((this.actionType == null ? 0 : this.actionType.hashCode()) + 527) * 31) + InternalNano.hashCode(this.subActions)) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Calls equals on actionType directly, so a null actionType throws here instead of being skipped.
        if (!this.actionType.equals("")) {
            output.writeString(1, this.actionType);
        }
        if (this.subActions != null && this.subActions.length > 0) {
            for (int i = 0; i < this.subActions.length; i++) {
                NamedDetails namedDetails = this.subActions[i];
                // Null slots in subActions are skipped when writing, and computeSerializedSize must
                // skip the same ones.
                if (namedDetails != null) {
                    output.writeMessage(2, namedDetails);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.actionType.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.actionType);
        }
        if (this.subActions != null && this.subActions.length > 0) {
            for (int i = 0; i < this.subActions.length; i++) {
                NamedDetails namedDetails = this.subActions[i];
                if (namedDetails != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, namedDetails);
                }
            }
        }
        return computeSerializedSize;
    }

    public static Document2 parseFrom(byte[] bArr) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Document2(), bArr);
    }
}
