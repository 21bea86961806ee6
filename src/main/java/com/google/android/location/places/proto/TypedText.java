/*
 * A protobuf nano message pairing an optional integer type (field 1, varint) with an optional
 * string text (field 2). mergeFrom accepts type only when the decoded value is 0 to 3, and
 * replaces text on each occurrence. writeTo and computeSerializedSize handle only non-null fields,
 * in the same order. equals and hashCode compare the integer value, the text and the unknown-field
 * data.
 */
package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class TypedText extends ExtendableMessageNano {
    /**
     * Boxed so that null can mean the field is absent, which is separate from a stored value of 0.
     */
    public Integer type = null;
    public String text = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with the varint wire type; tag is then reused to hold the
                // decoded value.
                case 8:
                    tag = input.readInt32();
                    // Values outside the known enum range are ignored
                    switch (tag) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.type = Integer.valueOf(tag);
                            break;
                        // readInt32 has already consumed the value, so an out-of-range number such
                        // as 7 is dropped rather than stored as an unknown field, and any type set
                        // earlier stays unchanged.
                        default:
                            break;
                    }
                    break;
                case 18:
                    // Tag 18 is field 2; a later occurrence replaces the text.
                    this.text = input.readString();
                    break;
                default:
                    // Other tags are kept as unknown data; an end-group tag ends parsing.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public TypedText() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.type != null) {
            // Writes whatever Integer is set; the 0 to 3 check exists only in mergeFrom.
            output.writeInt32(1, this.type.intValue());
        }
        if (this.text != null) {
            output.writeString(2, this.text);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.type != null) {
            // computeInt32Size matches the encoding of writeInt32, so a negative value set by a
            // caller is counted as a 10-byte varint, just as it is written.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.type.intValue());
        }
        return this.text != null ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.text) : computeSerializedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (obj instanceof TypedText) {
            TypedText typedText = (TypedText) obj;
            // Integer.equals compares values, so separately boxed Integers holding the same number
            // match.
            equal = (this.type == null ? typedText.type == null : this.type.equals(typedText.type)) && (this.text == null ? typedText.text == null : this.text.equals(typedText.text)) && unknownFieldDataEquals(typedText);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int textHash = 0;
        // The type adds its int value directly: type 2 gives (2 + 527) * 31 = 16399, and then the
        // text hash and the unknown-field hash are folded in.
        int intValue = ((this.type == null ? 0 : this.type.intValue()) + 527) * 31;
        if (this.text != null) {
            textHash = this.text.hashCode();
        }
        return ((intValue + textHash) * 31) + unknownFieldDataHashCode();
    }
}
