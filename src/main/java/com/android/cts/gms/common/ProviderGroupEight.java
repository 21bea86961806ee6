/*
 * Holds two TextBytesCodec providers, each built from an encoded string, for ProviderRegistry.
 */
package com.android.cts.gms.common;

final class ProviderGroupEight {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new FirstProviderEight(TextBytesCodec.encode("")),
        new SecondProviderEight(TextBytesCodec.encode(""))
    };

}
