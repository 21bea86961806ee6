/*
 * Wraps a single string as field 1 of a protobuf nano message. The string is written as
 * length-delimited data only when it is non-empty, and size computation uses the same test.
 * mergeFrom keeps the last value read under tag 10 and skips any other field.
 */
package com.android.cts.gms.googlehelp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class BlockTransform extends MessageNano {

    public String data = "";

    @Override
    protected final int computeSerializedSize() {
        int computed = super.computeSerializedSize();
        // This check must match the one in writeTo, or the cached size would count bytes that are
        // never written.
        if (!this.data.equals("")) {
            computed += CodedOutputByteBufferNano.computeStringSize(1, data);
        }
        return computed;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!this.data.equals("")) {
            output.writeString(1, data);
        }
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            // Tag 10 is field 1 with the length-delimited wire type. Tag 0 marks the end of input,
            // and unknown tags are skipped until a skip reports the end of a group.
            switch (tag) {
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                case 10:
                    this.data = input.readString();
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof BlockTransform)) {
            return false;
        }

        BlockTransform other = (BlockTransform) object;
        if (this.data == null) {
            if (other.data != null) {
                return false;
            }
        } else if (!this.data.equals(other.data)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Seed 527 plus the string's hash; a null string gives exactly 527.
        return 527 + (this.data == null ? 0 : this.data.hashCode());
    }

    public BlockTransform() {
        // -1 leaves the cached size unset until the base class first needs it.
        this.cachedSize = -1;
    }
}
