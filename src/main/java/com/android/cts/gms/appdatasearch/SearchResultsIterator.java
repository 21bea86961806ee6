package com.android.cts.gms.appdatasearch;

import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the rows of SearchResults. Row i's URI is the next intData[i] bytes of byteData; its
 * corpus is strings[stringOffsets[i]]; a section's text is the next intBundles[corpus][section][i]
 * bytes of byteBundles[corpus][section], the corpus's rows following each other in order.
 * next() returns the iterator itself, standing on that row.
 */
public class SearchResultsIterator implements Iterator<SearchResultsIterator> {
    private final SearchResults results;
    /**
     * Starts before the first row, so getUri, getCorpusName and getSection expect next() to have
     * been called.
     */
    private int row = -1;
    private int uriOffset;
    private int uriLength;

    SearchResultsIterator(SearchResults results) {
        this.results = results;
    }

    @Override
    public boolean hasNext() {
        return !results.hasQuery() && row + 1 < results.count;
    }

    @Override
    public SearchResultsIterator next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        row++;
        // URIs lie back to back in byteData. With intData {4, 6, 3}, rows 0, 1 and 2 start at 0, 4
        // and 10.
        uriOffset += uriLength;
        uriLength = results.intData[row];
        return this;
    }

    public String getUri() {
        return new String(results.byteData, uriOffset, uriLength, StandardCharsets.UTF_8);
    }

    public String getCorpusName() {
        return results.strings[results.stringOffsets[row]];
    }

    /** The row's text in the named section, or null when the results do not carry that section. */
    public String getSection(String name) {
        int corpus = results.stringOffsets[row];
        int[] lengths = results.intBundles[corpus].getIntArray(name);
        if (lengths == null) {
            return null;
        }
        // Only earlier rows of the same corpus come before this one in the section bytes. With
        // corpora {0, 1, 0} and lengths {3, 5, 4}, row 2 starts at 3.
        int offset = 0;
        for (int i = 0; i < row; i++) {
            if (results.stringOffsets[i] == corpus) {
                offset += lengths[i];
            }
        }
        return new String(results.byteBundles[corpus].getByteArray(name), offset, lengths[row], StandardCharsets.UTF_8);
    }
}
