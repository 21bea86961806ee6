package com.android.cts.gms.common;

/** An entry of a provider table. */
final class FirstProviderTwelve extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    FirstProviderTwelve(String encoded) {
        super(encoded);
    }
}
