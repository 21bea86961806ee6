/*
 * Read access to a data set's points, a single point by index, its source and its size.
 */
package com.android.cts.gms.fitness.data2;

import java.util.List;

public interface DataSet2 {
  List<DataPoint2> getDataPoints();
  DataPoint2 getDataPoint(int index);
  DataSource2 getDataSource();
  int getSize();
}
