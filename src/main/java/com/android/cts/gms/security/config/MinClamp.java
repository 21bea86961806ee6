/*
 * Raises a value to a floor: null or anything below minimum becomes minimum. With a floor of
 * 43200000, an input of 1000 returns 43200000 and 90000000 is returned unchanged.
 */
package com.android.cts.gms.security.config;

final class MinClamp
        implements ValueFilter {
    private final Comparable minimum;

    @Override
    public final Object apply(Object value) {
        Comparable comparable = (Comparable) value;
        if (comparable == null) {
            comparable = minimum;
        } else if (comparable.compareTo(minimum) < 0) {
            comparable = minimum;
        }
        return comparable;
    }

    MinClamp(Comparable minimum) {
        this.minimum = minimum;
    }
}
