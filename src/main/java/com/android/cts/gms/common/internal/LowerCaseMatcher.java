/*
 * Matches chars that Character.isLowerCase accepts, in any script, not only ASCII.
 */
package com.android.cts.gms.common.internal;

final class LowerCaseMatcher extends CharPredicate {
    LowerCaseMatcher() {
    }

    @Override
    public final boolean matches(char c) {
        return Character.isLowerCase(c);
    }
}
