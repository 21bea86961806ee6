package com.android.cts.gms.common;

/** An entry of a provider table. */
final class SecondProviderEighteen extends TextBytesCodec {
    /**
     * Keeps the encoded text as given; equality and hash come from it.
     */
    SecondProviderEighteen(String encoded) {
        super(encoded);
    }
}
