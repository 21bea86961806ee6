package com.android.cts.gms.fitness.builder.impl;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.fitness.data2.DataValue;
import com.google.ag.a.b.a.rpc.NumericValue;

/**
 * Implementation of DataValue backed by a numeric value proto.
 */
public final class DataValueImpl implements DataValue {
    public DataValueImpl(NumericValue proto) {
        this.proto = proto;
    }

    @Override
    public int getInt() {
        // Throws when no int is stored; check isInt first.
        return Preconditions.checkNotNull(proto.count);
    }

    @Override
    public boolean isInt() {
        // Int and float are told apart by which of count and ratio is set.
        return proto != null && proto.count != null;
    }

    @Override
    public float getFloat() {
        return Preconditions.checkNotNull(proto.ratio).floatValue();
    }

    @Override
    public boolean isFloat() {
        return proto != null && proto.ratio != null;
    }

    private final NumericValue proto;
}
