package com.android.cts.gms.appdatasearch;

import android.os.Bundle;
import android.util.SparseArray;

import com.android.cts.gms.icing.DocumentEntry;
import com.android.cts.gms.icing.DocumentEntry2;
import com.android.cts.gms.icing.IcingConfig2;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the answers of the search calls that failed: each carries the error message where its
 * caller reads it (a SearchResults' query, which the call reports as status 8 with that message,
 * a response's status message) and no results.
 */
public final class AdMetadata {

    private AdMetadata() {
    }

    /** Query results with no rows that carry the error message. */
    public static SearchResults fromString(String errorMessage) {
        // fromString and searchResultsError give the same kind of result, so callers of either see
        // the same error shape.
        return new SearchResults(errorMessage);
    }

    /** Global query results with no rows that carry the error message. */
    public static SearchResults searchResultsError(String errorMessage) {
        return fromString(errorMessage);
    }

    /** A phrase affinity answer with no scores that carries the error message. */
    public static PhraseAffinityResponse phraseAffinityError(String errorMessage) {
        return new PhraseAffinityResponse(1, errorMessage, null, null);
    }

    /** An input method update answer with no updates that carries the error message. */
    public static PIMEUpdateResponse fromError(String errorMessage) {
        return new PIMEUpdateResponse(1, errorMessage, null, null);
    }

    /** Contextual IME suggestions: one update per suggested document (its text, uri, package, corpus). */
    public static PIMEUpdateResponse fromIndex(com.android.cts.gms.icing.proto.Index index) {
        // One update per section, in the index's order. An empty sections array gives an answer
        // with no updates.
        PIMEUpdate[] updates = new PIMEUpdate[index.sections.length];
        for (int i = 0; i < updates.length; i++) {
            com.android.cts.gms.icing.proto.Section2 section = index.sections[i];
            // A null summary stays null rather than becoming empty bytes. Otherwise the text is
            // sent as UTF-8 bytes.
            updates[i] = new PIMEUpdate(section.summary == null ? null : section.summary.getBytes(java.nio.charset.StandardCharsets.UTF_8),
                    section.url, section.publisher, null, section.title, 0, null, 0L, false, null);
        }
        return new PIMEUpdateResponse(null, updates);
    }

    /**
     * The results of the index's answer: one row per document it returned, with its uri and the
     * name of its corpus, which the corpus id (the index's positions) finds among the queried
     * corpora.
     */
    public static SearchResults fromResponse(IcingConfig2 config, DocumentEntry response, SparseArray corporaById, boolean semantic) {
        // The row count follows positions. Offsets, payload and scores are passed through
        // unchanged, so they are read against the same rows.
        int count = response.positions.length;
        List<String> corpusNames = new ArrayList<>();
        int[] stringOffsets = new int[count];
        for (int row = 0; row < count; row++) {
            // Every position must be a key of corporaById. A missing key gives null, and reading
            // its name then throws.
            String name = ((DocumentEntry2) corporaById.get(response.positions[row])).name;
            // Each distinct name is kept once, in order of first appearance, and stringOffsets
            // holds each row's index into that list. For example, rows in corpora A, B, A give
            // names [A, B] and offsets [0, 1, 0].
            if (!corpusNames.contains(name)) {
                corpusNames.add(name);
            }
            stringOffsets[row] = corpusNames.indexOf(name);
        }
        // One empty int bundle and one empty byte bundle per distinct corpus name, matched to
        // corpusNames by index.
        Bundle[] intBundles = new Bundle[corpusNames.size()];
        Bundle[] byteBundles = new Bundle[corpusNames.size()];
        for (int c = 0; c < intBundles.length; c++) {
            intBundles[c] = new Bundle();
            byteBundles[c] = new Bundle();
        }
        return new SearchResults(count, stringOffsets, corpusNames.toArray(new String[0]), response.offsets,
                response.payload, null, intBundles, byteBundles, null, response.scores, null);
    }
}
