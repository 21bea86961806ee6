/*
 * Holds two TextBytesCodec providers, each built from an encoded string, for ProviderRegistry.
 */
package com.android.cts.gms.common;

final class ProviderGroupSeven {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new FirstProviderSeven(TextBytesCodec.encode("")),
        new SecondProviderSeven(TextBytesCodec.encode(""))
    };

}
