/*
 * Immutable pair of location consent flags, compared by value so that the update task can skip
 * notifications when a refreshed state matches the cached one.
 */
package com.google.android.contextmanager.consent.model;

import java.util.Arrays;

public final class ConsentState
{
  public final boolean locationHistoryEnabled;
  public final boolean locationReportingEnabled;

  public ConsentState(boolean paramBoolean1, boolean paramBoolean2)
  {
    this.locationHistoryEnabled = paramBoolean1;
    this.locationReportingEnabled = paramBoolean2;
  }

  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) return true;
    if (!(paramObject instanceof ConsentState)) return false;
    ConsentState localConsentState = (ConsentState)paramObject;
    if ((this.locationHistoryEnabled == localConsentState.locationHistoryEnabled) && (this.locationReportingEnabled == localConsentState.locationReportingEnabled))
      return true;

    return false;
  }

  public final int hashCode()
  {
    Object[] arrayOfObject = new Object[2];
    arrayOfObject[0] = Boolean.valueOf(this.locationHistoryEnabled);
    arrayOfObject[1] = Boolean.valueOf(this.locationReportingEnabled);
    // Hashes the two flags as Boolean objects, which keeps hashCode consistent with equals
    // comparing both fields.
    return Arrays.hashCode(arrayOfObject);
  }

  public final String toString() {
    // For example, history on and reporting off gives "LH=true, LR=false".
    return "LH=" + this.locationHistoryEnabled + ", LR=" + this.locationReportingEnabled;
  }
}
