/*
 * Holds two TextBytesCodec providers, each built from an encoded string, for ProviderRegistry.
 */
package com.android.cts.gms.common;

final class ProviderGroupThree {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new ActivityEventSink(TextBytesCodec.encode("")),
        new SecondProviderThree(TextBytesCodec.encode(""))
    };

}
