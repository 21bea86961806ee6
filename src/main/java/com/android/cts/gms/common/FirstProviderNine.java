package com.android.cts.gms.common;

/** An entry of a provider table. */
final class FirstProviderNine extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    FirstProviderNine(String encoded) {
        super(encoded);
    }
}
