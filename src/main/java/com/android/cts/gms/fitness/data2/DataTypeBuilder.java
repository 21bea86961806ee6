/*
 * Mutable public fields collect the settings for a DataType2. Build rejects a missing name or
 * filter with IllegalStateException, while the numeric fields default to 0 and enabled defaults to
 * true.
 */
package com.android.cts.gms.fitness.data2;

public final class DataTypeBuilder {
  public String name = null;

  public DataSourcePredicate filter = null;

  public boolean enabled = true;

  public boolean aggregated = false;

  public boolean persistent = false;

  public boolean derived = false;

  public int limit = 0;

  public int depth = 0;

  public int interval = 0;

  public int maxValues = 0;

  /**
   * Each call creates a new DataType2 from the current field values.
   */
  public final DataType2 build() {
    if (name == null) {
      throw new IllegalStateException("data type name must be set");
    }
    if (filter == null) {
      throw new IllegalStateException("data source predicate must be set");
    }
    return new DataType2(this);
  }
}
