/*
 * Matches chars that Character.isUpperCase accepts, in any script, not only ASCII.
 */
package com.android.cts.gms.common.internal;

final class UpperCaseMatcher extends CharPredicate {
    UpperCaseMatcher() {
    }

    @Override
    public final boolean matches(char c) {
        return Character.isUpperCase(c);
    }
}
