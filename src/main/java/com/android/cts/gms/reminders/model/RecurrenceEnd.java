/*
 * Read side of when a repeat stops: an end date-time, an occurrence count, a never-ends flag, and
 * a last date-time.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcelable;

import com.android.cts.gms.common.data.Freezable;

public interface RecurrenceEnd extends Parcelable, Freezable {
   DateTime getDateTime();

   Integer getOccurrenceCount();

   Boolean getNeverEnds();

   DateTime getLastDateTime();
}
