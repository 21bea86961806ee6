/*
 * Wraps a DataSourcePredicate and forwards accepts to it. ACCEPT_ALL wraps the accept-everything
 * predicate and is the starting point that PredicateBuilder chains onto.
 */
package com.android.cts.gms.fitness.data2;

public final class DataSourcePredicateHolder implements DataSourcePredicate {

  public static final DataSourcePredicateHolder ACCEPT_ALL =
      new DataSourcePredicateHolder(DataSourcePredicates.ACCEPT_ALL);

  final DataSourcePredicate predicate;

  DataSourcePredicateHolder(DataSourcePredicate predicate) {
    this.predicate = predicate;
  }

  @Override
  public boolean accepts(DataSource2 source) {
    return predicate.accepts(source);
  }
}
