/*
 * Reads and writes a SubstringEntity in the SafeParcel layout: a validated object header followed
 * by tagged int fields for offset, length and version.
 */
package com.android.cts.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SubstringEntityCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    int length = 0;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int offset = 0;
    int version = 0;
    // Fields are dispatched by id, so they may arrive in any order; writeToParcel emits ids 1,
    // 1000, 2. A field that never appears keeps its initial 0.
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // the lower 16 bits of the header hold the field id
      switch (0xFFFF & header)
      {
      case 1:
        offset = SafeParcelReader.readInt(parcel, header);
        break;
      case 2:
        length = SafeParcelReader.readInt(parcel, header);
        break;
      case 1000:
        version = SafeParcelReader.readInt(parcel, header);
        break;
      default:
        // Unknown field ids are skipped, so a parcel that carries extra fields still decodes.
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      }
    }
    // Reading must stop exactly at the header's end; a position past it means a field overran the
    // object, and the parcel is rejected.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    return new AutocompletePredictionEntity.SubstringEntity(version, offset, length);
  }

  static void writeToParcel(AutocompletePredictionEntity.SubstringEntity entity, Parcel parcel)
  {
    // The object header is opened first and finished last, so it can record the size of all the
    // fields written between the two calls.
    int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, entity.offset);
    SafeParcelWriter.writeInt(parcel, 1000, entity.version);
    SafeParcelWriter.writeInt(parcel, 2, entity.length);
    SafeParcelWriter.finishObjectHeader(parcel, j);
  }

  public final Object[] newArray(int size)
  {
    return new AutocompletePredictionEntity.SubstringEntity[size];
  }
}
