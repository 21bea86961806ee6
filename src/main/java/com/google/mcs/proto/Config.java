/*
 * Config keeps three optional values: a string, a bool and an int, at field numbers 1, 2 and 3.
 * Each value has a flag that records whether it was read. a(b_2) fills the values tag by tag until
 * it reads tag 0. a(c_2) writes back only the flagged values, in field-number order. b() adds up
 * the encoded size of the same flagged values and stores it in cachedSize, which a() then reuses.
 */
package com.google.mcs.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class Config extends f_2 {

    // string name, field 1
    private boolean hasName;
    private String name = "";

    // bool enabled, field 2
    private boolean hasEnabled;
    private boolean enabled = false;

    // int level, field 3
    private boolean hasLevel;
    private int level = 0;

    @Override
    public final f_2 a(b_2 in) {
        while (true) {
            // A tag holds the field number and the wire type as number*8 + type. So 10 is field 1
            // length-delimited (1*8 + 2), 16 is field 2 as a varint (2*8 + 0) and 24 is field 3 as
            // a varint (3*8 + 0).
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;

                case 10: {
                    name = in.e();
                    hasName = true;
                    break;
                }

                case 16: {
                    enabled = in.d();
                    hasEnabled = true;
                    break;
                }

                case 24: {
                    level = in.h();
                    hasLevel = true;
                    break;
                }

                default: {
                    // Tags with no case go to in.b. A false result ends the parse and returns the
                    // object with the values read so far.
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
        if (hasName) {
            out.a(1, name);
        }
        if (hasEnabled) {
            out.a(2, enabled);
        }
        if (hasLevel) {
            out.a(3, level);
        }
    }

    /**
     * A value of -1 means no size has been computed yet. a() calls b() only while the value is
     * negative, so a field changed later is not counted until b() runs again.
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
        if (hasName) {
            size += c_2.b(1, name);
        }
        if (hasEnabled) {
            // The + 1 is the single byte that a bool value takes on the wire.
            size += c_2.b(2) + 1;
        }
        if (hasLevel) {
            size += c_2.d(3, level);
        }
        return cachedSize = size;
    }
}
