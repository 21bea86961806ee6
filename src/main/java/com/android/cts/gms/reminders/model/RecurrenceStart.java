/*
 * Parcelable, freezable view holding one recurrence-start date-time.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcelable;

import com.android.cts.gms.common.data.Freezable;

public interface RecurrenceStart extends Parcelable, Freezable {
    DateTime getDateTime();
}
