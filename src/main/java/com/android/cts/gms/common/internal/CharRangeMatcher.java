/*
 * Matches any char in the inclusive range from startChar to endChar, so a range of 'a' to 'z'
 * accepts both 'a' and 'z'. A reversed range matches nothing.
 */
package com.android.cts.gms.common.internal;

final class CharRangeMatcher extends CharPredicate {
    final char endChar;
    final char startChar;

    CharRangeMatcher(char startChar, char endChar) {
        this.startChar = startChar;
        this.endChar = endChar;
    }

    @Override
    public final boolean matches(char c) {
        return this.startChar <= c && c <= this.endChar;
    }
}
