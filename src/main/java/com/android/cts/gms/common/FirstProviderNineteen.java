package com.android.cts.gms.common;

/** An entry of a provider table. */
final class FirstProviderNineteen extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    FirstProviderNineteen(String encoded) {
        super(encoded);
    }
}
