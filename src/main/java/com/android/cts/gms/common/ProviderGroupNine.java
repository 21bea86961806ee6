/*
 * Holds two TextBytesCodec providers, each built from an encoded string, for ProviderRegistry.
 */
package com.android.cts.gms.common;

final class ProviderGroupNine {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new FirstProviderNine(TextBytesCodec.encode("")),
        new SecondProviderNine(TextBytesCodec.encode(""))
    };

}
