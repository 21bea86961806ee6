package com.google.d.a.a.b.codec;

/** What a codec writes into the first slot of a wrapped value: the name of the value's type. */
public final class ParseContext {
    public final String value;

    /**
     * Stores the name as given, with no check for null or empty.
     */
    public ParseContext(String value) {
        this.value = value;
    }
}
