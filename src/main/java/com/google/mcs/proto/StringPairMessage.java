package com.google.mcs.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

/**
 * Holds two optional strings as fields 1 and 2; a has-flag per field records presence, so an empty
 * string that was set is still written.
 */
public final class StringPairMessage extends f_2 {
    private boolean hasFirst;
    private boolean hasSecond;
    private String first;
    private String second;
    private int sizeCache;

    public StringPairMessage() {
        this.first = "";
        this.second = "";
        // A negative size marks the cache as not yet computed; a() recomputes only while it stays
        // below zero.
        this.sizeCache = -1;
    }

    // Reads fields until the end of input or a tag that cannot be skipped.
    @Override
    public final f_2 a(b_2 protoReader) {
        while (true) {
            int tag = protoReader.a();
            switch (tag) {
                // Tag 0 means end of input. Tags 10 and 18 are field numbers 1 and 2 shifted left
                // by three with wire type 2 (length-delimited).
                case 0:
                    return this;
                case 10:
                    this.first = protoReader.e();
                    this.hasFirst = true;
                    continue;
                case 18:
                    this.second = protoReader.e();
                    this.hasSecond = true;
                    continue;
                default:
                    // An unknown tag is skipped; if the reader cannot skip it, parsing stops and
                    // the fields read so far are kept.
                    if (!protoReader.b(tag)) {
                        return this;
                    }
                    continue;
            }
        }
    }

    // Writes the fields that have been set.
    @Override
    public final void a(c_2 protoWriter) throws IOException {
        if (this.hasFirst) {
            protoWriter.a(1, this.first);
        }
        if (this.hasSecond) {
            protoWriter.a(2, this.second);
        }
    }

    // Returns the cached serialized size, computing it first if needed.
    @Override
    public final int a() {
        // Setting a field does not reset sizeCache, so a size cached before a later change stays
        // stale until b() runs again.
        if (this.sizeCache < 0) {
            b();
        }
        return this.sizeCache;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int b() {
        int i = 0;
        if (this.hasFirst) {
            i = c_2.b(1, this.first) + 0;
        }
        if (this.hasSecond) {
            i += c_2.b(2, this.second);
        }
        this.sizeCache = i;
        return i;
    }
}
