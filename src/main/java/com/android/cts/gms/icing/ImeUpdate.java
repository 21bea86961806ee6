package com.android.cts.gms.icing;

/** One change of an IME corpus's document, as the IME update tracker reads it from the index. */
public final class ImeUpdate {
    /** A named value of the update (the IME sections' texts' lengths, by section name). */
    public static final class Value {
        public final String name;
        public final double value;

        public Value(String name, double value) {
            this.name = name;
            this.value = value;
        }
    }

    public int corpusId;
    public String uri;
    public byte[] content;
    public int score;
    /**
     * Starts as an empty array rather than null; the other fields keep Java's defaults (null, 0,
     * false) until set.
     */
    public Value[] namedValues = new Value[0];
    public long timestamp;
    public boolean deleted;
}
