package com.android.cts.gms.common;

/** An entry of a provider table. */
final class SecondProviderSixteen extends TextBytesCodec {
    /**
     * Keeps the encoded text as given; equality and hash come from it.
     */
    SecondProviderSixteen(String encoded) {
        super(encoded);
    }
}
