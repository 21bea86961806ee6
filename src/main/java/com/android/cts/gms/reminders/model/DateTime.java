/*
 * Read side of a date-time: calendar fields, a nested Time, hour, minute, milliseconds, and
 * has-date and has-time flags.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcelable;

import com.android.cts.gms.common.data.Freezable;

public interface DateTime extends Parcelable, Freezable {
   Boolean getHasDate();

   Boolean getHasTime();

   Integer getDay();

   Integer getHour();

   Integer getMinute();

   Long getMillis();

   Integer getMonth();

   Time getTime();

   Integer getYear();
}
