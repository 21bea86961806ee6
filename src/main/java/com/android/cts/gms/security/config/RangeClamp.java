/*
 * Keeps a value within min and max inclusive. With bounds 60000 and 600000, 30000 becomes 60000
 * and 900000 becomes 600000. A null value becomes max, not min.
 */
package com.android.cts.gms.security.config;

final class RangeClamp
        implements ValueFilter {
    private final Comparable min;
    private final Comparable max;

    @Override
    public final Object apply(Object value) {
        Comparable comparable = (Comparable) value;
        if (comparable == null) {
            comparable = max;
        } else if (comparable.compareTo(min) <= 0) {
            comparable = min;
        } else if (comparable.compareTo(max) > 0) {
            comparable = max;
        }
        return comparable;
    }

    RangeClamp(Comparable min, Comparable max) {
        this.min = min;
        this.max = max;
    }
}
