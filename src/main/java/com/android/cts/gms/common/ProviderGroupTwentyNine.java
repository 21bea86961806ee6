package com.android.cts.gms.common;

/** A group of provider table entries (ProviderRegistry). */
final class ProviderGroupTwentyNine {
    /**
     * This group has one entry, kept in the text form that encode returns.
     */
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new ByteBlobDefault(TextBytesCodec.encode(""))
    };
}
