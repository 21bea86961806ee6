package com.android.cts.gms.common;

/** An entry of a provider table. */
final class FirstProviderEight extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    FirstProviderEight(String encoded) {
        super(encoded);
    }
}
