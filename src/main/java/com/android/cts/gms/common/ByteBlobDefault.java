package com.android.cts.gms.common;

/** An entry of a provider table. */
final class ByteBlobDefault extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    ByteBlobDefault(String encoded) {
        super(encoded);
    }
}
