/*
 * Holds one enum-like integer and converts it to and from the protobuf nano wire format. mergeFrom
 * reads tags until the input ends, and writeTo and computeSerializedSize emit the field only when
 * it differs from its default of zero. equals and hashCode compare by that value alone. On read
 * only the values 0 through 4 are accepted; any other number for field 1 is dropped and leaves the
 * current value in place.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class CategoryLevel extends MessageNano {
    public int level = 0;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
                case 8:
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.level = value;
                            break;
                    }
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public CategoryLevel() {
        // A negative cachedSize tells MessageNano the size has not been computed yet, so the first
        // size query computes it.
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final boolean equals(Object o) {
        return o == this || ((o instanceof CategoryLevel) && this.level == ((CategoryLevel) o).level);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int hashCode() {
        // 527 is 17 * 31; for level 3 the hash is 530.
        return this.level + 527;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Zero is left off the wire, so a zero level and an absent field serialize to the same
        // bytes.
        if (this.level != 0) {
            output.writeInt32(1, this.level);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.level != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(1, this.level);
        }
        return size;
    }
}
