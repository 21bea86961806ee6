/*
 * Holds two TextBytesCodec providers, each built from an encoded string, for ProviderRegistry.
 */
package com.android.cts.gms.common;

final class ProviderGroupFourteen {
    static final TextBytesCodec[] entries = new TextBytesCodec[] {
        new ChoiceListAdapter(TextBytesCodec.encode("")),
        new RequiredActionListener(TextBytesCodec.encode(""))
    };

}
