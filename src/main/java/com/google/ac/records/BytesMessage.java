package com.google.ac.records;

import com.google.protobuf.a.a_2;
import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

/**
 * A message with one bytes field, tag 1. It starts as a_2.b with hasValue false.
 */
public final class BytesMessage extends f_2 {

    // Field tag: 1
    public a_2 value = a_2.b;
    // Field flags
    public boolean hasValue;

    /**
     * Merge fields into this instance.
     */
    @Override
    public final f_2 a(
        final b_2 in) {
        // Reads until tag 0, or until skipping an unknown field fails.
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;

                // Tag 10 is field 1 with wire type 2. A repeated tag replaces the earlier value.
                case 10:
                    a_2 value = in.f();
                    this.hasValue = true;
                    this.value = value;
                    break;

                default:
                    // Unknown fields are skipped and dropped.
                    if (!in.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Writes the field if it is set.
     */
    @Override
    public final void a(final c_2 out)
        throws IOException {
        // Written only when hasValue is set, so the initial value is not emitted by itself.
        if (this.hasValue) {
            out.a(1, this.value);
        }
    }

    /**
     * Serialized size, -1 until computed.
     */
    private int cachedSize = -1;

    /**
     * Returns the cached size, computing it first if needed.
     */
    @Override
    public final int a() {
        // A cached size stays fixed until b() is called again.
        if (this.cachedSize < 0) {
            this.b();
        }
        return this.cachedSize;
    }

    /**
     * Computes the serialized size and stores it in the cache.
     */
    @Override
    public final int b() {
        int dataSize = 0;

        // Uses the same hasValue check as the write method so the size matches the output.
        if (this.hasValue) {
            dataSize += c_2.b(1,
                this.value);
        }
        this.cachedSize = dataSize;
        return dataSize;
    }

}
