package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * The app a restriction is keyed on: idType (1; 1 = by package name) and packageName (2).
 */
public final class ApiRecord extends ExtendableMessageNano<ApiRecord> {
    public int idType = 0;
    public String packageName = "";

    public ApiRecord() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // idType 0 is the default and is not written; a reader sees 0 either way.
        if (this.idType != 0) {
            output.writeInt32(1, this.idType);
        }
        if (!this.packageName.equals("")) {
            output.writeString(2, this.packageName);
        }
        // Unknown fields go after the known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.idType != 0) {
            // Kept in step with writeTo: a field counts here only when writeTo writes it.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.idType);
        }
        if (!this.packageName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.packageName);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint (1 << 3 | 0); tag 18 is field 2, length-delimited.
                case 8:
                    this.idType = input.readInt32();
                    break;
                case 18:
                    this.packageName = input.readString();
                    break;
                default:
                    // Unknown fields are kept; false, on a group end tag, ends this message.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
