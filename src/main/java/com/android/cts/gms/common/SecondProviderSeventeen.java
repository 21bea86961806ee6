package com.android.cts.gms.common;

/** An entry of a provider table. */
final class SecondProviderSeventeen extends TextBytesCodec {
    /**
     * Keeps the encoded text as given; equality and hash come from it.
     */
    SecondProviderSeventeen(String encoded) {
        super(encoded);
    }
}
