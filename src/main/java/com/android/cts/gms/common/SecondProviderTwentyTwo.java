package com.android.cts.gms.common;

/** An entry of a provider table. */
final class SecondProviderTwentyTwo extends TextBytesCodec {
    /**
     * Keeps the encoded text as given; equality and hash come from it.
     */
    SecondProviderTwentyTwo(String encoded) {
        super(encoded);
    }
}
