/*
 * Holds two TextBytesCodec providers built from encoded strings, for ProviderRegistry.
 */
package com.android.cts.gms.common;

final class ProviderGroupSix {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new FirstProviderSix(TextBytesCodec.encode("")),
        new AdVariant(TextBytesCodec.encode(""))
    };

}
