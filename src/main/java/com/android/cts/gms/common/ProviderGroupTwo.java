/*
 * Holds two TextBytesCodec providers, each built from an encoded string, for ProviderRegistry.
 */
package com.android.cts.gms.common;

final class ProviderGroupTwo {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new FirstProviderTwo(TextBytesCodec.encode("")),
        new SecondProviderTwo(TextBytesCodec.encode(""))
    };

}
