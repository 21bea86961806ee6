/*
 * Carries a single int count as field 1, using the same has-flag, tag-driven reading, conditional
 * writing and cached sizing as the other messages here. RequestCountEvent builds one with a
 * chained setCount.
 */
package com.android.cts.gms.auth.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;

import java.io.IOException;

public final class CountInfo extends f_2 {
    private boolean hasCount;
    private int count = 0;
    private int cachedSize = -1;

    public CountInfo() {}

    @Override
    public f_2 a(b_2 r) {
        while (true) {
            int tag = r.a();
            switch (tag) {
                case 0:
                    return this;

                // Tag 8 is field 1 with wire type 0; a repeated tag overwrites the earlier count.
                case 8:
                    setCount(r.h());
                    continue;

                default:
                    if (!r.b(tag)) {
                        return this;
                    }
            }
        }
    }

    public CountInfo setCount(int count) {
        hasCount = true;
        this.count = count;
        return this;
    }

    @Override
    public void a(c_2 w) throws IOException {
        // An instance that was never given a count writes nothing, and its size is 0.
        if (hasCount) {
            w.a(1, count);
        }
    }

    @Override
    public int b() {
        int n = 0;

        if (hasCount) {
            n += c_2.d(1, count);
        }

        cachedSize = n;
        return n;
    }

    @Override
    public int a() {
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }
}
