/*
 * Wraps a single enumerated value in field 1 of a protobuf nano message and accepts only 0 to 10
 * when decoding. writeTo and computeSerializedSize both skip the field when it is 0, so an empty
 * encoding decodes back to 0.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.MessageNano;

public final class Mode extends MessageNano {
    public int value = 0;

    @Override
    public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int temp = input.i();
                    // A decoded value outside 0 to 10 is ignored, and value keeps its prior
                    // contents. A later valid tag 8 in the same input still overwrites it.
                    switch (temp) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            this.value = temp;
                            break;
                    }
                    break;
                default:
                    // A tag with no case goes to WireFormatNano.a, and a false result ends the
                    // merge.
                    if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public Mode() {
        // -1 marks the size cache as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.value != 0) {
            output.a(1, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.value != 0) {
            // The same non-zero test as writeTo keeps the computed size equal to the bytes
            // written.
            return size + com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.value);
        }
        return size;
    }
}
