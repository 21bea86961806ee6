/*
 * Holds three TextBytesCodec providers built from encoded strings; ProviderRegistry's short list
 * takes only the first two.
 */
package com.android.cts.gms.common;

final class ProviderGroupTwentyFour {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new FirstProviderTwentyFour(TextBytesCodec.encode("")),
        new ByteBlobDefault(TextBytesCodec.encode("")),
        new ThirdProviderTwentyFour(TextBytesCodec.encode(""))
    };

}
