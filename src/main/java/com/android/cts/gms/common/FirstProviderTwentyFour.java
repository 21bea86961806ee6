package com.android.cts.gms.common;

/** An entry of a provider table. */
final class FirstProviderTwentyFour extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    FirstProviderTwentyFour(String encoded) {
        super(encoded);
    }
}
