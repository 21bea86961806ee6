package com.android.cts.gms.icing.impl;

/** How many contextual suggestions to make at most. */
public final class SuggestionOptions {
    /**
     * No range is enforced here. Zero or a negative count is stored as given.
     */
    public final int count;

    public SuggestionOptions(int count) {
        this.count = count;
    }
}
