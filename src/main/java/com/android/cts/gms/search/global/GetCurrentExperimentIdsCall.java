/*
 * Empty class with only a no-argument constructor and no state.
 */
package com.android.cts.gms.search.global;

public final class GetCurrentExperimentIdsCall
{
  public GetCurrentExperimentIdsCall()
  {
  }
}
