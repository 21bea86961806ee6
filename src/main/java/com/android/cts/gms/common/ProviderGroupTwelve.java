/*
 * Holds two TextBytesCodec providers, each built from an encoded string, for ProviderRegistry.
 */
package com.android.cts.gms.common;

final class ProviderGroupTwelve {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new FirstProviderTwelve(TextBytesCodec.encode("")),
        new SecondProviderTwelve(TextBytesCodec.encode(""))
    };

}
