/*
 * Nano protobuf message with three string fields: key (1), value (2) and label (3). writeTo and
 * computeSerializedSize both skip any field that equals the empty default, so they must test the
 * same conditions or the cached size will not match the bytes written. mergeFrom reads tags until
 * the input ends and keeps unknown tags so they are written out again.
 */
package com.android.cts.gms.contextmanager;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class ContextLabelProto extends ExtendableMessageNano<ContextLabelProto> {
    public String key;
    public String label;
    public String value;

    public ContextLabelProto() {
        this.key = "";
        this.value = "";
        this.label = "";
        this.unknownFieldData = null;
        // A cachedSize of -1 means the size has not been computed yet, so the first size query
        // runs computeSerializedSize.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContextLabelProto)) {
            return false;
        }
        ContextLabelProto contextLabelProto = (ContextLabelProto) o;
        // Each string is compared with null allowed, and any retained unknown fields must also
        // match.
        return (this.key != null ? this.key.equals(contextLabelProto.key) : contextLabelProto.key == null) && (this.value != null ? this.value.equals(contextLabelProto.value) : contextLabelProto.value == null) && (this.label != null ? this.label.equals(contextLabelProto.label) : contextLabelProto.label == null) && unknownFieldDataEquals(contextLabelProto);
    }

    @Override
    public final int hashCode() {
        // The hash starts at 527, which is 17 times 31, and folds in the fields with a multiplier
        // of 31 in the same order that equals checks them.
        int result = 527 + (this.key == null ? 0 : this.key.hashCode());
        result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
        result = result * 31 + (this.label == null ? 0 : this.label.hashCode());
        return result * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano protoOutput) throws IOException {
        // The fields are assumed non-null here, unlike in equals. The constructor sets them to
        // empty strings, which count as unset and are not written.
        if (!this.key.equals("")) {
            protoOutput.writeString(1, this.key);
        }
        if (!this.value.equals("")) {
            protoOutput.writeString(2, this.value);
        }
        if (!this.label.equals("")) {
            protoOutput.writeString(3, this.label);
        }
        super.writeTo(protoOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.key.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        if (!this.value.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.value);
        }
        return !this.label.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(3, this.label) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano protoInput) throws IOException {
        while (true) {
            int readTag = protoInput.readTag();
            switch (readTag) {
                // Tag 0 means the input is used up. Tags 10, 18 and 26 are fields 1 to 3 with the
                // length-delimited wire type, computed as field number times 8 plus 2; for
                // example, 3 × 8 + 2 = 26.
                case 0:
                    break;
                case 10:
                    this.key = protoInput.readString();
                    continue;
                case 18:
                    this.value = protoInput.readString();
                    continue;
                case 26:
                    this.label = protoInput.readString();
                    continue;
                default:
                    // When storeUnknownField returns false, the loop ends and the message is
                    // returned with the fields read so far.
                    if (!storeUnknownField(protoInput, readTag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
