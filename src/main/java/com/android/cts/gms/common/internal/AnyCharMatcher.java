/*
 * Character predicate that accepts every char. matchesAllOf is true for any non-null sequence,
 * countIn is the sequence length, and or returns this matcher, because no other predicate can
 * widen it.
 */
package com.android.cts.gms.common.internal;

final class AnyCharMatcher extends CharPredicate {
    AnyCharMatcher() {
    }

    @Override
    public final boolean matches(char c) {
        return true;
    }

    @Override
    public final boolean matchesAllOf(CharSequence charSequence) {
        Preconditions.checkNotNull(charSequence);
        return true;
    }

    @Override
    public final int countIn(CharSequence charSequence) {
        return charSequence.length();
    }

    @Override
    public final CharPredicate or(CharPredicate charPredicate) {
        Preconditions.checkNotNull(charPredicate);
        return this;
    }
}
