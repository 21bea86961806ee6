package com.android.cts.gms.common;

/** An entry of a provider table. */
final class FirstProviderEighteen extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    FirstProviderEighteen(String encoded) {
        super(encoded);
    }
}
