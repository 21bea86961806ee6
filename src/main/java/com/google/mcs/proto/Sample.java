/*
 * Sample holds an int, two strings and a nested Value2 at field numbers 1 to 4. It has no setters,
 * so only parsing sets its flags. a(b_2) reads tags until tag 0, or until in.b refuses one. a(c_2)
 * writes each flagged field, and b() sums the same fields into cachedSize, which a() returns
 * without recomputing once it is set.
 */
package com.google.mcs.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class Sample extends f_2 {

    // int kind, field 1
    private boolean hasKind;
    /**
     * kind and name are public, but writing them directly leaves hasKind and hasName as they were.
     * Only flagged fields are written and sized.
     */
    public int kind = 0;

    // string name, field 2
    private boolean hasName;
    public String name = "";

    // string value, field 3
    private boolean hasValue;
    private String value = "";

    // Value2 nested, field 4
    private boolean hasNested;
    private Value2 nested = null;

    @Override
    public final f_2 a(b_2 in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;

                case 8: {
                    kind = in.h();
                    hasKind = true;
                    break;
                }

                case 18: {
                    name = in.e();
                    hasName = true;
                    break;
                }

                // Tag 26 is field 3 length-delimited (3*8 + 2). Tag 34 in the next case is field 4
                // in the same form.
                case 26: {
                    value = in.e();
                    hasValue = true;
                    break;
                }

                case 34: {
                    // The nested Value2 is read into a new object and replaces any earlier one, so
                    // only the last field 4 in the input is kept.
                    Value2 obj = new Value2();
                    in.a(obj);
                    hasNested = true;
                    nested = obj;
                    break;
                }

                default: {
                    // Any tag other than 8, 18, 26 and 34 is passed to in.b. The loop continues
                    // only while in.b returns true.
                    if (!in.b(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void a(c_2 out) throws IOException {
        if (hasKind) {
            out.a(1, kind);
        }
        if (hasName) {
            out.a(2, name);
        }
        if (hasValue) {
            out.a(3, value);
        }
        if (hasNested) {
            out.b(4, nested);
        }
    }

    /**
     * -1 marks that no size has been computed yet, so the first a() call runs b().
     */
    private int cachedSize = -1;
    @Override
    public final int a() {
        if (cachedSize < 0) b();
        return cachedSize;
    }
    @Override
    public final int b() {
        int size = 0;
        if (hasKind) {
            size += c_2.d(1, kind);
        }
        if (hasName) {
            size += c_2.b(2, name);
        }
        if (hasValue) {
            size += c_2.b(3, value);
        }
        if (hasNested) {
            size += c_2.d(4, nested);
        }
        return cachedSize = size;
    }
}
