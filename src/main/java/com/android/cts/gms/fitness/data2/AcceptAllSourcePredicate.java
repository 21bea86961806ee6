/*
 * Source predicate whose accepts returns true for every data source, null included.
 */
package com.android.cts.gms.fitness.data2;

final class AcceptAllSourcePredicate implements DataSourcePredicate {

  @Override
  public boolean accepts(DataSource2 fitnessPoint) {
    return true;
  }
}
