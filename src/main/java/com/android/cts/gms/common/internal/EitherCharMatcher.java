/*
 * Matches exactly two chars, first and second. If both are the same char, it behaves as a
 * single-char matcher.
 */
package com.android.cts.gms.common.internal;

final class EitherCharMatcher extends CharPredicate {
    final char first;
    final char second;

    EitherCharMatcher(char first, char second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.first || c == this.second;
    }
}
