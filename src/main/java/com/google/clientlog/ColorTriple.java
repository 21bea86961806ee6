/*
 * Models three integer channels as a protobuf nano message in fields 1 to 3, on the varint wire
 * type. Parsing may leave any of them null. writeTo and computeSerializedSize unbox all three
 * without checks, so red, green and blue must all be set before serializing. equals and hashCode
 * compare the three values, then any unknown field data.
 */
package com.google.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ColorTriple extends ExtendableMessageNano {
    public Integer blue;
    public Integer green;
    public Integer red;

    public ColorTriple() {
        this.red = null;
        this.green = null;
        this.blue = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ColorTriple) {
            ColorTriple colorTriple = (ColorTriple) obj;
            if (this.red == null ? colorTriple.red == null : this.red.equals(colorTriple.red)) {
                if (this.green == null ? colorTriple.green == null : this.green.equals(colorTriple.green)) {
                    if (this.blue == null ? colorTriple.blue == null : this.blue.equals(colorTriple.blue)) {
                        equal = unknownFieldDataEquals(colorTriple);
                    }
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // With all three null this is ((527 * 31) * 31) * 31 = 15699857, plus the unknown field
        // hash. Each non-null channel adds its value before the next multiply.
        int hashCode = ((((((this.red == null ? 0 : this.red.hashCode()) + 527) * 31) + (this.green == null ? 0 : this.green.hashCode())) * 31) + (this.blue != null ? this.blue.hashCode() : 0)) * 31;
        return hashCode + unknownFieldDataHashCode();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano nanoReader) {
        while (true) {
            int tag = nanoReader.a();
            switch (tag) {
                case 0:
                    break;
                // 8, 16 and 24 are fields 1, 2 and 3 with wire type 0 (field << 3 | 0).
                case 8:
                    this.red = nanoReader.i();
                    continue;
                case 16:
                    this.green = nanoReader.i();
                    continue;
                case 24:
                    this.blue = nanoReader.i();
                    continue;
                default:
                    if (!storeUnknownField(nanoReader, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano nanoWriter) {
        // Every channel is written each time, so the field appears on the wire even when its value
        // is 0.
        nanoWriter.a(1, this.red.intValue());
        nanoWriter.a(2, this.green.intValue());
        nanoWriter.a(3, this.blue.intValue());
        super.writeTo(nanoWriter);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must sum the same three fields that writeTo emits, so the size and the output stay in
        // step if a channel is added.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.red.intValue()) + CodedOutputByteBufferNano.f(2, this.green.intValue()) + CodedOutputByteBufferNano.f(3, this.blue.intValue());
    }
}
