package com.android.cts.gms.common;

/** An entry of a provider table. */
final class FirstProviderSixteen extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    FirstProviderSixteen(String encoded) {
        super(encoded);
    }
}
