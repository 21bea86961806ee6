package com.android.cts.gms.common;

/** An entry of a provider table. */
final class AdLayout extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    AdLayout(String encoded) {
        super(encoded);
    }
}
