/*
 * Combines two holders with a short-circuit AND: right is never consulted when left rejects the
 * source, and both must accept to give true.
 */
package com.android.cts.gms.fitness.data2;

final class AndSourcePredicate implements DataSourcePredicate {

  final DataSourcePredicateHolder left;

  final DataSourcePredicateHolder right;

  AndSourcePredicate(DataSourcePredicateHolder left, DataSourcePredicateHolder right) {
    this.left = left;
    this.right = right;
  }

  @Override
  public boolean accepts(DataSource2 source) {
    return left.predicate.accepts(source) && right.accepts(source);
  }

}
