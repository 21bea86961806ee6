/*
 * Exposes a MonthlyPattern and a raw list of dates, and is parcelable and freezable.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcelable;

import com.android.cts.gms.common.data.Freezable;

import java.util.List;

public abstract interface YearlyPattern extends Parcelable, Freezable
{
	public abstract MonthlyPattern getMonthlyPattern();

	public abstract List getDates();
}
