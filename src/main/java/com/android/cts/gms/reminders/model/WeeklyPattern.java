/*
 * Parcelable, freezable weekly pattern exposing a raw, untyped List of days.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcelable;

import com.android.cts.gms.common.data.Freezable;

import java.util.List;

public interface WeeklyPattern extends Parcelable, Freezable {
    List getDays();
}
