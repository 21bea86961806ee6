/*
 * Converts a string to an Integer with Integer.valueOf, which throws NumberFormatException for
 * text that is not a plain integer.
 */
package com.android.cts.gms.fitness.config;

import com.google.common.base.Function;

final class IntegerParser implements Function {
    @Override
    public final Object apply(Object obj) {
        return Integer.valueOf((String) obj);
    }
}
