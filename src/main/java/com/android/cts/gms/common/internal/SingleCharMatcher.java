/*
 * Matches one char, matchChar, and nothing else.
 */
package com.android.cts.gms.common.internal;

final class SingleCharMatcher extends CharPredicate {
    final char matchChar;

    SingleCharMatcher(char c) {
        this.matchChar = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.matchChar;
    }

    @Override
    public final CharPredicate or(CharPredicate charPredicate) {
        // If the other predicate already matches matchChar, the union is that predicate itself, so
        // it is returned as is. For example, 'a' or a range of a to z gives back the range.
        return charPredicate.matches(this.matchChar) ? charPredicate : super.or(charPredicate);
    }
}
