/*
 * Payload is a protobuf nano message holding raw bytes (field 1), a mimeType string (field 2) and
 * an optional nested Settings2 message (field 3). mergeFrom reads the fields by tag. writeTo emits
 * those not at their defaults, and computeSerializedSize sums their sizes under the same
 * conditions in the same order. equals and hashCode compare data by array content and delegate the
 * nested message to Settings2's own equals and hashCode.
 */
package com.google.ag.logging.event;

import com.google.metrics.proto.Settings2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

public final class Payload extends MessageNano {
    public byte[] data;
    public String mimeType;
    public Settings2 extension;

    public Payload() {
        // data starts as the shared empty array and mimeType as the empty string; these are the
        // two values the writer treats as unset.
        data = WireFormatNano.EMPTY_BYTES;
        mimeType = "";
        extension = null;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tags 10 and 18 are fields 1 and 2 with wire type 2, so both arrive
                // length-delimited, and a later occurrence overwrites the earlier one.
                case 10:
                    data = input.f();
                    continue;
                case 18:
                    mimeType = input.e();
                    continue;
                // Tag 26 is field 3 with wire type 2. An existing Settings2 is kept and read into,
                // so repeated field-3 entries merge instead of replacing.
                case 26:
                    if (extension == null) {
                        extension = new Settings2();
                    }

                    input.readMessage(extension);
                    continue;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }

            return this;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof Payload)) {
            result = false;
        } else {
            Payload other = (Payload) obj;
            // Byte content is checked first, and a mismatch there settles the result without
            // looking at mimeType or extension.
            if (!Arrays.equals(data, other.data)) {
                result = false;
            } else {
                if (mimeType == null) {
                    if (other.mimeType != null) {
                        return false;
                    }
                } else if (!mimeType.equals(other.mimeType)) {
                    return false;
                }

                if (extension == null) {
                    result = other.extension == null;
                } else {
                    result = extension.equals(other.extension);
                }
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int hash = Arrays.hashCode(data);
        hash = (hash + 527) * 31;
        // The hash chains data, mimeType and extension using the 527 = 17 * 31 seed and multiplier
        // 31. A null string or null message contributes 0.
        return ((mimeType == null ? 0 : mimeType.hashCode()) + hash) * 31
                + (extension == null ? 0 : extension.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(1, data);
        }

        if (!mimeType.equals("")) {
            output.writeString(2, mimeType);
        }

        if (extension != null) {
            output.a(3, extension);
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int serialized = 0;
        serialized = super.computeSerializedSize();
        if (!Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) {
            serialized += CodedOutputByteBufferNano.computeBytesSize(1, data);
        }

        if (!mimeType.equals("")) {
            serialized += CodedOutputByteBufferNano.computeStringSize(2, mimeType);
        }

        if (extension != null) {
            serialized += CodedOutputByteBufferNano.b(3, extension);
        }

        return serialized;
    }

}
