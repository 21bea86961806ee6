/*
 * Matches a char when any predicate in its list does. The list is checked in order and stops at
 * the first match; an empty list matches nothing.
 */
package com.android.cts.gms.common.internal;

import java.util.ArrayList;
import java.util.List;

final class CompositeCharMatcher extends CharPredicate {
    List matchers;

    CompositeCharMatcher(List list) {
        this.matchers = list;
    }

    @Override
    public final boolean matches(char c) {
        for (CharPredicate matcher : (List<CharPredicate>) this.matchers) {
            if (matcher.matches(c)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final CharPredicate or(CharPredicate charPredicate) {
        // or copies the list before adding to it, so this matcher stays unchanged and a new one is
        // returned.
        ArrayList combined = new ArrayList(this.matchers);
        combined.add(Preconditions.checkNotNull(charPredicate));
        return new CompositeCharMatcher(combined);
    }
}
