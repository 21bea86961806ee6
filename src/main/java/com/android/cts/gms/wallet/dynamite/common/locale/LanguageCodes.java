package com.android.cts.gms.wallet.dynamite.common.locale;

import java.util.Locale;

/** Compares language codes ("ja", "ja_JP", "ja-Latn"). */
public final class LanguageCodes {
    private LanguageCodes() {
    }

    /** Whether both codes name the same language (their first parts match, case aside). */
    public static boolean isSameLanguage(String first, String second) {
        if (first == null || second == null) {
            // Two nulls match; a null never matches a code.
            return first == second;
        }
        // Lower-cased in Locale.US so the device locale cannot change letters. "JA-Latn" and
        // "ja_JP" match.
        return first.split("[-_]", 2)[0].toLowerCase(Locale.US)
                .equals(second.split("[-_]", 2)[0].toLowerCase(Locale.US));
    }
}
