/*
 * Holds a protobuf nano message with a string text (field 1) and a boolean enabled flag (field 2).
 * mergeFrom parses them, and writeTo emits each only when it differs from its default. hashCode
 * and equals cover both fields and any unknown fields kept during parsing.
 */
package com.google.ads.proto.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Flag extends ExtendableMessageNano {

    /**
     * The value of the field 'text'.
     */
    public String text = "";

    /**
     * The value of the field 'enabled'.
     */
    public boolean enabled = false;

    /**
     * cachedSize -1 marks the serialized size as not yet computed, and unknownFieldData null means
     * no unknown fields are held.
     */
    public Flag() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int hashCode() {
        int result = 17;

        result = 31 * result + (text == null ? 0 : text.hashCode());

        // 1231 and 1237 are the values Boolean.hashCode uses for true and false. With empty text
        // and enabled true, the result is 31*527 + 1231 = 17568 before the unknown-field term.
        result = 31 * result + (enabled ? 1231 : 1237);

        result = 31 * result + unknownFieldDataHashCode();
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Flag)) {
            return false;
        }
        final Flag other_ = (Flag) other;

        if (text == null) {
            if (other_.text != null) {
                return false;
            }
        } else if (!text.equals(other_.text)) {
            return false;
        }

        if (enabled != other_.enabled) {
            return false;
        }

        return unknownFieldDataEquals(other_);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int computeSerializedSize() {
        int result = super.computeSerializedSize();
        
        if (!text.equals("")) {
          result += CodedOutputByteBufferNano.computeStringSize(1, text);
        }

        if (enabled) {
          // A true bool costs its tag plus one varint byte. Field 2's tag fits in one byte, so the
          // field adds 2 bytes, and false adds nothing.
          result += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano protoInput)
        throws IOException
    {
        for (;;) {
            int protoTag;
            // Tag 10 is field 1 length-delimited and tag 16 is field 2 as a varint. Any other
            // nonzero tag goes to the unknown fields.
            switch (protoTag = protoInput.readTag()) {
                case 0:
                    return this;
                default:
                    if (!storeUnknownField(protoInput, protoTag)) {
                        return this;
                    }
                    break;
                case 10:
                    text = protoInput.readString();
                    break;
                case 16:
                    enabled = protoInput.readBool();
                    break;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void writeTo(final CodedOutputByteBufferNano protoOutput) throws IOException {
        if (!text.equals("")) {
          protoOutput.writeString(1, text);
        }

        // Only true is written, because a reader that never sees tag 16 leaves enabled at its
        // default of false.
        if (enabled) {
          protoOutput.writeBool(2, enabled);
        }
        super.writeTo(protoOutput);
    }

}
