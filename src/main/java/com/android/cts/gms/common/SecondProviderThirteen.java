package com.android.cts.gms.common;

/** An entry of a provider table. */
final class SecondProviderThirteen extends TextBytesCodec {
    /**
     * Keeps the encoded text as given; equality and hash come from it.
     */
    SecondProviderThirteen(String encoded) {
        super(encoded);
    }
}
