/*
 * Pairs an int32 mode, limited on read to 0 or 1, with an unchecked int32 count as protobuf nano
 * fields 1 and 2. Both default to 0 and are left off the wire at that value.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ProtoModePair extends MessageNano {
    public int mode;
    public int count;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint. Any mode other than 0 or 1 is consumed and
                // ignored, leaving the previous value.
                case 8:
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                            this.mode = value;
                            break;
                    }
                    break;
                // Tag 16 is field 2. count is stored as read, including negative values.
                case 16:
                    this.count = input.readInt32();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public ProtoModePair() {
        this.mode = 0;
        this.count = 0;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.mode != 0) {
            output.writeInt32(1, this.mode);
        }
        if (this.count != 0) {
            output.writeInt32(2, this.count);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.mode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.mode);
        }
        // A count of 300 adds 3 bytes: one tag byte and a two-byte varint, since 300 exceeds 127.
        if (this.count != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(2, this.count);
        }
        return size;
    }
}
