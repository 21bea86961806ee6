/*
 * Carries a width and a height as a two-field protocol buffer message. Unlike the other messages
 * here, writeTo emits both fields even when they are zero. computeSerializedSize counts both
 * unconditionally to match, so a default instance still produces bytes for fields 1 and 2.
 */
package com.google.cache;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class Dimensions extends ExtendableMessageNano {

    public int width = 0;
    public int height = 0;


    public static Dimensions[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.a) {
                if (_emptyArray == null) {
                    _emptyArray = new Dimensions[0];
                }
            }
        }
        return _emptyArray;
    }
    private static volatile Dimensions[] _emptyArray;

    public Dimensions() {
        super();
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {

        while (true) {
            int tag = input.a();

            // Tags 8 and 16 are fields 1 and 2 with the varint wire type; tag 0 ends the message.
            switch (tag) {
                case 0:
                    return this;

                case 8:
                    this.width = input.i();
                    break;

                case 16:
                    this.height = input.i();
                    break;

                default: {
                    // Unknown tags are retained; a false result stops parsing early.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;

        } else if (o instanceof Dimensions) {
            Dimensions other = (Dimensions) o;

            return (this.width == other.width)
                    && (this.height == other.height)
                    && unknownFieldDataEquals(other);

        } else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        int result = 17;

        // Starting from 17, a 3 by 4 instance gives 31*17+3 = 530, then 31*530+4 = 16434, before
        // the unknown-field term is mixed in.
        result = 31 * result + this.width;
        result = 31 * result + this.height;
        result = 31 * result + unknownFieldDataHashCode();
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // There is no default check here: a zero width is still written, and computeSerializedSize
        // counts it the same way.
        output.a(1, this.width);
        output.a(2, this.height);

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int result = super.computeSerializedSize();

        result += CodedOutputByteBufferNano.f(1, this.width);
        result += CodedOutputByteBufferNano.f(2, this.height);

        return result;
    }

}
