/*
 * Fluent builder for DataSource2, where each setter returns a DataSourceBuilder so calls can be
 * chained before build produces the source.
 */
package com.android.cts.gms.fitness.data2;

public interface DataSourceBuilder {
  DataSourceBuilder setName(String name);
  DataSourceBuilder setType(DataSourceType type);
  DataSourceBuilder setAppInfo(AppInfo appInfo);
  DataSourceBuilder setStreamName(String streamName);
  DataSourceBuilder setOriginDataTypeName(String originDataTypeName);
  DataSourceBuilder setIntValue(IntValue intValue);
  DataSource2 build();
}
