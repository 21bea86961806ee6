/*
 * Reads and writes PlusProfileCreationResponse as a version code under id 1 and a message string
 * under id 2, after a header that marks where the object's fields end.
 */
package com.android.cts.gms.auth.firstparty.shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PlusProfileCreationResponseCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int versionCode = 0;
    String message = null;
    // end comes from the header just validated, so the loop below only consumes this object's
    // fields.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // For example, a header whose low 16 bits are 2 selects the message whatever its upper bits
      // hold, and any id other than 1 or 2 is skipped.
      switch (0xFFFF & header)
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        message = SafeParcelReader.createString(parcel, header);
      }
    }
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new PlusProfileCreationResponse(versionCode, message);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new PlusProfileCreationResponse[size];
  }
  
  static void writeToParcel(PlusProfileCreationResponse response, Parcel parcel)
  {
    // finishObjectHeader needs the returned start, so both field writes must come between the two
    // calls.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, response.versionCode);
    SafeParcelWriter.writeString(parcel, 2, response.message, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
