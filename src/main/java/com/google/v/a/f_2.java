/*
 * Holds a small protobuf message of three booleans and one int, and reads and writes it in the
 * wire format. writeTo and computeSerializedSize both skip false and zero, so they must be changed
 * together; mergeFrom overwrites each field with the last value read.
 */
package com.google.v.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class f_2 extends ExtendableMessageNano {
    /**
     * Field 1, tag 8. Fields 3 and 4 use tags 24 and 32, and all three booleans are varints.
     */
    public boolean a = false;
    public int b = 0;
    public boolean c = false;
    public boolean d = false;
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a) {
            boolean _value = this.a;
            output.writeBool(1, _value);
        }
        // Zero is not written, so 0 and unset read back the same.
        if (this.b != 0) {
            int _value = this.b;
            output.a(2, _value);
        }
        if (this.c) {
            boolean _value = this.c;
            output.writeBool(3, _value);
        }
        if (this.d) {
            boolean _value = this.d;
            output.writeBool(4, _value);
        }
        super.writeTo(output);
    }
    public f_2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    boolean value = input.d();
                    this.a = value;
                    break;
                }
                case 16: {
                    int value = input.i();
                    this.b = value;
                    break;
                }
                case 24: {
                    boolean value = input.d();
                    this.c = value;
                    break;
                }
                case 32: {
                    boolean value = input.d();
                    this.d = value;
                    break;
                }
                default:
                    // Other tags go to storeUnknownField, and a false return ends the merge early.
                    if (!storeUnknownField(input, tag)) return this;
            }
        }
    }
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a) {
            size += CodedOutputByteBufferNano.c(1);
            // The extra 1 is the single byte a true bool takes as a varint after its tag.
            size += 1;
        }
        if (this.b != 0) {
            int _value = this.b;
            size += CodedOutputByteBufferNano.f(2, _value);
        }
        if (this.c) {
            size += CodedOutputByteBufferNano.c(3);
            size += 1;
        }
        if (this.d) {
            size += CodedOutputByteBufferNano.c(4);
            size += 1;
        }
        return size;
    }
}
