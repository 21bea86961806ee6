/*
 * Parcelable phone status for the car: an overall state plus an array of CarCall entries,
 * marshalled by CarPhoneStatusCreator, which, unlike the CarCall writer, also receives the write
 * flags.
 */
package com.android.cts.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class CarPhoneStatus
  implements SafeParcelable
{
  public static final Parcelable.Creator CREATOR = new CarPhoneStatusCreator();
  public CarPhoneStatus$CarCall[] calls;
  public int state;
  final int version;

  public CarPhoneStatus()
  {
    this.version = 1;
  }

  public CarPhoneStatus(int version, CarPhoneStatus$CarCall[] calls, int state)
  {
    this.version = version;
    this.calls = calls;
    this.state = state;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    CarPhoneStatusCreator.write(this, parcel, flags);
  }
}
