/*
 * Holds one TextBytesCodec provider, built from an encoded string, for ProviderRegistry.
 */
package com.android.cts.gms.common;

final class ProviderGroupTwenty {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new FirstProviderTwenty(TextBytesCodec.encode(""))
    };

}
