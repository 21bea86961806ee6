package com.android.cts.gms.fitness.data.types;

import com.google.ag.a.b.a.rpc.NumericValue;

/** A point's field value in the fitness server's message form. */
public final class ValueConverter {

    private ValueConverter() {
    }

    /** A float field's value, held as the message's ratio. */
    public static NumericValue fromFloat(Float value) {
        NumericValue proto = new NumericValue();
        // Only ratio is set. A null value throws when unboxed.
        proto.ratio = (double) value;
        return proto;
    }

    /** An integer field's value, held as the message's count. */
    public static NumericValue fromInt(Integer value) {
        NumericValue proto = new NumericValue();
        // Only count is set; ratio stays unset.
        proto.count = value;
        return proto;
    }

    /**
     * Overloads are picked by the argument type: 1 goes to count and 1f goes to ratio.
     */
    public static NumericValue valueOf(int value) {
        return fromInt(value);
    }

    public static NumericValue valueOf(float value) {
        return fromFloat(value);
    }

    /** A copy of the values, each value copied. */
    public static NumericValue[] copyOf(NumericValue[] values) {
        NumericValue[] copy = new NumericValue[values.length];
        for (int i = 0; i < values.length; i++) {
            // Null entries stay null in the copy. Only count and ratio are copied into the new
            // values.
            if (values[i] != null) {
                copy[i] = new NumericValue();
                copy[i].count = values[i].count;
                copy[i].ratio = values[i].ratio;
            }
        }
        return copy;
    }
}
