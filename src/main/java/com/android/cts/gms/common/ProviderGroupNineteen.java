/*
 * Holds two TextBytesCodec providers, each built from an encoded string, for ProviderRegistry.
 */
package com.android.cts.gms.common;

final class ProviderGroupNineteen {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new FirstProviderNineteen(TextBytesCodec.encode("")),
        new SecondProviderNineteen(TextBytesCodec.encode(""))
    };

}
