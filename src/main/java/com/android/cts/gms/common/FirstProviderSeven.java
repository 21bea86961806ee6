package com.android.cts.gms.common;

/** An entry of a provider table. */
final class FirstProviderSeven extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    FirstProviderSeven(String encoded) {
        super(encoded);
    }
}
