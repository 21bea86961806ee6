/*
 * Holds a message of a nested u header as field 1, a string as field 2 and a boolean as field 3,
 * and converts it to and from the protobuf wire form. writeTo and computeSerializedSize both skip
 * a null header, an empty string and false, so their results agree.
 */
package com.google.v.a;

public final class ac extends com.google.protobuf.nano.d_2 {

    public u apiHeader = null;

    public String a = "";

    public boolean b = false;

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
                // Header occurrences merge into one u, created only the first time.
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
                b = input.d();
                break;
            }
            }
        }
    }

    /**
     * A cachedSize of -1 marks the size as not yet computed.
     */
    public ac() {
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
        if (b) {
            output.a(3, b);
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
        if (b) {
            // The added 1 is the single byte a bool takes after its tag.
            size += com.google.protobuf.nano.b_2.c(3) + 1;
        }
        return size;
    }
}
