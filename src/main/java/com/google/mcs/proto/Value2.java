/*
 * Value2 pairs an int index at field 1 with a byte value at field 2; Sample stores it as its field
 * 4. Both setters raise their flags and return this. a(b_2) calls them for tags 8 and 18, so
 * a(c_2) and b() emit and size exactly the fields that were read or set.
 */
package com.google.mcs.proto;

import com.google.protobuf.a.a_2;
import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class Value2 extends f_2 {

    // int index, field 1
    private boolean hasIndex;
    public int index = 0;
    public final Value2 setIndex(int value) {
        hasIndex = true;
        index = value;
        return this;
    }

    // bytes data, field 2
    private boolean hasData;
    /**
     * data defaults to a_2.b and is public. Only setData and the parser raise hasData, which
     * decides whether field 2 is written.
     */
    public a_2 data = a_2.b;
    public final Value2 setData(a_2 value) {
        hasData = true;
        data = value;
        return this;
    }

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
                    setIndex(in.h());
                    break;
                }

                case 18: {
                    setData(in.f());
                    break;
                }

                default: {
                    // An unmatched tag ends the parse when in.b returns false, leaving the fields
                    // read up to that point.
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
        if (hasIndex) {
            out.a(1, index);
        }
        if (hasData) {
            out.a(2, data);
        }
    }

    /**
     * -1 marks that no size has been computed yet, so the first a() call runs b() and later calls
     * return the stored total.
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
        if (hasIndex) {
            size += c_2.d(1, index);
        }
        if (hasData) {
            size += c_2.b(2, data);
        }
        return cachedSize = size;
    }
}
