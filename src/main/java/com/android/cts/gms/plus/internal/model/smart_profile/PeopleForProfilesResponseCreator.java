/*
 * Encodes PeopleForProfilesResponse as an object header around two tagged fields, the payload
 * under id 1 and the version under id 1000. It decodes by walking field headers to the header's
 * end, assigning values by id and skipping any other ids.
 */
package com.android.cts.gms.plus.internal.model.smart_profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PeopleForProfilesResponseCreator
  implements Parcelable.Creator
{
  public PeopleForProfilesResponseCreator() {}
  
  static void writePeopleForProfilesResponse(PeopleForProfilesResponse response, Parcel parcel)
  {
    // The returned position is consumed by finishObjectHeader, so both field writes must come
    // between these two calls.
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeByteArray(parcel, 1, response.data, false);
    SafeParcelWriter.writeInt(parcel, 1000, response.version);
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    return readPeopleForProfilesResponse(parcel);
  }
  
  public static PeopleForProfilesResponse readPeopleForProfilesResponse(Parcel parcel)
  {
    int end = SafeParcelReader.readHeader(parcel);
    // If id 1000 is not in the parcel the version stays 0, and if id 1 is not there the data stays
    // null.
    int version = 0;
    byte[] data = null;
    while (parcel.dataPosition() < end)
    {
      int fieldHeader = parcel.readInt();
      // the low 16 bits of the field header hold the field id
      switch (0xffff & fieldHeader)
      {
      case 1: 
        data = SafeParcelReader.readByteArray(parcel, fieldHeader);
        break;
      case 1000: 
        version = SafeParcelReader.readInt(parcel, fieldHeader);
        break;
      default: 
        SafeParcelReader.skipUnknownField(parcel, fieldHeader);
        break;
      }
    }
    // A position past end after the loop means a field read overran the record, and this is
    // reported as a read error.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new PeopleForProfilesResponse(version, data);
  }
  
  public final Object[] newArray(int size)
  {
    return new PeopleForProfilesResponse[size];
  }
}
