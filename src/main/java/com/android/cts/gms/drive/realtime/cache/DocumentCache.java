package com.android.cts.gms.drive.realtime.cache;

/**
 * The realtime documents kept for offline use, stored with the loader's codec context.
 */
public final class DocumentCache {
    /**
     * Final; set once by the constructor and never replaced.
     */
    final com.google.d.a.a.b.codec.CodecContext codecContext;

    public DocumentCache(com.google.d.a.a.b.codec.CodecContext codecContext) {
        this.codecContext = codecContext;
    }
}
