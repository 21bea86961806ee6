package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Where an IME updates reader stands in the index's change feed: the sequence of the next change
 * to read (field 1) and the feed's length when the token was made (field 2).
 */
public final class IterToken extends MessageNano {
    public long sequence = 0L;
    public long checkpoint = 0L;

    public IterToken() {
        this.cachedSize = -1;
    }

    public static IterToken parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new IterToken(), data);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (sequence != 0L) {
            output.writeInt64(1, sequence);
        }
        if (checkpoint != 0L) {
            output.writeInt64(2, checkpoint);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (sequence != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, sequence);
        }
        if (checkpoint != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, checkpoint);
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    sequence = input.readInt64();
                    break;
                case 16:
                    checkpoint = input.readInt64();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
