package com.android.cts.gms.common;

/** An entry of a provider table. */
final class SecondProviderTwelve extends TextBytesCodec {
    /**
     * Keeps the encoded text as given; equality and hash come from it.
     */
    SecondProviderTwelve(String encoded) {
        super(encoded);
    }
}
