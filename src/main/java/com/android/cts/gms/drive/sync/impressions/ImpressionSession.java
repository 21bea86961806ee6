package com.android.cts.gms.drive.sync.impressions;

import android.content.Context;

import com.android.cts.gms.drive.sync.RequestBuilder;
import com.google.android.libraries.rocket.impressions.h_2;

/**
 * One session of the impressions library: the builders it hands out write their impression into it
 * when flushed.
 */
class ImpressionSession implements Info {
    private final h_2 impressions;
    private final Context context;

    ImpressionSession(h_2 impressions, Context context) {
        this.impressions = impressions;
        this.context = context;
    }

    /** The library's session needs no opening or closing. */
    @Override
    public void open() {
    }

    @Override
    public void close() {
    }

    @Override
    public void log(ImpressionBuilder builder) {
        // The impression goes out as the builder's collected text; tag and app appear only as far
        // as that text holds them.
        impressions.a(builder.toString());
    }

    public ImpressionBuilder buildSession() {
        // Each call gives a new builder, not yet enabled, bound to this session.
        return new ImpressionBuilder(this, context);
    }

    @Override
    public RequestBuilder newBuilder() {
        // Same builder as buildSession, typed as the interface.
        return buildSession();
    }
}
