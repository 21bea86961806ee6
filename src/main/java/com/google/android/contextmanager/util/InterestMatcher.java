package com.google.android.contextmanager.util;

import com.android.cts.gms.contextmanager.ContextData;
import com.google.android.contextmanager.interest.InterestRecord;

import java.util.Collection;

/** Whether a context matches one of a consumer's interest records. */
public final class InterestMatcher {
  private InterestMatcher() {}

  public static boolean matches(ContextData data, Collection records) {
    // A null collection matches nothing, like an empty one. The first matching record ends the
    // scan.
    if (records == null) {
      return false;
    }
    for (Object record : records) {
      if (((InterestRecord) record).matches(data)) {
        return true;
      }
    }
    return false;
  }
}
