package com.android.cts.gms.common;

/** An entry of a provider table. */
final class SecondProviderEleven extends TextBytesCodec {
    /**
     * Keeps the encoded text as given; equality and hash come from it.
     */
    SecondProviderEleven(String encoded) {
        super(encoded);
    }
}
