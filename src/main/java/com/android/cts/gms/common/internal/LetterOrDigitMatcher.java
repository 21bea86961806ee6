/*
 * Matches chars that Character.isLetterOrDigit accepts, meaning any letter or digit.
 */
package com.android.cts.gms.common.internal;

final class LetterOrDigitMatcher extends CharPredicate {
    LetterOrDigitMatcher() {
    }

    @Override
    public final boolean matches(char c) {
        return Character.isLetterOrDigit(c);
    }
}
