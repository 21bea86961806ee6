/*
 * Result of TimeSpanSelector.lookup: whether the time is in schedule, the hint kind when it is,
 * and the chosen span.
 */
package com.google.android.location;

import com.google.android.location.util2.TimeSpan;

public final class SelectionResult {
   final Info hintSpan;
   final TimeSpan fullSpan;
   public final boolean inSchedule;

   public SelectionResult(boolean inSchedule, Info hintSpan, TimeSpan fullSpan) {
      this.inSchedule = inSchedule;
      this.hintSpan = hintSpan;
      this.fullSpan = fullSpan;
   }
}
