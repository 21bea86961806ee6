package com.android.cts.gms.common;

/** An entry of a provider table. */
final class SecondProviderSeven extends TextBytesCodec {
    /**
     * Keeps the encoded text as given; equality and hash come from it.
     */
    SecondProviderSeven(String encoded) {
        super(encoded);
    }
}
