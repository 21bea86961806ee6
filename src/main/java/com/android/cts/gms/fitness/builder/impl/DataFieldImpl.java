package com.android.cts.gms.fitness.builder.impl;

import com.android.cts.gms.fitness.data2.IntValue;
import com.google.ag.a.b.a.rpc.ReportTarget;

/**
 * Implementation of IntValue backed by a proto.
 */
public final class DataFieldImpl implements IntValue {
    final ReportTarget proto;

    public DataFieldImpl(ReportTarget proto) {
        this.proto = proto;
    }

    @Override
    public int getValue() {
        return proto.type;
    }

    /**
     * Equality follows the wrapped proto, which keeps equals on data sources consistent when target is
     * set.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        DataFieldImpl that = (DataFieldImpl) other;
        return proto.equals(that.proto);
    }

    @Override
    public int hashCode() {
        return proto.hashCode();
    }
}
