package com.google.mcs.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class Timing extends f_2 {

    // int kind, field 1
    private boolean hasKind;
    private int kind = 0;

    // int index, field 2
    private boolean hasIndex;
    /**
     * index is public, but only setIndex and the parser set hasIndex. A direct write to the field
     * is dropped from output unless the flag is already true.
     */
    public int index = 0;
    /**
     * Timing has the same first three fields as Progress: an int kind, an int index and a long
     * weight at numbers 1 to 3, with no nested message. a(b_2) sends index and weight through
     * their chaining setters and stores kind directly. a(c_2) writes the flagged fields in number
     * order, and b() computes the matching size for a() to cache.
     */
    public final Timing setIndex(int value) {
        hasIndex = true;
        index = value;
        return this;
    }

    // long weight, field 3
    private boolean hasWeight;
    private long weight = 0L;
    public final Timing setWeight(long value) {
        hasWeight = true;
        weight = value;
        return this;
    }

    @Override
    public final f_2 a(b_2 in) {
        while (true) {
            // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints (number*8 + 0). Any other tag
            // goes to the default branch.
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;

                case 8: {
                    kind = in.h();
                    hasKind = true;
                    break;
                }

                case 16: {
                    setIndex(in.h());
                    break;
                }

                case 24: {
                    setWeight(in.i());
                    break;
                }

                default: {
                    // When in.b returns false, parsing stops and returns the fields read so far.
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
        if (hasIndex) {
            out.a(2, index);
        }
        if (hasWeight) {
            out.b(3, weight);
        }
    }

    /**
     * a() computes the size only once, while this is still -1. After that, b() must be called to
     * refresh it.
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
        if (hasIndex) {
            size += c_2.d(2, index);
        }
        if (hasWeight) {
            size += c_2.e(3, weight);
        }
        return cachedSize = size;
    }
}
