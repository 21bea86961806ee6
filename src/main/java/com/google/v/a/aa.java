/*
 * Holds a message of a nested u header as field 1, strings as fields 2, 4 and 6, a two-valued int
 * as field 3 and a boolean as field 5, and converts it to and from the protobuf wire form.
 * Defaults come from field initializers; mergeFrom fills fields from tags until a zero tag, and
 * writeTo and computeSerializedSize skip the same default values so the computed size matches the
 * output. The reader type is spelled com.google.protobuf.nano.a_2 because this package declares
 * its own a_2.
 */
package com.google.v.a;

public final class aa extends com.google.protobuf.nano.d_2 {

    public u apiHeader = null;

    public String a = "";

    public int b = 0;

    public String c = "";

    public boolean d = false;

    public String e = "";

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
                // A repeated header field merges into the existing u instead of replacing it; one
                // is created only the first time.
                if (apiHeader == null) {
                    apiHeader = new u();
                }
                input.a(apiHeader);
                break;
            }
            case 18: {
                a = input.e();
                break;
            }
            case 24: {
                // values other than 0 and 1 are ignored
                int value = input.i();
                // An out-of-range value leaves b as it was: reading 7 after 1 keeps b at 1.
                switch (value) {
                case 0:
                case 1:
                    b = value;
                    break;
                }
                break;
            }
            case 34: {
                c = input.e();
                break;
            }
            case 40: {
                d = input.d();
                break;
            }
            case 50: {
                e = input.e();
                break;
            }
            }
        }
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public aa() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.b_2 output) {
        if (apiHeader != null) {
            output.a(1, apiHeader);
        }
        if (!a.equals("")) {
            output.a(2, a);
        }
        if (b != 0) {
            output.a(3, b);
        }
        if (!c.equals("")) {
            output.a(4, c);
        }
        if (d) {
            output.a(5, d);
        }
        if (!e.equals("")) {
            output.a(6, e);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (apiHeader != null) {
            size += com.google.protobuf.nano.b_2.b(1, apiHeader);
        }
        if (!a.equals("")) {
            size += com.google.protobuf.nano.b_2.b(2, a);
        }
        if (b != 0) {
            size += com.google.protobuf.nano.b_2.f(3, b);
        }
        if (!c.equals("")) {
            size += com.google.protobuf.nano.b_2.b(4, c);
        }
        if (d) {
            // The added 1 is the one byte a bool value takes after its tag.
            size += com.google.protobuf.nano.b_2.c(5) + 1;
        }
        if (!e.equals("")) {
            size += com.google.protobuf.nano.b_2.b(6, e);
        }
        return size;
    }
}
