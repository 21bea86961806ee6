/*
 * Encodes PeopleForProfilesRequest as tagged fields wrapped in an object header: the payload under
 * id 1, the name under id 2, the limit under id 3 and the version under id 1000. Decoding reads
 * field headers until the header's end and assigns each value by id. Reading and writing must keep
 * the same id-to-field mapping, but the write order is free because decoding does not depend on
 * it.
 */
package com.android.cts.gms.plus.internal.model.smart_profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PeopleForProfilesRequestCreator
  implements Parcelable.Creator
{
  public PeopleForProfilesRequestCreator() {}
  
  static void writePeopleForProfilesRequest(PeopleForProfilesRequest request, Parcel parcel)
  {
    // The returned position must be passed to finishObjectHeader after the last field write.
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeByteArray(parcel, 1, request.data, false);
    SafeParcelWriter.writeInt(parcel, 1000, request.version);
    SafeParcelWriter.writeString(parcel, 2, request.name, false);
    SafeParcelWriter.writeInt(parcel, 3, request.limit);
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    return readPeopleForProfilesRequest(parcel);
  }
  
  public static PeopleForProfilesRequest readPeopleForProfilesRequest(Parcel parcel)
  {
    // Each default stands when its field is absent: null name and data, limit 0 and version 0.
    String name = null;
    int limit = 0;
    int end = SafeParcelReader.readHeader(parcel);
    byte[] data = null;
    int version = 0;
    while (parcel.dataPosition() < end)
    {
      int fieldHeader = parcel.readInt();
      // the low 16 bits of the field header hold the field id
      switch (0xffff & fieldHeader)
      {
      case 1: 
        data = SafeParcelReader.readByteArray(parcel, fieldHeader);
        break;
      case 2: 
        name = SafeParcelReader.readString(parcel, fieldHeader);
        break;
      case 3: 
        limit = SafeParcelReader.readInt(parcel, fieldHeader);
        break;
      case 1000: 
        version = SafeParcelReader.readInt(parcel, fieldHeader);
        break;
      default: 
        SafeParcelReader.skipUnknownField(parcel, fieldHeader);
        break;
      }
    }
    // The loop exits with the position at or past end, so inequality here means a field read ran
    // beyond the record.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new PeopleForProfilesRequest(version, data, name, limit);
  }
  
  public final Object[] newArray(int size)
  {
    return new PeopleForProfilesRequest[size];
  }
}
