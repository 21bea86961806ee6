/*
 * Progress holds two ints, a long and a nested StreamStatus message at field numbers 1 to 4.
 * a(b_2) sends index, weight and detail through their setters, so the parser raises the same flags
 * a caller would. a(c_2) and b() visit the flagged fields in the same ascending order, and b()
 * stores its total in cachedSize for a(). The setters return this so that calls can be chained.
 */
package com.google.mcs.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class Progress extends f_2 {

    // int kind, field 1
    private boolean hasKind;
    private int kind = 0;

    // int index, field 2
    private boolean hasIndex;
    /**
     * index is public, but only setIndex and the parser raise hasIndex. A value written straight
     * into the field is not serialized unless the flag is already true.
     */
    public int index = 0;
    public final Progress setIndex(int value) {
        hasIndex = true;
        index = value;
        return this;
    }

    // long weight, field 3
    private boolean hasWeight;
    private long weight = 0L;
    public final Progress setWeight(long value) {
        hasWeight = true;
        weight = value;
        return this;
    }

    // StreamStatus detail, field 4
    private boolean hasDetail;
    private StreamStatus detail = null;
    public final Progress setDetail(StreamStatus value) {
        // A null detail is rejected before either field changes, so hasDetail never becomes true
        // while detail is null.
        if (value == null) throw new NullPointerException();

        hasDetail = true;
        detail = value;
        return this;
    }

    @Override
    public final f_2 a(b_2 in) {
        while (true) {
            // Tag 34 is field 4 with wire type 2 (4*8 + 2), the length-delimited form that carries
            // the nested message. Tags 8, 16 and 24 are fields 1 to 3 as varints.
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

                case 34: {
                    // A fresh StreamStatus is filled by in.a and then stored. A second tag 34
                    // replaces the earlier detail rather than merging into it.
                    StreamStatus obj = new StreamStatus();
                    in.a(obj);
                    setDetail(obj);
                    break;
                }

                default: {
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
        // The long is written with out.b and sized with c_2.e, while the ints use out.a and c_2.d.
        // If a field's type changes, keep these pairs and the parse case in step.
        if (hasWeight) {
            out.b(3, weight);
        }
        if (hasDetail) {
            out.b(4, detail);
        }
    }

    /**
     * The total is cached after the first b(). Later setter calls do not reset it, so a() returns
     * the old total until b() is called again.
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
        if (hasDetail) {
            size += c_2.d(4, detail);
        }
        return cachedSize = size;
    }
}
