/*
 * Final settings for one data type, copied field by field from a DataTypeBuilder whose build
 * checks that name and filter are set. The constructor is package-private, so only code in this
 * package can create instances.
 */
package com.android.cts.gms.fitness.data2;

public final class DataType2 {

  public final String name;

  public final DataSourcePredicate filter;

  private final boolean enabled;

  public final int limit;

  private final int depth;

  public final int interval;

  public final int maxValues;

  public final boolean aggregated;

  public final boolean persistent;

  private final boolean derived;

  DataType2(DataTypeBuilder builder) {
    name = builder.name;
    filter = builder.filter;
    enabled = builder.enabled;
    limit = builder.limit;
    depth = builder.depth;
    interval = builder.interval;
    maxValues = builder.maxValues;
    aggregated = builder.aggregated;
    persistent = builder.persistent;
    derived = builder.derived;
  }
}
