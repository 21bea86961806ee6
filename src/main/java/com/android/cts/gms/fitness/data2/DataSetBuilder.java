/*
 * Builder exposing sub-builders for the data source and for the start and end points.
 */
package com.android.cts.gms.fitness.data2;

public interface DataSetBuilder {
  DataSourceBuilder getDataSourceBuilder();
  DataPointBuilder getStartPointBuilder();
  DataPointBuilder getEndPointBuilder();
  DataSet2 build();
}
