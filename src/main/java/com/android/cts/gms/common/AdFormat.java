package com.android.cts.gms.common;

/** An entry of a provider table. */
final class AdFormat extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    AdFormat(String encoded) {
        super(encoded);
    }
}
