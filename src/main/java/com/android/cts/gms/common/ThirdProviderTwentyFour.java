package com.android.cts.gms.common;

/** An entry of a provider table. */
final class ThirdProviderTwentyFour extends TextBytesCodec {
    /**
     * Keeps the encoded text as given; equality and hash come from it.
     */
    ThirdProviderTwentyFour(String encoded) {
        super(encoded);
    }
}
