/*
 * Holds two TextBytesCodec providers, each built from an encoded string, for ProviderRegistry.
 */
package com.android.cts.gms.common;

final class ProviderGroupTen {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new FirstProviderTen(TextBytesCodec.encode("")),
        new SecondProviderTen(TextBytesCodec.encode(""))
    };

}
