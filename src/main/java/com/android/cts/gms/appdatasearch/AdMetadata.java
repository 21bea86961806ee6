package com.android.cts.gms.appdatasearch;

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
}
