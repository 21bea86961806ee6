package com.android.cts.gms.fitness.config;

import com.google.l.a.u;

/**
 * Converts a string value to an Integer; input that is not numeric throws NumberFormatException.
 */
final class IntegerParser implements u {
    @Override
    public final Object a(Object obj) {
        return Integer.valueOf((String) obj);
    }
}
