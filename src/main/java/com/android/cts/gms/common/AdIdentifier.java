package com.android.cts.gms.common;

/** An entry of a provider table. */
final class AdIdentifier extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    AdIdentifier(String encoded) {
        super(encoded);
    }
}
