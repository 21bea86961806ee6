/*
 * Parcelable record of one share: id, account, recipient, start and end time, plus a format
 * version that the public constructor sets to 1. Writing to a parcel is delegated to
 * TimeShareCreator. Equality and hash code use only the id, so two shares with the same id but
 * different times or recipients count as equal, for example when found in a list or set.
 */
package com.android.cts.gms.social.location;

import android.os.Parcel;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class TimeShare implements SafeParcelable {
  public static final TimeShareCreator CREATOR = new TimeShareCreator();

  final int version;
  final String id;
  final String accountName;
  final String recipient;
  final long startTime;
  final long endTime;

  TimeShare(int version, String id, String accountName,
      String recipient, long startTime, long endTime) {
    this.version = version;
    this.id = id;
    this.accountName = accountName;
    this.recipient = recipient;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  public TimeShare(String id, String accountName,
      String recipient, long startTime, long endTime) {
    this(1, id, accountName, recipient, startTime, endTime);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    TimeShareCreator.writeToParcel(this, dest);
  }

  @Override
  public boolean equals(Object o) {
    return this == o || (o instanceof TimeShare
        && ObjectUtils.equal(this.id, ((TimeShare) o).id));
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] { id });
  }
}
