/*
 * Holds a list of TimeFilterImpl$Interval values that ContextDataFilterImpl$Inclusion checks a
 * context's time against, accepting the time when any interval overlaps it. The static overlaps
 * helper works on any pair of TimeRange values. Equality and hashing follow the interval list, and
 * parceling goes through TimeFilterImplCreator.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.contextmanager.TimeFilter;

import java.util.ArrayList;

public class TimeFilterImpl
  implements SafeParcelable, TimeFilter
{
  public static final Parcelable.Creator CREATOR = new TimeFilterImplCreator();
  final int versionCode;
  public final ArrayList intervals;

  // Two ranges overlap when either end of the shorter one lies within the longer one.
  static boolean overlaps(TimeRange first, TimeRange second)
  {
    // The lengths decide which range counts as longer; on a tie the second is taken as longer and
    // the first as shorter. Example: first [0,10], second [5,8]: first is longer, and the shorter
    // start 5 lies in [0,10], so the result is true.
    long firstLength = first.getEndMillis() - first.getStartMillis();
    long secondLength = second.getEndMillis() - second.getStartMillis();
    TimeRange longer;
    if (firstLength > secondLength)
      longer = first;
    else
      longer = second;
    TimeRange shorter = first;
    if (firstLength > secondLength)
      shorter = second;
    long longerStart = longer.getStartMillis();
    long longerEnd = longer.getEndMillis();
    long shorterStart = shorter.getStartMillis();
    long shorterEnd = shorter.getEndMillis();
    return ((shorterStart >= longerStart) && (shorterStart <= longerEnd)) || ((shorterEnd >= longerStart) && (shorterEnd <= longerEnd));
  }

  TimeFilterImpl(int versionCode, ArrayList intervals)
  {
    this.versionCode = versionCode;
    this.intervals = intervals;
  }

  public TimeFilterImpl(ArrayList intervals)
  {
    this.versionCode = 1;
    this.intervals = intervals;
  }

  @Override
  public int hashCode()
  {
    // A null list hashes to 0, and equals uses ObjectUtils.equal, so two filters with null lists
    // are equal.
    if (this.intervals == null)
      return 0;
    return this.intervals.hashCode();
  }

  @Override
  public boolean equals(Object object)
  {
    if (this == object)
      return true;
    if (!(object instanceof TimeFilterImpl))
      return false;
    return ObjectUtils.equal(this.intervals, ((TimeFilterImpl)object).intervals);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    TimeFilterImplCreator.writeToParcel(this, parcel);
  }
}
