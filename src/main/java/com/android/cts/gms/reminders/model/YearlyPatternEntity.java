/*
 * Parcelable form of a YearlyPattern holding a MonthlyPatternEntity and a list of dates. The
 * public constructor copies any YearlyPattern through a private constructor that converts the
 * monthly pattern and copies the list. The package-level constructor stores the given values as
 * they are. Equality and hashing use only the two YearlyPattern getters, so an entity can equal
 * another implementation holding the same values. Writing is delegated to
 * YearlyPatternEntityCreator.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class YearlyPatternEntity
	implements SafeParcelable, YearlyPattern
{

	public static final Parcelable.Creator CREATOR = new YearlyPatternEntityCreator();
	private final List dates;
	final MonthlyPatternEntity monthlyPattern;
	/**
	 * Set to 1 when built from another YearlyPattern; otherwise whatever the package-level
	 * constructor receives.
	 */
	public final int versionCode;

	/**
	 * Returns this same instance rather than a separate copy.
	 */
	@Override
	public final Object freeze()
	{
		return this;
	}

	public YearlyPatternEntity(YearlyPattern yearlypattern)
	{
		this(yearlypattern.getMonthlyPattern(), yearlypattern.getDates());
	}

	/**
	 * A null monthly pattern or date list stays null. Otherwise the pattern becomes a new
	 * MonthlyPatternEntity and the list becomes a new ArrayList holding the same elements.
	 */
	private YearlyPatternEntity(MonthlyPattern monthlypattern, List list)
	{
		versionCode = 1;
		MonthlyPatternEntity monthlypatternentity;
		List arraylist;
		if (monthlypattern == null)
			monthlypatternentity = null;
		else
			monthlypatternentity = new MonthlyPatternEntity(monthlypattern);
		monthlyPattern = monthlypatternentity;
		if (list != null)
			arraylist = new ArrayList(list);
		else
			arraylist = null;
		dates = arraylist;
	}

	/**
	 * No conversion or copying here: the given entity and list are stored directly.
	 */
	YearlyPatternEntity(int i, MonthlyPatternEntity monthlypatternentity, List list)
	{
		monthlyPattern = monthlypatternentity;
		dates = list;
		versionCode = i;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{
		YearlyPatternEntityCreator.writeYearlyPatternEntity(this, parcel, i);
	}

	/**
	 * Returns true unconditionally.
	 */
	@Override
	public final boolean isDataValid()
	{
		return true;
	}

	@Override
	public final MonthlyPattern getMonthlyPattern()
	{
		return monthlyPattern;
	}

	@Override
	public final List getDates()
	{
		return dates;
	}

	@Override
	public boolean equals(Object obj)
	{
		// The instanceof test comes first, so null and non-YearlyPattern objects give false before
		// any getter is called.
		if (!(obj instanceof YearlyPattern))
			return false;
		if (this == obj)
			return true;
		else
			return areEqual(this, (YearlyPattern) obj);
	}

	@Override
	public int hashCode()
	{
		return hashOf(this);
	}

	public static boolean areEqual(YearlyPattern yearlypattern, YearlyPattern yearlypattern1)
	{
		return ObjectUtils.equal(yearlypattern.getMonthlyPattern(), yearlypattern1.getMonthlyPattern())
			&& ObjectUtils.equal(yearlypattern.getDates(), yearlypattern1.getDates());
	}

	/**
	 * Hashes the same two values that areEqual compares, so equal patterns get equal hashes;
	 * Arrays.hashCode counts a null element as 0.
	 */
	public static int hashOf(YearlyPattern yearlypattern)
	{
		Object aobj[] = new Object[2];
		aobj[0] = yearlypattern.getMonthlyPattern();
		aobj[1] = yearlypattern.getDates();
		return Arrays.hashCode(aobj);
	}

}
