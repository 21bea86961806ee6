/*
 * Value2 is a protobuf nano message with four optional fields: a long number at field 1, a double
 * ratio at field 2, a string label at field 3 and raw bytes at field 4. A field left null is
 * neither written nor counted in the size. mergeFrom overwrites any field that appears again, so
 * the last occurrence wins.
 */
package com.google.proto.model.feature.settings.store.entries;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Value2 extends ExtendableMessageNano {
    public Long number = null;
    public String label = null;
    public Double ratio = null;
    public byte[] data = null;

    public Value2() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano protoInputStream) {
        while (true) {
            int tag = protoInputStream.a();
            // 8 is field 1 varint, 17 is field 2 fixed 64-bit, and 26 and 34 are fields 3 and 4
            // length-delimited.
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.number = Long.valueOf(protoInputStream.j());
                    continue;
                case 17:
                    // The 64 raw bits are turned back into a double bit for bit, so a value such
                    // as -0.0 keeps its sign through a round trip.
                    this.ratio = Double.valueOf(Double.longBitsToDouble(protoInputStream.l()));
                    continue;
                case 26:
                    this.label = protoInputStream.readString();
                    continue;
                case 34:
                    this.data = protoInputStream.readBytes();
                    continue;
                default:
                    if (!storeUnknownField(protoInputStream, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    public final void writeTo(CodedOutputByteBufferNano protoOutputStream) {
        // The checks run in field-number order 1 to 4, which differs from the declaration order of
        // the fields.
        if (this.number != null) {
            protoOutputStream.b(1, this.number.longValue());
        }

        if (this.ratio != null) {
            protoOutputStream.writeDouble(2, this.ratio.doubleValue());
        }

        if (this.label != null) {
            protoOutputStream.writeString(3, this.label);
        }

        if (this.data != null) {
            protoOutputStream.writeBytes(4, this.data);
        }
        super.writeTo(protoOutputStream);
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.number != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(1, this.number.longValue());
        }

        if (this.ratio != null) {
            // A double always takes a fixed 8 bytes on the wire whatever its value, so those 8 are
            // added on top of the result of c(2).
            computeSerializedSize += CodedOutputByteBufferNano.c(2) + 8;
        }

        if (this.label != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.label);
        }

        if (this.data != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(4, this.data);
        }
        return computeSerializedSize;
    }
}
