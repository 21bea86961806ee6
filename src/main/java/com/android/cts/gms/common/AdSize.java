package com.android.cts.gms.common;

/** An entry of a provider table. */
final class AdSize extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    AdSize(String encoded) {
        super(encoded);
    }
}
