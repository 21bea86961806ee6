/*
 * Flag carries a bool, a string and an int at field numbers 1, 2 and 3. a(b_2) decodes them from
 * tags 8, 18 and 24. a(c_2) writes each one only when its flag is set. b() sizes the same fields
 * and keeps the total in cachedSize for a().
 */
package com.google.mcs.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class Flag extends f_2 {

    // bool flag, field 1
    private boolean hasFlag;
    private boolean flag = false;

    // string label, field 2
    private boolean hasLabel;
    private String label = "";

    // int count, field 3
    private boolean hasCount;
    /**
     * count is public and has no setter. Assigning it directly leaves hasCount false, so the value
     * is neither written nor sized unless a parse has set the flag.
     */
    public int count = 0;

    @Override
    public final f_2 a(b_2 in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;

                // Tag 8 is field 1 as a varint (1*8 + 0). Tag 18 below is field 2 length-delimited
                // (2*8 + 2).
                case 8: {
                    flag = in.d();
                    hasFlag = true;
                    break;
                }

                case 18: {
                    label = in.e();
                    hasLabel = true;
                    break;
                }

                case 24: {
                    count = in.h();
                    hasCount = true;
                    break;
                }

                default: {
                    // A false result from in.b stops the parse early and returns this, with
                    // whatever fields were already set.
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
        if (hasFlag) {
            out.a(1, flag);
        }
        if (hasLabel) {
            out.a(2, label);
        }
        if (hasCount) {
            out.a(3, count);
        }
    }

    /**
     * cachedSize starts at -1 so that the first a() call runs b(). After that, a() returns the
     * stored total until b() is called again.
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
        if (hasFlag) {
            // The + 1 counts the one byte of the encoded bool.
            size += c_2.b(1) + 1;
        }
        if (hasLabel) {
            size += c_2.b(2, label);
        }
        if (hasCount) {
            size += c_2.d(3, count);
        }
        return cachedSize = size;
    }
}
