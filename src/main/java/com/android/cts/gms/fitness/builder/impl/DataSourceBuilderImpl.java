/*
 * Collects data source fields into a ReportInfo proto and turns it into a DataSourceImpl in
 * create. Every setter first runs the inherited checkNotBuilt guard, including the interface
 * aliases that delegate to setPackage, setDataSourceName and setType2. App info is staged in an
 * AppInfoHolder and moved into range only at create. After that, the stream id is derived from the
 * filled proto and stored in name, the one field that DataSourceImpl's constructor requires.
 */
package com.android.cts.gms.fitness.builder.impl;

import com.android.cts.gms.fitness.data2.AppInfo;
import com.android.cts.gms.fitness.data2.CachedBuilder;
import com.android.cts.gms.fitness.data2.DataSource2;
import com.android.cts.gms.fitness.data2.DataSourceBuilder;
import com.android.cts.gms.fitness.data2.DataSourceType;
import com.android.cts.gms.fitness.data2.IntValue;
import com.android.cts.gms.fitness.data2.Marker;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.DataSourceNames;
import com.google.ag.a.b.a.rpc.ReportInfo;

/**
 * Default implementation for building data sources, keeps track of state
 * internally through the use of a proto object.
 */
public final class DataSourceBuilderImpl extends CachedBuilder<DataSource2>
        implements DataSourceBuilder {
    private final ReportInfo proto = new ReportInfo();

    private AppInfoHolder appInfo = null;
    private Marker format = null;

    @Override
    public DataSourceBuilder setType(DataSourceType type) {
        return setType2(type);
    }

    @Override
    public DataSourceBuilder setIntValue(IntValue intValue) {
        checkNotBuilt();
        format = null;
        // Only DataFieldImpl is accepted; any other IntValue implementation fails the cast with
        // ClassCastException. The target proto is shared by reference.
        proto.target = ((DataFieldImpl) intValue).proto;
        return this;
    }

    @Override
    public DataSourceBuilder setName(String s) {
        return setPackage(s);
    }

    @Override
    public DataSourceBuilder setStreamName(String s) {
        return setDataSourceName(s);
    }

    /** The name that getDataTypeName reads back, as DataPointBuilderImpl copies it. */
    @Override
    public DataSourceBuilder setOriginDataTypeName(String s) {
        return setDataSourceName(s);
    }

    @Override
    public DataSource2 create() {
        if (appInfo != null) {
            proto.range = new AppInfoAdapter(appInfo.proto).proto;
            appInfo.proto = null;
        }

        // Runs last, so the stream id is derived from the proto after every setter and the app
        // info step above have filled it in.
        proto.name = DataSourceNames.createStreamId(proto);
        return new DataSourceImpl(proto);
    }

    public DataSourceBuilderImpl setPackage(String str) {
        checkNotBuilt();
        proto.section = DataSourceNameUtils.fromPackageName(str);
        return this;
    }

    public DataSourceBuilderImpl setDataSourceName(String str) {
        checkNotBuilt();
        proto.url = str;
        return this;
    }

    /**
     * Any other type value leaves kind unchanged.
     */
    public DataSourceBuilderImpl setType2(DataSourceType dataSourceType) {
        checkNotBuilt();
        // Maps RAW to 0 and DERIVED to 1, the values that DataSourceImpl.getType maps back; a null
        // type throws NullPointerException at the switch.
        switch (dataSourceType) {
            case RAW:
                proto.kind = 0;
                break;
            case DERIVED:
                proto.kind = 1;
                break;
        }

        return this;
    }

    @Override
    public DataSourceBuilder setAppInfo(AppInfo app) {
        checkNotBuilt();
        checkNotBuilt();
        // Repeated calls reuse one holder, so the last app's package and name win.
        if (appInfo == null) {
            appInfo = new AppInfoHolder();
        }

        appInfo.proto.key = app.getPackageName();
        appInfo.proto.value = app.getAppName();
        return this;
    }
}
