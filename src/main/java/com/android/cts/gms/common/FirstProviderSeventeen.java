package com.android.cts.gms.common;

/** An entry of a provider table. */
final class FirstProviderSeventeen extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    FirstProviderSeventeen(String encoded) {
        super(encoded);
    }
}
