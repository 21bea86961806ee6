/*
 * Holds four ints as protobuf fields 1 to 4, each written on every call in field order. mode acts
 * as an enum with accepted values 1 and 2 and defaults to 1, while the other three take any int
 * read from the input. computeSerializedSize adds one term per field, in the same order writeTo
 * writes them.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class MeasurementsMessage extends MessageNano {

    public int mode;
    public int rowCount;
    public int columnCount;
    public int depth;

    public MeasurementsMessage() {
        // The default of 1 matches the lowest value mergeFrom accepts for mode.
        mode = 1;
        rowCount = 0;
        columnCount = 0;
        depth = 0;
        cachedSize = -1;
    }

    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        i += CodedOutputByteBufferNano.f(1, mode);
        i += CodedOutputByteBufferNano.f(2, rowCount);
        i += CodedOutputByteBufferNano.f(3, columnCount);
        i += CodedOutputByteBufferNano.f(4, depth);
        return i;
    }

    public final void writeTo(CodedOutputByteBufferNano protooutput) {
        protooutput.a(1, mode);
        protooutput.a(2, rowCount);
        protooutput.a(3, columnCount);
        protooutput.a(4, depth);
        super.writeTo(protooutput);
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano protoinput) {
        do {
            int i = protoinput.a();
            switch (i) {
                // Tag 8 is field 1 as a varint. Reading 3 leaves mode at its previous value, while
                // 1 or 2 replace it.
                case 8:
                    int j = protoinput.i();
                    // unknown enum values are ignored
                    switch (j) {
                        default:
                            break;

                        case 1:
                        case 2:
                            mode = j;
                            break;
                    }
                    break;

                default:
                    if (!WireFormatNano.a(protoinput, i))
                        return this;
                    break;

                case 0:
                    return this;

                // Tags 16, 24 and 32 are fields 2, 3 and 4, each a varint. A repeated field
                // overwrites the earlier value.
                case 16:
                    rowCount = protoinput.i();
                    break;

                case 24:
                    columnCount = protoinput.i();
                    break;

                case 32:
                    depth = protoinput.i();
                    break;
            }
        } while (true);
    }
}
