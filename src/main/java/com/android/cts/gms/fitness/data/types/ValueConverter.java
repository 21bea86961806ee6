package com.android.cts.gms.fitness.data.types;

import com.google.ag.a.b.a.rpc.NumericValue;

/** A point's field value in the fitness server's message form. */
public final class ValueConverter {

    private ValueConverter() {
    }

    /** A float field's value, held as the message's ratio. */
    public static NumericValue fromFloat(Float value) {
        NumericValue proto = new NumericValue();
        proto.ratio = (double) value;
        return proto;
    }

    /** An integer field's value, held as the message's count. */
    public static NumericValue fromInt(Integer value) {
        NumericValue proto = new NumericValue();
        proto.count = value;
        return proto;
    }

    public static NumericValue valueOf(int value) {
        return fromInt(value);
    }

    public static NumericValue valueOf(float value) {
        return fromFloat(value);
    }
}
