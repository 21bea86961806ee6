/*
 * Holds a width and a height and moves them to and from protobuf wire format: mergeFrom reads
 * fields 1 and 2 until input ends, writeTo skips zeros, and computeSerializedSize counts the same
 * fields under the same conditions.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Dimensions extends MessageNano {
    public int width = 0;
    public int height = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8 and 16 are fields 1 and 2 as varints.
                case 8:
                    width = input.i();
                    continue;
                case 16:
                    height = input.i();
                    continue;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
            }
        }
    }

    public Dimensions() {
        // Leaves the cached size unset until the runtime first asks for it.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (width != 0) {
            output.writeInt32(1, width);
        }
        if (height != 0) {
            output.writeInt32(2, height);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (width != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, width);
        }
        if (height != 0) {
            // Returning here equals adding and falling through, since height is the last field.
            return size + CodedOutputByteBufferNano.computeInt32Size(2, height);
        }
        return size;
    }
}
