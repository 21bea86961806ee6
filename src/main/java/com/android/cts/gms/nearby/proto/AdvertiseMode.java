/*
 * Holds one enum-like int field, level, and converts it to and from the protobuf wire format.
 * mergeFrom reads tags until the input ends, writeTo emits only a non-default value, and
 * computeSerializedSize must count exactly the bytes writeTo emits.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class AdvertiseMode extends MessageNano {
    public int level = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag of 0 means the input is exhausted; tag 8 is field 1 as a varint, and any other
            // tag is skipped as an unknown field.
            int readTag = input.readTag();
            switch (readTag) {
                case 0:
                    return this;
                default:
                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                        return this;
                    }
                    break;
                case 8:
                    int readInt32 = input.readInt32();
                    // Only 0 through 4 are stored; any other value, such as 7, is read and
                    // dropped, leaving level at its previous value.
                    switch (readInt32) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.level = readInt32;
                            break;
                    }
                    break;
            }
        }
    }

    public AdvertiseMode() {
        // -1 marks the size as not yet computed, so the first size request calls
        // computeSerializedSize.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano outputByteBufferNano) throws IOException {
        // Zero is the default, so it is omitted, and a reader that sees no field 1 leaves level at
        // 0.
        if (this.level != 0) {
            outputByteBufferNano.writeInt32(1, this.level);
        }
        super.writeTo(outputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        return this.level != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(1, this.level) : computeSerializedSize;
    }
}
