/*
 * Mutable builder whose public fields callers set directly; build() checks them and then
 * constructs a DataSource from the builder itself.
 */
package com.android.cts.gms.fitness.data;

import com.android.cts.gms.common.internal.Preconditions;

public final class DataSourceBuilder {
	public int dataSourceType;
	public String name;
	public Application application;
	public Device device;
	public DataType dataType;
	String streamName;

    public DataSourceBuilder() {
    	// A value of -1 fails build()'s >= 0 check, so dataSourceType must be assigned before
    	// building.
    	dataSourceType = -1;
        streamName = "";
    }

	public final DataSourceBuilder setStreamName(String s) {
        // A null name fails this check; if this method is never called, the empty default from the
        // constructor stays in place.
        Preconditions.b(s != null, "Must specify a valid stream name");
        streamName = s;
        return this;
    }

    public final DataSource build() {
        Preconditions.a(dataType != null, "Must set data type");
        Preconditions.a(dataSourceType >= 0, "Must set data source type");
        return new DataSource(this, ((byte) (0)));
    }
}
