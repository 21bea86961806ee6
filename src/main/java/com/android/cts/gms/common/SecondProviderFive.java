package com.android.cts.gms.common;

/** An entry of a provider table. */
final class SecondProviderFive extends TextBytesCodec {
    /**
     * Keeps the encoded text as given; equality and hash come from it.
     */
    SecondProviderFive(String encoded) {
        super(encoded);
    }
}
