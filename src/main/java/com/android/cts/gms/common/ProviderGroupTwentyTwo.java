/*
 * Holds two TextBytesCodec providers, each built from an encoded string, for ProviderRegistry's
 * lists.
 */
package com.android.cts.gms.common;

final class ProviderGroupTwentyTwo {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new FirstProviderTwentyTwo(TextBytesCodec.encode("")),
        new SecondProviderTwentyTwo(TextBytesCodec.encode(""))
    };

}
