/*
 * Holds two TextBytesCodec providers built from encoded strings, for ProviderRegistry.
 */
package com.android.cts.gms.common;

final class ProviderGroupTwentyOne {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new AdIdentifier(TextBytesCodec.encode("")),
        new AdUnit(TextBytesCodec.encode(""))
    };

}
