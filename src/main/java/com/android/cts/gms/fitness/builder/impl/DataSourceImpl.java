/*
 * Wraps a ReportInfo proto as a read-only data source and maps its fields to the interface:
 * section.title to the name, name to the stream id, url to the data type name, kind to the type,
 * range to app info and target to the int value. Equality and hash code follow the proto, so two
 * instances over equal protos compare equal.
 */
package com.android.cts.gms.fitness.builder.impl;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.fitness.data2.AppInfo;
import com.android.cts.gms.fitness.data2.DataSource2;
import com.android.cts.gms.fitness.data2.DataSourceType;
import com.android.cts.gms.fitness.data2.IntValue;
import com.google.ag.a.b.a.rpc.ReportInfo;

/**
 * Default implementation of DataSource.
 */
public final class DataSourceImpl implements DataSource2 {
    public DataSourceImpl(ReportInfo proto) {
        // A data source must carry a stream id in name; builders set it in create before
        // construction.
        Preconditions.checkNotNullWithMessage((Object) proto.name, "Missing stream id");
        this.proto = proto;
    }

    @Override
    public AppInfo getAppInfo() {
        // An unset optional field maps to null rather than to an empty wrapper.
        return proto.range == null ? null : new AppInfoAdapter(proto.range);
    }

    @Override
    public String getName() {
        return proto.section.title;
    }

    @Override
    public String getStreamName() {
        return proto.name;
    }

    @Override
    public String getDataTypeName() {
        return proto.url;
    }

    @Override
    public DataSourceType getType() {
        // Only 0 and 1 are valid, mirroring DataSourceBuilderImpl.setType2. Any other kind throws
        // IllegalStateException when the type is read, not when the source is built.
        switch(proto.kind) {
            case 0:
                return DataSourceType.RAW;

            case 1:
                return DataSourceType.DERIVED;

            default:
                throw new IllegalStateException("Unrecognized data source type.");
        }
    }

    @Override
    public IntValue getIntValue() {
        return proto.target == null ? null : new DataFieldImpl(proto.target);
    }

    @Override
    public String toString() {
        return proto.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        DataSourceImpl o = (DataSourceImpl) other;
        return proto.equals(o.proto);
    }

    @Override
    public int hashCode() {
        return proto.hashCode();
    }

    public final ReportInfo proto;
}
