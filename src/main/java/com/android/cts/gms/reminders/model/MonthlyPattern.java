/*
 * Read side of a monthly repeat: an interval in months, a day of month, and a list of days.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcelable;

import com.android.cts.gms.common.data.Freezable;

import java.util.List;

public interface MonthlyPattern extends Parcelable, Freezable {
   Integer getDayOfMonth();

   List getDays();

   Integer getIntervalMonths();
}
