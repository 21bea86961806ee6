package com.android.cts.gms.common;

/** An entry of a provider table. */
final class SecondProviderEight extends TextBytesCodec {
    /**
     * Keeps the encoded text as given; equality and hash come from it.
     */
    SecondProviderEight(String encoded) {
        super(encoded);
    }
}
