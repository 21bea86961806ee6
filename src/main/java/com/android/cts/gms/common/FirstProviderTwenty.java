package com.android.cts.gms.common;

/** An entry of a provider table. */
final class FirstProviderTwenty extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    FirstProviderTwenty(String encoded) {
        super(encoded);
    }
}
