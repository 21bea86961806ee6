package com.android.cts.gms.common;

/** An entry of a provider table. */
final class AdVariant extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    AdVariant(String encoded) {
        super(encoded);
    }
}
