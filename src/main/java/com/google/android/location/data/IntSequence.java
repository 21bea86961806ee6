package com.google.android.location.data;

/**
 * A sequence of ints read one at a time, as the activity classifier walks its past results.
 */
public interface IntSequence {
    boolean hasNext();

    /**
     * hasNext tells whether next still has an int to give.
     */
    int next();
}
