package com.android.cts.gms.common;

/** An entry of a provider table. */
final class SecondProviderTen extends TextBytesCodec {
    /**
     * Keeps the encoded text as given; equality and hash come from it.
     */
    SecondProviderTen(String encoded) {
        super(encoded);
    }
}
