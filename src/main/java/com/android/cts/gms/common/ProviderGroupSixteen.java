/*
 * Holds two TextBytesCodec providers, each built from an encoded string, for ProviderRegistry.
 */
package com.android.cts.gms.common;

final class ProviderGroupSixteen {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new FirstProviderSixteen(TextBytesCodec.encode("")),
        new SecondProviderSixteen(TextBytesCodec.encode(""))
    };

}
