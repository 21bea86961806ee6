/*
 * Parcels OfflineSuggestion in the SafeParcel layout with five fields: 1 type, 2 title, 3
 * subtitle, 4 url and 5 description. createFromParcel gathers them in any order and builds an
 * OfflineSuggestion, and writeOfflineSuggestion writes the same ids, so both sides must change
 * together.
 */
package com.android.cts.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OfflineSuggestionCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    // Absent fields keep null strings and type 0 in the result.
    String description = null;
    // end is the position where this object's data stops, taken from its header; the loop reads
    // fields until it.
    int end = SafeParcelReader.validateObjectHeader(paramParcel);
    int type = 0;
    String url = null;
    String subtitle = null;
    String title = null;
    while (paramParcel.dataPosition() < end)
    {
      int header = paramParcel.readInt();
      // The low 16 bits of the header are the field id, and ids other than 1 to 5 go to
      // skipUnknownField.
      switch (0xFFFF & header)
      {
      case 1:
        type = SafeParcelReader.readInt(paramParcel, header);
        break;
      case 2:
        title = SafeParcelReader.createString(paramParcel, header);
        break;
      case 3:
        subtitle = SafeParcelReader.createString(paramParcel, header);
        break;
      case 4:
        url = SafeParcelReader.createString(paramParcel, header);
        break;
      case 5:
        description = SafeParcelReader.createString(paramParcel, header);
        break;
      default:
        SafeParcelReader.skipUnknownField(paramParcel, header);
      }

    }

    // If field reads left the position beyond end, the read throws SafeParcelReadException.
    if (paramParcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, paramParcel);
    }

    // The argument order is type, title, subtitle, url, description. The four strings share a
    // type, so swapping any of them would still compile.
    return new OfflineSuggestion(type, title, subtitle, url, description);
  }

  public final Object[] newArray(int paramInt)
  {
    // Returns an OfflineSuggestion array of the requested length, as Parcelable.Creator requires.
    return new OfflineSuggestion[paramInt];
  }

  static void writeOfflineSuggestion(OfflineSuggestion paramOfflineSuggestion, Parcel paramParcel)
  {
    // i must be handed to finishObjectHeader after the five fields so that they are enclosed in
    // this object's header.
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);

    SafeParcelWriter.writeInt(paramParcel, 1, paramOfflineSuggestion.type);
    SafeParcelWriter.writeString(paramParcel, 2, paramOfflineSuggestion.title, false);
    SafeParcelWriter.writeString(paramParcel, 3, paramOfflineSuggestion.subtitle, false);
    SafeParcelWriter.writeString(paramParcel, 4, paramOfflineSuggestion.url, false);
    SafeParcelWriter.writeString(paramParcel, 5, paramOfflineSuggestion.description, false);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
}
