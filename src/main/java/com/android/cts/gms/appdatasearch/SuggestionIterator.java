package com.android.cts.gms.appdatasearch;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the suggestions of SuggestionResults, each with its label; next() returns the iterator
 * itself, standing on that suggestion.
 */
public class SuggestionIterator implements Iterator<SuggestionIterator> {
    private final SuggestionResults results;
    /**
     * Starts before the first suggestion, so the getters need a prior next().
     */
    private int index = -1;

    SuggestionIterator(SuggestionResults results) {
        this.results = results;
    }

    @Override
    public boolean hasNext() {
        // A null suggestions array reads as empty.
        return results.suggestions != null && index + 1 < results.suggestions.length;
    }

    @Override
    public SuggestionIterator next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        index++;
        return this;
    }

    public String getSuggestion() {
        return results.suggestions[index];
    }

    /**
     * Indexed like suggestions, so labels must be at least as long.
     */
    public String getLabel() {
        return results.labels[index];
    }
}
