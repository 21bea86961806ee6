package com.android.cts.gms.common;

/**
 * One entry of the provider tables (ProviderRegistry). The table keeps each entry in its encoded
 * text form: nothing here decodes it; entries compare by that text.
 */
abstract class TextBytesCodec {
    private final String encoded;

    TextBytesCodec(String encoded) {
        this.encoded = encoded;
    }

    /** The entry's encoded form, kept as the table gives it. */
    static String encode(String text) {
        // The text is returned unchanged, because the tables pass their entries already encoded.
        return text;
    }

    @Override
    public boolean equals(Object other) {
        // The subclass does not count, so entries of different classes with the same text are
        // equal.
        return other instanceof TextBytesCodec && encoded.equals(((TextBytesCodec) other).encoded);
    }

    @Override
    public int hashCode() {
        return encoded.hashCode();
    }
}
