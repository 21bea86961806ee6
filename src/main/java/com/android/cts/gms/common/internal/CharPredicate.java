package com.android.cts.gms.common.internal;

import java.util.ArrayList;

/**
 * A test on single chars; the subclasses in this package are its kinds.
 */
abstract class CharPredicate {
    public abstract boolean matches(char c);

    public boolean matchesAllOf(CharSequence charSequence) {
        // Scans from the end. An empty sequence matches.
        for (int i = charSequence.length() - 1; i >= 0; i--) {
            if (!matches(charSequence.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public int countIn(CharSequence charSequence) {
        int count = 0;
        for (int i = 0; i < charSequence.length(); i++) {
            if (matches(charSequence.charAt(i))) {
                count++;
            }
        }
        return count;
    }

    public CharPredicate or(CharPredicate charPredicate) {
        ArrayList matchers = new ArrayList();
        matchers.add(this);
        // A null argument throws here in or(), not later in matches().
        matchers.add(Preconditions.checkNotNull(charPredicate));
        return new CompositeCharMatcher(matchers);
    }
}
