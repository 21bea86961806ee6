/*
 * Describes a data source: its stream, name, data type name, app, type and an int value.
 */
package com.android.cts.gms.fitness.data2;

public interface DataSource2 {

  String getStreamName();

  String getName();

  String getDataTypeName();

  AppInfo getAppInfo();

  DataSourceType getType();

  IntValue getIntValue();
}
