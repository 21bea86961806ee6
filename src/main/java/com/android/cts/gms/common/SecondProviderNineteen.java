package com.android.cts.gms.common;

/** An entry of a provider table. */
final class SecondProviderNineteen extends TextBytesCodec {
    /**
     * Keeps the encoded text as given; equality and hash come from it.
     */
    SecondProviderNineteen(String encoded) {
        super(encoded);
    }
}
