/*
 * Holds a message whose only field is a nested v header as field 1, and converts it to and from
 * the protobuf wire form. mergeFrom merges every header occurrence into one v created on first
 * sight, and writeTo and computeSerializedSize both leave out a null header, so a message without
 * one writes only what super.writeTo adds.
 */
package com.google.v.a;

public final class af extends com.google.protobuf.nano.d_2 {

    public v apiHeader = null;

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
                    apiHeader = new v();
                }
                input.a(apiHeader);
                break;
            }
            }
        }
    }

    public af() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.b_2 output) {
        if (apiHeader != null) {
            output.a(1, apiHeader);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (apiHeader != null) {
            size += com.google.protobuf.nano.b_2.b(1, apiHeader);
        }
        return size;
    }
}
