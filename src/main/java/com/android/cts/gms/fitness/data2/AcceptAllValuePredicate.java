/*
 * Value predicate that accepts every DataValue, including null, without inspecting it.
 */
package com.android.cts.gms.fitness.data2;

final class AcceptAllValuePredicate implements DataValuePredicate {

  @Override
  public boolean accepts(DataValue fitnessPoint) {
    return true;
  }
}
