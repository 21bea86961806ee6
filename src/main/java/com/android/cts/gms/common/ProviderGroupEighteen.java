/*
 * Holds two TextBytesCodec providers, each built from an encoded string, for ProviderRegistry.
 */
package com.android.cts.gms.common;

final class ProviderGroupEighteen {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new FirstProviderEighteen(TextBytesCodec.encode("")),
        new SecondProviderEighteen(TextBytesCodec.encode(""))
    };

}
