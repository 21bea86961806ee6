package com.android.cts.gms.common;

/** An entry of a provider table. */
final class SecondProviderFifteen extends TextBytesCodec {
    /**
     * Keeps the encoded text as given; equality and hash come from it.
     */
    SecondProviderFifteen(String encoded) {
        super(encoded);
    }
}
