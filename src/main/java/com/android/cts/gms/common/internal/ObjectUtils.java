package com.android.cts.gms.common.internal;

import java.util.ArrayList;
import java.util.List;

/** Null-safe equality and a builder for toString() output of the form Name{key=value, ...}. */
public class ObjectUtils {
    ObjectUtils() {
    }

    /**
     * True for the same reference, including both null. A null against a non-null is false.
     * Otherwise a.equals(b) decides.
     */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static boolean equals(Object a, Object b) {
        return equal(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return equal(a, b);
    }

    public static ToStringHelper toStringHelper(Object instance) {
        return new ToStringHelper(instance);
    }

    public static final class ToStringHelper {
        private final List<String> parts = new ArrayList<String>();
        private final Object instance;

        ToStringHelper(Object instance) {
            this.instance = Preconditions.checkNotNull(instance);
        }

        /**
         * A null name throws NullPointerException; a null value prints as "null".
         */
        public final ToStringHelper add(String name, Object value) {
            parts.add(Preconditions.checkNotNull(name) + "=" + String.valueOf(value));
            return this;
        }

        public final ToStringHelper a(String name, Object value) {
            return add(name, value);
        }

        /**
         * Gives "Name{a=1, b=null}". The comma goes only between parts, and the name is the
         * runtime class's simple name, which is empty for an anonymous class.
         */
        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder(100)
                    .append(instance.getClass().getSimpleName()).append('{');
            int size = parts.size();
            for (int i = 0; i < size; i++) {
                builder.append(parts.get(i));
                if (i < size - 1) {
                    builder.append(", ");
                }
            }
            return builder.append('}').toString();
        }
    }
}
