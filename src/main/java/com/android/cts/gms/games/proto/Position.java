/*
 * A message of two integers, width and height as fields 1 and 2, which ClientContext2 nests as its
 * field 7. mergeFrom reads it from the protocol buffer wire format, and writeTo writes it back,
 * skipping zero values. computeSerializedSize counts exactly the fields writeTo writes.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Position extends MessageNano {

    public int width;
    public int height;

    public Position() {
        cachedSize = -1;
        width = 0;
        height = 0;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // Tags 8 and 16 are fields 1 and 2 as varints. A later occurrence of either tag overwrites
        // the earlier value.
        loop: while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break loop;
                case 8:
                    width = input.i();
                    continue loop;
                case 16:
                    height = input.i();
                    continue loop;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break loop;
                    }
                    continue loop;
            }
        }
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof Position)) {
            return false;
        }
        Position other = (Position) o;
        if (width != other.width) {
            return false;
        }
        if (height != other.height) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        // Starting at 17 and multiplying by 31 before each field makes field order matter. Width 1
        // and height 2 give 16370, while width 2 and height 1 give 16400.
        result = 31 * result + width;
        result = 31 * result + height;
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // A zero width or height is not written, and mergeFrom then leaves that field at the 0 the
        // constructor set, so the round trip keeps it.
        if (width != 0) {
            output.a(1, width);
        }
        if (height != 0) {
            output.a(2, height);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (width != 0) {
            size += CodedOutputByteBufferNano.f(1, width);
        }
        if (height != 0) {
            size += CodedOutputByteBufferNano.f(2, height);
        }
        return size;
    }
}
