package com.android.cts.gms.common;

/** An entry of a provider table. */
final class FirstProviderTen extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    FirstProviderTen(String encoded) {
        super(encoded);
    }
}
