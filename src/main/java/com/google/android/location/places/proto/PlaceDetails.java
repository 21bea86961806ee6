package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * The client info the personalized places requests carry: mode, count (the SDK level) and limit
 * (see PlacesProtoConverter.createClientInfo). The field numbers 1 to 3 are chosen, no file gives
 * them.
 */
public final class PlaceDetails extends ExtendableMessageNano {
    public Integer mode = null;
    public Integer count = null;
    public Integer limit = null;

    public PlaceDetails() {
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
                case 8:
                    mode = input.readInt32();
                    break;
                case 16:
                    count = input.readInt32();
                    break;
                case 24:
                    limit = input.readInt32();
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
        if (mode != null) {
            output.writeInt32(1, mode);
        }
        if (count != null) {
            output.writeInt32(2, count);
        }
        if (limit != null) {
            output.writeInt32(3, limit);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (mode != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, mode);
        }
        if (count != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, count);
        }
        if (limit != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, limit);
        }
        return size;
    }
}
