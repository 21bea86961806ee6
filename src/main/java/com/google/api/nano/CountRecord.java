/*
 * Wraps a single int32 count as protobuf field 1 and reads and writes it with the nano runtime. A
 * count of 0 is the default and is neither written nor included in the size.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class CountRecord extends ExtendableMessageNano<CountRecord> {
    public int count = 0; // 1

    public CountRecord() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Negative counts are allowed; int32 encoding sign-extends them, so a value like -1 takes
        // ten bytes on the wire.
        if (this.count != 0) {
            output.writeInt32(1, this.count);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.count != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.count);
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
                case 8:
                    // Unlike the range-checked codes in Body, Entry and StatusRecord, any int32 is
                    // accepted here, and a later occurrence overwrites an earlier one.
                    this.count = input.readInt32();
                    break;
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
