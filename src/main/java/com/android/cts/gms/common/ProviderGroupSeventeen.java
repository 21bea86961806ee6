/*
 * Holds two TextBytesCodec providers, each built from an encoded string, for ProviderRegistry's
 * lists.
 */
package com.android.cts.gms.common;

final class ProviderGroupSeventeen {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new FirstProviderSeventeen(TextBytesCodec.encode("")),
        new SecondProviderSeventeen(TextBytesCodec.encode(""))
    };

}
