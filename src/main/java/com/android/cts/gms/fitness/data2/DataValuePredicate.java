/*
 * Test that decides whether one DataValue is accepted.
 */
package com.android.cts.gms.fitness.data2;

public interface DataValuePredicate {
  public boolean accepts(DataValue dataValue);
}
