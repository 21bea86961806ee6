package com.android.cts.gms.common;

/** An entry of a provider table. */
final class SecondProviderThree extends TextBytesCodec {
    /**
     * Keeps the encoded text as given; equality and hash come from it.
     */
    SecondProviderThree(String encoded) {
        super(encoded);
    }
}
