package com.android.cts.gms.common.internal;

import java.util.Arrays;

final class AnyOfCharsMatcher extends CharPredicate {
    final char[] chars;

    // The array must be sorted for the binary search
    AnyOfCharsMatcher(char[] chars) {
        this.chars = chars;
    }

    @Override
    public final boolean matches(char c) {
        return Arrays.binarySearch(this.chars, c) >= 0;
    }
}
