/*
 * Stores two floats, offsetX and offsetY, as protocol buffer fields 1 and 2 with the fixed 32-bit
 * wire type. Both fields are written and counted on every call, even at 0, and equals and hashCode
 * work on the raw float bits.
 */
package app.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class FloatPair extends MessageNano {
    public float offsetX = 0f;
    public float offsetY = 0f;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano source) throws IOException {
        // Tags 13 and 21 are fields 1 and 2 with wire type 5; the four-byte int taken from
        // source.k is turned back into a float by Float.intBitsToFloat.
        while (true) {
            int tag = source.a();
            switch (tag) {
                case 0:
                    return this;
                case 13:
                    this.offsetX = Float.intBitsToFloat(source.k());
                    break;
                case 21:
                    this.offsetY = Float.intBitsToFloat(source.k());
                    break;
                default:
                    if (!WireFormatNano.a(source, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public FloatPair() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FloatPair)) {
            return false;
        }
        FloatPair floatPair = (FloatPair) o;
        // Comparing bit patterns makes NaN equal to itself and tells 0.0f apart from -0.0f, unlike
        // ==.
        if (Float.floatToIntBits(this.offsetX) != Float.floatToIntBits(floatPair.offsetX)) {
            return false;
        }
        if (Float.floatToIntBits(this.offsetY) == Float.floatToIntBits(floatPair.offsetY)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((Float.floatToIntBits(this.offsetX) + 527) * 31) + Float.floatToIntBits(this.offsetY);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.a(1, this.offsetX);
        output.a(2, this.offsetY);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Each field costs the size CodedOutputByteBufferNano.c reports for its number plus 4
        // bytes of fixed32 data, counted without any zero check just as writeTo writes without
        // one.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.c(1) + 4 + CodedOutputByteBufferNano.c(2) + 4;
    }
}
