package com.android.cts.gms.auth.setup.d2d.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * What the new device advertises to the old one: its Bluetooth address (field 1), the uuid of the
 * service record it waits on (field 2) and its hello with its public key (field 3).
 */
public final class BootstrapHeader extends MessageNano {
    public String address;
    public String uuid;
    public byte[] publicKey;

    public BootstrapHeader() {
        // -1 marks the serialized size as not yet computed; MessageNano computes it on demand.
        this.cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of the input.
                case 0:
                    return this;
                // A tag is the field number << 3 | the wire type: 10 = 1 << 3 | 2 is
                // length-delimited field 1, and 18 and 26 are fields 2 and 3.
                case 10:
                    address = input.readString();
                    break;
                case 18:
                    uuid = input.readString();
                    break;
                case 26:
                    publicKey = input.readBytes();
                    break;
                default:
                    // Unknown fields are skipped so messages with more fields still parse; a false
                    // return (an end-group tag) stops parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Null fields are left out; the fields go in the order 1, 2, 3, matching
        // computeSerializedSize.
        if (address != null) {
            output.writeString(1, address);
        }
        if (uuid != null) {
            output.writeString(2, uuid);
        }
        if (publicKey != null) {
            output.writeBytes(3, publicKey);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (address != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, address);
        }
        if (uuid != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, uuid);
        }
        if (publicKey != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(3, publicKey);
        }
        return size;
    }
}
