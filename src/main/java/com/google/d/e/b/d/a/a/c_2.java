/*
 * Defines a protobuf nano message of three optional strings, a, b and c, under field numbers 1, 2
 * and 3; b_2 in this package uses it as the element type of its field 3. Null strings are left out
 * of both writeTo and computeSerializedSize, and mergeFrom lets the last value read for each tag
 * win. The static method a() hands out a single zero-length array that field initialisers can
 * share.
 */
package com.google.d.e.b.d.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class c_2 extends ExtendableMessageNano {
    /**
     * Holds the shared empty array once it is created; it is volatile so that a thread seeing it
     * non-null also sees the finished array.
     */
    private static volatile c_2[] d;
    public String a = null;
    public String b = null;

    public String c = null;

    // lazily created shared empty array
    public static c_2[] a() {
        // Double-checked locking: the outer check avoids the lock once the array exists, and the
        // inner check stops two threads that both saw null from creating two arrays.
        if (c_2.d == null) {
            synchronized (InternalNano.a) {
                if (c_2.d == null) {
                    c_2.d = new c_2[0];
                }
            }
        }
        return c_2.d;
    }

    public c_2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != null) {
            output.writeString(1, this.a);
        }
        if (this.b != null) {
            output.writeString(2, this.b);
        }
        if (this.c != null) {
            output.writeString(3, this.c);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.a != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.a);
        }
        if (this.b != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.b);
        }
        if (this.c != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.c);
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                default: {
                    if (!this.storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                case 0: {
                    return this;
                }
                case 10: {
                    // A repeated tag 10 overwrites the earlier value rather than appending to it.
                    this.a = input.e();
                    continue;
                }
                case 18: {
                    this.b = input.e();
                    continue;
                }
                case 26: {
                    this.c = input.e();
                    continue;
                }
            }
        }
    }
}
