/*
 * Holds two TextBytesCodec providers, each built from an encoded string, for ProviderRegistry.
 */
package com.android.cts.gms.common;

final class ProviderGroupFifteen {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new FirstProviderFifteen(TextBytesCodec.encode("")),
        new SecondProviderFifteen(TextBytesCodec.encode(""))
    };

}
