/*
 * Parcelable, freezable clock time made of nullable Integer hour, minute and second values.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcelable;

import com.android.cts.gms.common.data.Freezable;

public interface Time extends Parcelable, Freezable {

    Integer getHour();

    Integer getMinute();

    Integer getSecond();

}
