/*
 * Reads and writes FACLData in the same tagged-field layout, with a FACLConfig nested as field 2
 * and decoded through FACLConfig.CREATOR, so one call also reads the inner config. writeToParcel
 * forwards its flags to the nested config write, and its ids 1 to 5 must match the reader's cases.
 */
package com.android.cts.gms.auth.firstparty.shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FACLDataCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Stays null when field 2 is absent, so a FACLData built from such a parcel holds no config.
    FACLConfig config = null;
    String activityText = null;
    boolean speedbumpChecked = false;
    String speedbumpText = null;
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (0xFFFF & header)
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        // The inner config is decoded by FACLConfig.CREATOR within this field, so its own fields
        // never pass through this switch.
        config = (FACLConfig)SafeParcelReader.createParcelable(parcel, header, FACLConfig.CREATOR);
        break;
      case 3: 
        activityText = SafeParcelReader.createString(parcel, header);
        break;
      case 4: 
        speedbumpChecked = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 5: 
        speedbumpText = SafeParcelReader.createString(parcel, header);
      }
    }
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new FACLData(versionCode, config, activityText, speedbumpChecked, speedbumpText);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new FACLData[size];
  }
  
  static void writeToParcel(FACLData data, Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, data.versionCode);
    // flags are forwarded so the nested config is written under the same Parcelable write flags as
    // its parent.
    SafeParcelWriter.writeParcelable(parcel, 2, data.config, flags, false);
    SafeParcelWriter.writeString(parcel, 3, data.activityText, false);
    SafeParcelWriter.writeBoolean(parcel, 4, data.speedbumpChecked);
    SafeParcelWriter.writeString(parcel, 5, data.speedbumpText, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
