package com.android.cts.gms.common;

/** An entry of a provider table. */
final class ChoiceListAdapter extends TextBytesCodec {
    /**
     * The encoded text is handled by TextBytesCodec; this class adds nothing.
     */
    ChoiceListAdapter(String encoded) {
        super(encoded);
    }
}
