package com.android.cts.gms.icing.impl;

import android.text.TextUtils;

/**
 * Checks the arguments of the search calls; each check gives an error message, or null when the
 * arguments are good.
 */
public final class NameValidator {

    static final int MAX_CORPUS_NAME_LENGTH = 100;

    private NameValidator() {
    }

    public static String validateCorpusName(String corpusName) {
        if (TextUtils.isEmpty(corpusName)) {
            return "Corpus name is empty";
        }
        if (corpusName.length() > MAX_CORPUS_NAME_LENGTH) {
            return "Corpus name is longer than " + MAX_CORPUS_NAME_LENGTH + ": " + corpusName;
        }
        return null;
    }

    public static String validateIndexingArgs(String corpusName, long documentCount) {
        String error = validateCorpusName(corpusName);
        if (error == null && documentCount < 0) {
            error = "Negative document count: " + documentCount;
        }
        return error;
    }
}
