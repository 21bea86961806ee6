/*
 * Wraps one int32 field, code, as a protobuf nano message. mergeFrom reads it from field 1 and
 * keeps only values 0 through 5. writeTo and computeSerializedSize both skip it while it holds its
 * default 0, so a zero never appears on the wire.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ProtoCode extends MessageNano {
    public int code;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0). A value outside 0..5 is
                // consumed but dropped, so code keeps whatever it held before.
                case 8:
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.code = value;
                            break;
                    }
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public ProtoCode() {
        this.code = 0;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.code != 0) {
            output.writeInt32(1, this.code);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.code != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.code);
        }
        return size;
    }
}
