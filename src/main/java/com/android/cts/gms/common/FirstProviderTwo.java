package com.android.cts.gms.common;

/** An entry of a provider table. */
final class FirstProviderTwo extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    FirstProviderTwo(String encoded) {
        super(encoded);
    }
}
