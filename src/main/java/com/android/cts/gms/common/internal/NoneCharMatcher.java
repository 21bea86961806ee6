/*
 * Character predicate that accepts no char. matchesAllOf holds only for an empty sequence, countIn
 * is 0, and or returns the other predicate unchanged, because adding nothing changes nothing.
 */
package com.android.cts.gms.common.internal;

final class NoneCharMatcher extends CharPredicate {
    NoneCharMatcher() {
    }

    @Override
    public final boolean matches(char c) {
        return false;
    }

    @Override
    public final boolean matchesAllOf(CharSequence charSequence) {
        return charSequence.length() == 0;
    }

    @Override
    public final int countIn(CharSequence charSequence) {
        Preconditions.checkNotNull(charSequence);
        return 0;
    }

    @Override
    public final CharPredicate or(CharPredicate charPredicate) {
        return Preconditions.checkNotNull(charPredicate);
    }
}
