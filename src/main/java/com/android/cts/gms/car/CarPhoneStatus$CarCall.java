/*
 * Parcelable record of one call on the car's phone (call id, state, number, label, contact name
 * and a byte payload), written to a Parcel by CarCallCreator and rebuilt through CREATOR.
 */
package com.android.cts.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class CarPhoneStatus$CarCall
  implements SafeParcelable
{
  public static final Parcelable.Creator CREATOR = new CarCallCreator();
  public byte[] data;
  public String label;
  public String contactName;
  public int callState;
  public String number;
  public int callId;
  final int version;

  public CarPhoneStatus$CarCall()
  {
    this.version = 1;
  }

  /**
   * Sets every field, version included; the no-argument form fixes version at 1 and leaves the
   * rest at their defaults.
   */
  public CarPhoneStatus$CarCall(int version, int callId, int callState, String number, String label, String contactName, byte[] data) {
    this.version = version;
    this.callId = callId;
    this.number = number;
    this.callState = callState;
    this.label = label;
    this.contactName = contactName;
    this.data = data;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    CarCallCreator.write(this, parcel);
  }
}
