package com.android.cts.gms.common;

/** An entry of a provider table. */
final class FirstProviderSix extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    FirstProviderSix(String encoded) {
        super(encoded);
    }
}
