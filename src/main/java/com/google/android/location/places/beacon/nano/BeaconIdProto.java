package com.google.android.location.places.beacon.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * A beacon's id on the beacon server's wire: its type (field 1) and id bytes (field 2).
 */
public final class BeaconIdProto extends MessageNano {
    public Integer type = null;
    public byte[] data = null;

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 8) {
                // Tag 8 is field 1 as a varint (1 << 3 | 0).
                type = input.readInt32();
            } else if (tag == 18) {
                // Tag 18 is field 2, length-delimited (2 << 3 | 2).
                data = input.readBytes();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (type != null) {
            // A null type is left out, while 0 is written, so null and 0 differ on the wire.
            output.writeInt32(1, type);
        }
        if (data != null) {
            output.writeBytes(2, data);
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        // Each size term mirrors a branch of writeTo; a change to one must be made to the other.
        if (type != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, type);
        }
        if (data != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, data);
        }
        return size;
    }
}
