/*
 * Test that decides whether a given data source is accepted, returning true to keep it.
 */
package com.android.cts.gms.fitness.data2;

public interface DataSourcePredicate {
  public boolean accepts(DataSource2 dataSource);
}
