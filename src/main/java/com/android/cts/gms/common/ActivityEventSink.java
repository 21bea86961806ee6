package com.android.cts.gms.common;

/** An entry of a provider table. */
final class ActivityEventSink extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    ActivityEventSink(String encoded) {
        super(encoded);
    }
}
