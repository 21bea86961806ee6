/*
 * Matches chars for which Character.isLetter is true, in any script.
 */
package com.android.cts.gms.common.internal;

final class LetterMatcher extends CharPredicate {
    LetterMatcher() {
    }

    @Override
    public final boolean matches(char c) {
        return Character.isLetter(c);
    }
}
