package com.android.cts.gms.common;

/** An entry of a provider table. */
final class FirstProviderEleven extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    FirstProviderEleven(String encoded) {
        super(encoded);
    }
}
