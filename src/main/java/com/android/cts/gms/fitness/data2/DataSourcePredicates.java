/*
 * Holds a shared source predicate that accepts every data source.
 */
package com.android.cts.gms.fitness.data2;

public final class DataSourcePredicates {

  public static final DataSourcePredicate ACCEPT_ALL = new AcceptAllSourcePredicate();
}
