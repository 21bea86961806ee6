package com.google.ac.records;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.f_2;

/**
 * Protobuf message whose fields its users here neither read nor set; it keeps none and skips every field on read.
 */
public final class Notice extends f_2 {
    private int cachedSize = -1;

    @Override
    public final f_2 a(final b_2 reader) throws java.io.IOException {
        while (true) {
            final int tag = reader.a();
            if (tag == 0 || !reader.b(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void a(final com.google.protobuf.a.c_2 writer) throws java.io.IOException {
    }

    @Override
    public final int a() {
        if (this.cachedSize < 0) {
            this.b();
        }
        return this.cachedSize;
    }

    @Override
    public final int b() {
        this.cachedSize = 0;
        return 0;
    }
}
