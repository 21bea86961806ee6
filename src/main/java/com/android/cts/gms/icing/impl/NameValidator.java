package com.android.cts.gms.icing.impl;

import android.text.TextUtils;

import com.android.cts.gms.appdatasearch.GlobalSearchQuerySpecification;
import com.android.cts.gms.appdatasearch.PhraseAffinityCorpusSpec;
import com.android.cts.gms.appdatasearch.QuerySpecification;

/**
 * Checks the arguments of the search calls; each check gives an error message, or null when the
 * arguments are good.
 */
public final class NameValidator {

    /**
     * A name of 100 characters passes and one of 101 fails.
     */
    static final int MAX_CORPUS_NAME_LENGTH = 100;

    private NameValidator() {
    }

    public static String validateCorpusName(String corpusName) {
        // Both null and empty names fail.
        if (TextUtils.isEmpty(corpusName)) {
            return "Corpus name is empty";
        }
        if (corpusName.length() > MAX_CORPUS_NAME_LENGTH) {
            return "Corpus name is longer than " + MAX_CORPUS_NAME_LENGTH + ": " + corpusName;
        }
        return null;
    }

    /** An IME's app id is not negative. */
    public static String validateId(int appId) {
        // An app id of 0 passes.
        return appId < 0 ? "Negative app id: " + appId : null;
    }

    /** A limit of suggestions is positive. */
    public static String validateLimit(int limit) {
        // A limit of 0 fails.
        return limit <= 0 ? "Limit is not positive: " + limit : null;
    }

    public static String validateIndexingArgs(String corpusName, long documentCount) {
        String error = validateCorpusName(corpusName);
        // A bad name is reported before the count is looked at. A count of 0 passes.
        if (error == null && documentCount < 0) {
            error = "Negative document count: " + documentCount;
        }
        return error;
    }

    /**
     * The error of a query's arguments, or null: a query and a package, a start and a count that
     * are not negative, and good corpus names.
     */
    public static String buildKey(String query, String packageName, String[] corpusNames, int start, int numResults, QuerySpecification spec) {
        if (query == null) {
            return "Query is null";
        }
        if (TextUtils.isEmpty(packageName)) {
            return "Package name is empty";
        }
        // A start or count of 0 passes.
        if (start < 0 || numResults < 0) {
            return "Negative start or number of results: " + start + ", " + numResults;
        }
        // A null list of corpus names passes. Only the first bad name is reported, so later names
        // go unchecked.
        if (corpusNames != null) {
            for (String corpusName : corpusNames) {
                String error = validateCorpusName(corpusName);
                if (error != null) {
                    return error;
                }
            }
        }
        return null;
    }

    /** The error of a global query's arguments, or null: a query, and a start and a count that are not negative. */
    public static String validateQuery(String query, int start, int numResults, GlobalSearchQuerySpecification spec) {
        // Unlike buildKey, no package or corpus name is checked.
        if (query == null) {
            return "Query is null";
        }
        if (start < 0 || numResults < 0) {
            return "Negative start or number of results: " + start + ", " + numResults;
        }
        return null;
    }

    /** The error of a phrase affinity request, or null: a query and at least one corpus, each named. */
    public static String validatePhraseAffinity(String query, PhraseAffinityCorpusSpec[] corpusSpecs) {
        if (query == null) {
            return "Query is null";
        }
        if (corpusSpecs == null || corpusSpecs.length == 0) {
            return "No corpus given";
        }
        for (PhraseAffinityCorpusSpec spec : corpusSpecs) {
            // A null spec, a null id and an empty package all report the same message.
            if (spec == null || spec.corpusId == null || TextUtils.isEmpty(spec.corpusId.packageName)) {
                return "Package name is empty";
            }
            // The package is checked before the name, so the first spec with either fault is the
            // one reported.
            String error = validateCorpusName(spec.corpusId.corpusName);
            if (error != null) {
                return error;
            }
        }
        return null;
    }
}
