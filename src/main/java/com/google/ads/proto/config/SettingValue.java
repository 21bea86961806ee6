/*
 * Holds a protobuf nano message with an int mode (field 1), which parsing limits to 0 through 5,
 * and a string label (field 2). mergeFrom filters the mode value, and computeSerializedSize and
 * writeTo omit each field at its default. equals and hashCode include both fields and any unknown
 * fields kept from parsing.
 */
package com.google.ads.proto.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class SettingValue extends ExtendableMessageNano {

    /**
     * The value of the field 'mode'.
     */
    public int mode = 0;

    /**
     * The value of the field 'label'.
     */
    public String label = "";

    /**
     * cachedSize -1 marks the size as not yet computed, and unknownFieldData null means no unknown
     * fields are held.
     */
    public SettingValue() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int hashCode() {
        int result = 17;

        // mode is added as is. With mode 3 and an empty label, the value is 31*(31*17 + 3) = 16430
        // after the label step.
        result = 31 * result + mode;

        result = 31 * result + (label == null ? 0 : label.hashCode());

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
        if (!(other instanceof SettingValue)) {
            return false;
        }
        final SettingValue other_ = (SettingValue) other;

        if (mode != other_.mode) {
            return false;
        }

        if (label == null) {
            if (other_.label != null) {
                return false;
            }
        } else if (!label.equals(other_.label)) {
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
        
        // A positive int32 up to 127 is a one-byte varint, so mode 5 adds 2 bytes: one tag byte
        // and one value byte.
        if (mode != 0) {
          result += CodedOutputByteBufferNano.computeInt32Size(1, mode);
        }

        if (!label.equals("")) {
          result += CodedOutputByteBufferNano.computeStringSize(2, label);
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
            switch (protoTag = protoInput.readTag()) {
                case 0:
                    return this;
                default:
                    if (!storeUnknownField(protoInput, protoTag)) {
                        return this;
                    }
                    break;
                case 8:
                    // The varint is read in full even when rejected, so parsing resumes at the
                    // next tag.
                    final int value = protoInput.readInt32();
                    // Values outside the known range 0..5 are ignored.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            // An out-of-range value such as 9 leaves mode at what it held before.
                            // The value is not stored among the unknown fields, so it is lost when
                            // the message is written again.
                            mode = value;
                            break;
                    }
                    break;
                case 18:
                    label = protoInput.readString();
                    break;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void writeTo(final CodedOutputByteBufferNano protoOutput) throws IOException {
        // Writes mode as it stands, so a value outside 0..5 that was assigned directly is still
        // serialized, even though mergeFrom would drop it on reading.
        if (mode != 0) {
          protoOutput.writeInt32(1, mode);
        }

        if (!label.equals("")) {
          protoOutput.writeString(2, label);
        }
        super.writeTo(protoOutput);
    }

}
