package com.android.cts.gms.common;

/** An entry of a provider table. */
final class SecondProviderNine extends TextBytesCodec {
    /**
     * Keeps the encoded text as given; equality and hash come from it.
     */
    SecondProviderNine(String encoded) {
        super(encoded);
    }
}
