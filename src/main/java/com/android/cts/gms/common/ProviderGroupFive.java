/*
 * Holds two TextBytesCodec providers built from encoded strings, for ProviderRegistry.
 */
package com.android.cts.gms.common;

final class ProviderGroupFive {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new AdSize(TextBytesCodec.encode("")),
        new SecondProviderFive(TextBytesCodec.encode(""))
    };

}
