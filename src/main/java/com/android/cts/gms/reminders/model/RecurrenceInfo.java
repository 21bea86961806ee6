/*
 * Read-only, parcelable, freezable recurrence with its time zone and all-day and floating flags.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcelable;

import com.android.cts.gms.common.data.Freezable;

public interface RecurrenceInfo extends Parcelable, Freezable {
    Recurrence getRecurrence();

    String getTimeZone();

    Boolean isAllDay();

    Boolean isFloating();
}
