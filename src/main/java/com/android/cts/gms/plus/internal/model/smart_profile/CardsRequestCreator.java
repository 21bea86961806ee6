/*
 * Encodes CardsRequest as tagged fields inside an object header: the payload under id 1, the name
 * under id 2, the limit under id 3 and the version under id 1000. Decoding reads field headers
 * until the header's end position and assigns each value by id, so the fields may arrive in any
 * order.
 */
package com.android.cts.gms.plus.internal.model.smart_profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CardsRequestCreator
  implements Parcelable.Creator
{
  public CardsRequestCreator() {}
  
  static void writeCardsRequest(CardsRequest request, Parcel parcel)
  {
    // The returned position is passed to finishObjectHeader after the last field, so every field
    // write must sit between these two calls.
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeByteArray(parcel, 1, request.data, false);
    SafeParcelWriter.writeInt(parcel, 1000, request.version);
    SafeParcelWriter.writeString(parcel, 2, request.name, false);
    SafeParcelWriter.writeInt(parcel, 3, request.limit);
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    return readCardsRequest(parcel);
  }
  
  public static CardsRequest readCardsRequest(Parcel parcel)
  {
    // A field absent from the parcel keeps its default here: null name and data, limit 0 and
    // version 0, which differs from the 1 that the three-argument constructor uses.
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
    // The loop stops only at or past end, so a mismatch here means a field read overran the
    // record.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new CardsRequest(version, data, name, limit);
  }
  
  public final Object[] newArray(int size)
  {
    return new CardsRequest[size];
  }
}
