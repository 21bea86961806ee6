/*
 * Holds a message of a nested u header as field 1, strings as fields 2 and 3 and nested e_2 and
 * d_2 messages as fields 4 and 5, and converts it to and from the protobuf wire form. Each nested
 * field is created on first sight and later occurrences merge into it. Inside this package the
 * simple name d_2 means this package's own class, so the superclass is written with its full name.
 */
package com.google.v.a;

public final class ae extends com.google.protobuf.nano.d_2 {

    public u apiHeader = null;

    public String a = "";

    public String b = "";

    public e_2 c = null;

    public d_2 d = null;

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
            case 26: {
                b = input.e();
                break;
            }
            case 34: {
                // A second field-4 occurrence reuses the same e_2 instance rather than replacing
                // it.
                if (c == null) {
                    c = new e_2();
                }
                input.a(c);
                break;
            }
            case 42: {
                if (d == null) {
                    d = new d_2();
                }
                input.a(d);
                break;
            }
            }
        }
    }

    /**
     * A cachedSize of -1 marks the size as not yet computed.
     */
    public ae() {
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
        if (!b.equals("")) {
            output.a(3, b);
        }
        if (c != null) {
            output.a(4, c);
        }
        if (d != null) {
            output.a(5, d);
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
        if (!b.equals("")) {
            size += com.google.protobuf.nano.b_2.b(3, b);
        }
        // Nested sizes count only when the instance exists, matching writeTo.
        if (c != null) {
            size += com.google.protobuf.nano.b_2.b(4, c);
        }
        if (d != null) {
            size += com.google.protobuf.nano.b_2.b(5, d);
        }
        return size;
    }
}
