/*
 * Holds a shared value predicate that accepts every DataValue.
 */
package com.android.cts.gms.fitness.data2;

public final class DataValuePredicates {

  public static final DataValuePredicate ACCEPT_ALL = new AcceptAllValuePredicate();
}
