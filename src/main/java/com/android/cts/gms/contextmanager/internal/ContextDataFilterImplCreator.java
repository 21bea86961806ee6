/*
 * Converts ContextDataFilterImpl to and from the SafeParcel format, in which each field is written
 * under a numbered header: 1 version code, 2 inclusions, 3 allowed key strings, 4 query
 * parameters. createFromParcel reads headers until the object's end offset. It then builds the
 * filter from the fields that were present and leaves missing ones at 0 or null. writeToParcel
 * writes the same ids inside an object header whose size is filled in at the end.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class ContextDataFilterImplCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    QueryFilterParameters queryParameters = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    ArrayList allowedKeys = null;
    ArrayList inclusions = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // The low 16 bits of the header hold the field id. Ids not listed here are skipped, so a
      // parcel carrying extra fields can still be read.
      switch (0xFFFF & header) {
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1:
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2:
        inclusions = SafeParcelReader.createTypedList(parcel, header, ContextDataFilterImpl$Inclusion.CREATOR);
        break;
      case 3:
        allowedKeys = SafeParcelReader.createStringList(parcel, header);
        break;
      case 4:
        queryParameters = (QueryFilterParameters)SafeParcelReader.createParcelable(parcel, header, QueryFilterParameters.CREATOR);
      }
    }
    // Ending past the declared end means a field was read beyond the object's size, so the reader
    // throws instead of returning a filter built from misaligned data.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    return new ContextDataFilterImpl(versionCode, inclusions, allowedKeys, queryParameters);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new ContextDataFilterImpl[size];
  }

  static void writeToParcel(ContextDataFilterImpl filter, Parcel parcel, int flags)
  {
    // The position returned here must be passed to finishObjectHeader after every field is
    // written, so that the object's size gets recorded.
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, filter.versionCode);
    SafeParcelWriter.writeTypedList(parcel, 2, filter.inclusions, false);
    SafeParcelWriter.writeStringList(parcel, 3, filter.allowedKeys, false);
    SafeParcelWriter.writeParcelable(parcel, 4, filter.queryParameters, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
}
