package com.android.cts.gms.common.internal;

import java.util.Iterator;

/**
 * Joins the string forms of a sequence's items with a separator.
 */
public final class Joiner {
    private final String separator;

    private Joiner(String separator) {
        this.separator = separator;
    }

    public static Joiner on(String separator) {
        return new Joiner(separator);
    }

    /** Appends the joined items to the builder and returns the builder. */
    public final StringBuilder joinInto(StringBuilder builder, Iterable items) {
        Iterator it = items.iterator();
        if (it.hasNext()) {
            builder.append(it.next());
            while (it.hasNext()) {
                builder.append(separator).append(it.next());
            }
        }
        return builder;
    }

    public final String join(Iterable items) {
        return joinInto(new StringBuilder(), items).toString();
    }
}
