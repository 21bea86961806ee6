/*
 * Holds two TextBytesCodec providers built from encoded strings, for ProviderRegistry.
 */
package com.android.cts.gms.common;

final class ProviderGroupFour {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new AdFormat(TextBytesCodec.encode("")),
        new AdLayout(TextBytesCodec.encode(""))
    };

}
