package com.android.cts.gms.people.internal;

/** Formats name and value pairs as "name=value, name=value". */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String format(Object[] namesAndValues) {
        StringBuilder sb = new StringBuilder();
        // Pairs stop at the last full pair. {"a", 1, "b"} gives "a=1", and an empty array gives
        // "".
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(namesAndValues[i]).append('=').append(namesAndValues[i + 1]);
        }
        return sb.toString();
    }
}
