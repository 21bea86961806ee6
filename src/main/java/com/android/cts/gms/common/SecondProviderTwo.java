package com.android.cts.gms.common;

/** An entry of a provider table. */
final class SecondProviderTwo extends TextBytesCodec {
    /**
     * Keeps the encoded text as given; equality and hash come from it.
     */
    SecondProviderTwo(String encoded) {
        super(encoded);
    }
}
