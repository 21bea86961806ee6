package com.android.cts.gms.common;

/** An entry of a provider table. */
final class FirstProviderFifteen extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    FirstProviderFifteen(String encoded) {
        super(encoded);
    }
}
