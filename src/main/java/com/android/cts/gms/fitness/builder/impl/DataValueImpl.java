package com.android.cts.gms.fitness.builder.impl;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.fitness.data2.DataValue;
import com.google.ag.a.b.a.rpc.j;

/**
 * Implementation of DataValue backed by a numeric value proto.
 */
public final class DataValueImpl implements DataValue {
    public DataValueImpl(j proto) {
        this.proto = proto;
    }

    @Override
    public int getInt() {
        // Throws when no int is stored; check isInt first.
        return Preconditions.checkNotNull(proto.a);
    }

    @Override
    public boolean isInt() {
        // Int and float are told apart by which of a and b is set.
        return proto != null && proto.a != null;
    }

    @Override
    public float getFloat() {
        return Preconditions.checkNotNull(proto.b).floatValue();
    }

    @Override
    public boolean isFloat() {
        return proto != null && proto.b != null;
    }

    private final j proto;
}
