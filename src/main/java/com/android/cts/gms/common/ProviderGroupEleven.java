/*
 * Holds two TextBytesCodec providers, each built from an encoded string, for ProviderRegistry.
 */
package com.android.cts.gms.common;

final class ProviderGroupEleven {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new FirstProviderEleven(TextBytesCodec.encode("")),
        new SecondProviderEleven(TextBytesCodec.encode(""))
    };

}
