/*
 * Holds two TextBytesCodec providers, each built from an encoded string, for ProviderRegistry.
 */
package com.android.cts.gms.common;

final class ProviderGroupThirteen {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new FirstProviderThirteen(TextBytesCodec.encode("")),
        new SecondProviderThirteen(TextBytesCodec.encode(""))
    };

}
