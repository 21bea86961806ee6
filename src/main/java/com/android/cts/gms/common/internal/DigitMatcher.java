/*
 * Matches chars for which Character.isDigit is true, including non-ASCII digits.
 */
package com.android.cts.gms.common.internal;

final class DigitMatcher extends CharPredicate {
    DigitMatcher() {
    }

    @Override
    public final boolean matches(char c) {
        return Character.isDigit(c);
    }
}
