package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * A bounding box as two corners (primary, secondary), each an E7 latitude/longitude pair. Its
 * callers: GetUserDataTask sends the bounds' corners; the field numbers 1 and 2 are
 * chosen.
 */
public final class PlacePair extends ExtendableMessageNano {
    public FixedIntPair primary = null;
    public FixedIntPair secondary = null;

    public PlacePair() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (primary == null) {
                        primary = new FixedIntPair();
                    }
                    input.readMessage(primary);
                    break;
                case 18:
                    if (secondary == null) {
                        secondary = new FixedIntPair();
                    }
                    input.readMessage(secondary);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (primary != null) {
            output.writeMessage(1, primary);
        }
        if (secondary != null) {
            output.writeMessage(2, secondary);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (primary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, primary);
        }
        if (secondary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, secondary);
        }
        return size;
    }
}
