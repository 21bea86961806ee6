/*
 * Encodes CardsResponse as a record of two tagged fields, the payload under id 1 and the version
 * under id 1000. It decodes by scanning field headers up to the record end and assigning each
 * value by id.
 */
package com.android.cts.gms.plus.internal.model.smart_profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CardsResponseCreator
  implements Parcelable.Creator
{
  public CardsResponseCreator() {}
  
  static void writeCardsResponse(CardsResponse response, Parcel parcel)
  {
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeByteArray(parcel, 1, response.data, false);
    SafeParcelWriter.writeInt(parcel, 1000, response.version);
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    return readCardsResponse(parcel);
  }
  
  public static CardsResponse readCardsResponse(Parcel parcel)
  {
    int end = SafeParcelReader.readHeader(parcel);
    // A parcel without id 1000 yields version 0, and a parcel without id 1 yields null data.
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
        // Skipping unknown ids lets a record that carries extra fields still decode.
        SafeParcelReader.skipUnknownField(parcel, fieldHeader);
        break;
      }
    }
    // Reaching here with the position past end means a field read overran the record, so the
    // parcel is rejected.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new CardsResponse(version, data);
  }
  
  public final Object[] newArray(int size)
  {
    return new CardsResponse[size];
  }
}
