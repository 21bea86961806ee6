/*
 * Serializes CopresenceFeatureOptIn in the safe-parcel layout: field 1 is the feature id string,
 * field 2 the opted-in flag and field 1000 the version. createFromParcel reads fields in whatever
 * order they appear until the header's end and skips unknown ids, so the write order need not
 * match. Fields missing from the parcel leave the defaults null, 0 and false.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CopresenceFeatureOptInCreator
  implements Parcelable.Creator
{

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int i = SafeParcelReader.readHeader(parcel);
    String s = null;
    int j = 0;
    boolean flag = false;
    do
    {
      if(parcel.dataPosition() >= i)
        break;
      int k = parcel.readInt();
      switch(0xffff & k)
      {
      case 1: // '\001'
        s = SafeParcelReader.readString(parcel, k);
        break;

      case 1000:
        j = SafeParcelReader.readInt(parcel, k);
        break;

      case 2: // '\002'
        flag = SafeParcelReader.readBoolean(parcel, k);
        break;

      default:
        SafeParcelReader.skipField(parcel, k);
        break;
      }
    } while(true);
    // A position other than the declared end means the fields did not line up with the header's
    // size, so the parcel is rejected.
    if(parcel.dataPosition() != i)
      throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
    else
      return new CopresenceFeatureOptIn(j, s, flag);
  }

  @Override
  public final Object[] newArray(int i)
  {
    return new CopresenceFeatureOptIn[i];
  }

  static void writeOptIn(CopresenceFeatureOptIn copresencefeatureoptin, Parcel parcel)
  {
    // The returned start position is handed to finishObjectHeader, which uses it to record the
    // object's length once all fields are written.
    int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    // With false, a null featureId is not written as a field.
    SafeParcelWriter.writeString(parcel, 1, copresencefeatureoptin.featureId, false);
    SafeParcelWriter.writeInt(parcel, 1000, copresencefeatureoptin.version);
    SafeParcelWriter.writeBoolean(parcel, 2, copresencefeatureoptin.optedIn);
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }

}
