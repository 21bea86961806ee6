/*
 * Holds a message of a string as field 1, a three-valued int as field 2 and a string as field 3,
 * and converts it to and from the protobuf wire form. Field 2 values are kept only when they fit
 * the accepted range; writeTo and computeSerializedSize skip empty strings and a zero b alike.
 */
package com.google.v.a;

public final class ah extends com.google.protobuf.nano.d_2 {

    public String a = "";

    public int b = 0;

    public String c = "";

    @Override
    public final com.google.protobuf.nano.k mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
            case 0:
                return this;
            default: {
                if (!storeUnknownField(input, tag)) {
                    return this;
                }
                break;
            }
            case 10: {
                a = input.e();
                break;
            }
            case 16: {
                // values outside 0..2 are ignored
                int value = input.i();
                // A value of 3 or a negative value leaves b unchanged, so an earlier accepted
                // value survives.
                switch (value) {
                case 0:
                case 1:
                case 2:
                    b = value;
                    break;
                }
                break;
            }
            case 26: {
                c = input.e();
                break;
            }
            }
        }
    }

    /**
     * A cachedSize of -1 marks the size as not yet computed.
     */
    public ah() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.b_2 output) {
        if (!a.equals("")) {
            output.a(1, a);
        }
        if (b != 0) {
            output.a(2, b);
        }
        if (!c.equals("")) {
            output.a(3, c);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!a.equals("")) {
            size += com.google.protobuf.nano.b_2.b(1, a);
        }
        if (b != 0) {
            size += com.google.protobuf.nano.b_2.f(2, b);
        }
        if (!c.equals("")) {
            size += com.google.protobuf.nano.b_2.b(3, c);
        }
        return size;
    }
}
