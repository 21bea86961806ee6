/*
 * Nano protobuf message with one optional int field, mode, at field 1. A null mode is left out of
 * the output and the size, and parsing keeps only 0, 1 or 2.
 */
package com.android.cts.gms.photos.proto.nested;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ProtoNestedMode extends ExtendableMessageNano {

    public Integer mode;

    public ProtoNestedMode() {
        this.mode = null;
        this.unknownFieldData = null;
        // cachedSize -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.mode != null) {
            output.a(1, this.mode.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Adds the mode term only when mode is set, matching writeTo.
        return this.mode != null ? size + CodedOutputByteBufferNano.f(1, this.mode.intValue()) : size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 8 is field 1 with varint wire type. A value outside 0 to 2, for example 5,
                // is dropped: mode keeps its earlier value and nothing is stored as an unknown
                // field.
                case 8: {
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.mode = Integer.valueOf(value);
                            continue;
                        default:
                            continue;
                    }
                }
                default:
                    // Unrecognised tags go to storeUnknownField; a false result stops parsing and
                    // returns this.
                    if (!storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
