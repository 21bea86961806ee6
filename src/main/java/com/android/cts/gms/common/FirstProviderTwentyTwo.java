package com.android.cts.gms.common;

/** An entry of a provider table. */
final class FirstProviderTwentyTwo extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    FirstProviderTwentyTwo(String encoded) {
        super(encoded);
    }
}
