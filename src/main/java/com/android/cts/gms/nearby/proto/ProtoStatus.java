/*
 * Represents a range-checked int32 status and a boolean enabled as protobuf nano fields 1 and 2.
 * Each is omitted from output while it is 0 or false.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ProtoStatus extends MessageNano {
    public int status;
    public boolean enabled;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint. status keeps only 0 through 6, so a 7 is read and
                // discarded.
                case 8:
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            this.status = value;
                            break;
                    }
                    break;
                // Tag 16 is field 2. readBool gives true for any non-zero varint.
                case 16:
                    this.enabled = input.readBool();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public ProtoStatus() {
        this.status = 0;
        this.enabled = false;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.status != 0) {
            output.writeInt32(1, this.status);
        }
        if (this.enabled) {
            output.writeBool(2, this.enabled);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must mirror writeTo. A status of 3 adds 2 bytes: the tag plus a one-byte varint.
        if (this.status != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
        }
        // A true enabled adds computeTagSize(2), which is 1, plus one value byte, so 2 bytes. With
        // a status of 3 as well, the total is 4.
        if (this.enabled) {
            return size + CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        return size;
    }
}
