package com.android.cts.gms.common;

/** An entry of a provider table. */
final class AdUnit extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    AdUnit(String encoded) {
        super(encoded);
    }
}
