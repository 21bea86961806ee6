/*
 * Contract for a named reader that lists its data sources, builds data sets from sources, and
 * reads data sets over a duration and interval.
 */
package com.android.cts.gms.fitness.data2;

import java.util.List;

public interface DataReader {

  String getName();

  List<DataSource2> getDataSources();

  List<DataSet2> buildDataSets(DataSourceBuilderProvider sourceBuilder, List<DataSource2> sources);

  List<DataSet2> readDataSets(
      List<DataSource2> sources, long duration, long interval, DataSetBuilderProvider dataSetBuilder);
}
