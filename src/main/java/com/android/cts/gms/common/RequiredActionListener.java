package com.android.cts.gms.common;

/** An entry of a provider table. */
final class RequiredActionListener extends TextBytesCodec {
    /**
     * Keeps the encoded text as given; equality and hash come from it.
     */
    RequiredActionListener(String encoded) {
        super(encoded);
    }
}
