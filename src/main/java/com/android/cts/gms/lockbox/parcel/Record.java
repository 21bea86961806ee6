package com.android.cts.gms.lockbox.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The lockbox service's status: its last change, as a tag (what changed), a value (for which
 * account) and the time it was made.
 */
public final class Record implements SafeParcelable {
  public static final Parcelable.Creator CREATOR = new RecordCreator();
  /**
   * Version 1 for every record built with the public constructor; the other constructor takes any
   * version.
   */
  final int id;
  public final String tag;
  public final String value;
  public final long timestamp;

  Record(int id, String tag, String value, long timestamp) {
    this.id = id;
    this.tag = tag;
    this.value = value;
    this.timestamp = timestamp;
  }

  public Record(String tag, String value, long timestamp) {
    this(1, tag, value, timestamp);
  }

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(Parcel out, int flags) {
    // The field layout lives in RecordCreator, so a change to the fields has to be made there too.
    RecordCreator.writeToParcel(this, out);
  }
}
