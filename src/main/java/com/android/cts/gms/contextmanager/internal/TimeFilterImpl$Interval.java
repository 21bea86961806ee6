/*
 * Represents a time range in milliseconds for TimeFilterImpl, where a start of -1 means no lower
 * bound and an end of Long.MAX_VALUE means no upper bound. It exposes its bounds through TimeRange
 * so that TimeFilterImpl.overlaps can compare it with a context's time. Parceling goes through
 * TimeFilterIntervalCreator.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class TimeFilterImpl$Interval
  implements SafeParcelable, TimeRange
{
  public static final Parcelable.Creator CREATOR = new TimeFilterIntervalCreator();
  final int versionCode;
  public final long startTime;
  public final long endTime;

  /**
   * Stores the bounds without the public constructor's checks.
   */
  TimeFilterImpl$Interval(int versionCode, long startTime, long endTime)
  {
    this.versionCode = versionCode;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  public TimeFilterImpl$Interval(long startTime, long endTime)
  {
    // The rules are: start is -1 or at least 0, end is at least 0, and a start that is set must
    // not exceed end. Example: (-1, 500) is allowed, while (600, 500) fails the last check.
    Preconditions.checkArgument(startTime >= -1L);
    Preconditions.checkArgument(endTime > -1L);
    if (startTime != -1L)
    {
      Preconditions.checkArgument(startTime <= endTime);
    }
    this.versionCode = 1;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  public final long getStartMillis()
  {
    return this.startTime;
  }

  @Override
  public final long getEndMillis()
  {
    return this.endTime;
  }

  public final boolean hasStart()
  {
    return this.startTime != -1L;
  }

  public final boolean hasEnd()
  {
    return this.endTime != Long.MAX_VALUE;
  }

  @Override
  public int hashCode()
  {
    // Hash and equals use both bounds but not versionCode, so (0, 10) equals any other (0, 10).
    return Arrays.hashCode(new Object[] { Long.valueOf(this.startTime), Long.valueOf(this.endTime) });
  }

  @Override
  public boolean equals(Object object)
  {
    if (this == object)
      return true;
    if (!(object instanceof TimeFilterImpl$Interval))
      return false;
    TimeFilterImpl$Interval other = (TimeFilterImpl$Interval)object;
    if (this.startTime != other.startTime)
      return false;
    return this.endTime == other.endTime;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    TimeFilterIntervalCreator.writeToParcel(this, parcel);
  }
}
