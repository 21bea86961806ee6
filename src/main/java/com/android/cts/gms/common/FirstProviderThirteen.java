package com.android.cts.gms.common;

/** An entry of a provider table. */
final class FirstProviderThirteen extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    FirstProviderThirteen(String encoded) {
        super(encoded);
    }
}
