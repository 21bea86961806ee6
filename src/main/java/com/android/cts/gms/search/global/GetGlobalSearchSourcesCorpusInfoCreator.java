/*
 * Converts a GetGlobalSearchSourcesCall$CorpusInfo to and from a Parcel. createFromParcel reads
 * field headers up to the end from readHeader: id 1 is the name string, 2 a Feature array, 3 the
 * enabled flag, 4 a Bundle and 1000 the version. writeCorpusInfo writes the same ids, so both
 * sides must change together when a field is added.
 */
package com.android.cts.gms.search.global;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.appdatasearch.Feature;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetGlobalSearchSourcesCorpusInfoCreator implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.readHeader(paramParcel);
    // Absent fields keep these defaults: version 0, a null name, null features and bundle, and
    // false for the flag.
    int j = 0;
    String str = null;
    Feature[] arrayOfFeature = null;
    boolean bool = false;
    Bundle localBundle = null;
    while (paramParcel.dataPosition() < i)
    {
      int k = paramParcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xffff & k)
      {
      default:
        SafeParcelReader.skipUnknownField(paramParcel, k);
        break;
      case 1:
        str = SafeParcelReader.readString(paramParcel, k);
        break;
      case 2:
        // Each Feature element is rebuilt through Feature.CREATOR.
        arrayOfFeature = (Feature[])SafeParcelReader.readTypedArray(paramParcel, k, Feature.CREATOR);
        break;
      case 3:
        bool = SafeParcelReader.readBoolean(paramParcel, k);
        break;
      case 4:
        localBundle = SafeParcelReader.readBundle(paramParcel, k);
        break;
      case 1000:
        j = SafeParcelReader.readInt(paramParcel, k);
      }
    }
    // The loop exits at or past the end, so a position not equal to it means the last field
    // overran the object; the parse then throws instead of returning a partial result.
    if (paramParcel.dataPosition() != i)
      throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
    return new GetGlobalSearchSourcesCall$CorpusInfo(j, str, arrayOfFeature, bool, localBundle);
  }

  public final Object[] newArray(int paramInt)
  {
    return new GetGlobalSearchSourcesCall$CorpusInfo[paramInt];
  }

  static void writeCorpusInfo(GetGlobalSearchSourcesCall$CorpusInfo paramCorpusInfo, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    SafeParcelWriter.writeInt(paramParcel, 1000, paramCorpusInfo.versionCode);
    SafeParcelWriter.writeString(paramParcel, 1, paramCorpusInfo.name, false);
    // paramInt is handed on to the typed-array write, so each Feature element gets the same flags.
    SafeParcelWriter.writeTypedArray(paramParcel, 2, paramCorpusInfo.features, paramInt);
    SafeParcelWriter.writeBoolean(paramParcel, 3, paramCorpusInfo.enabled);
    SafeParcelWriter.writeBundle(paramParcel, 4, paramCorpusInfo.extras, false);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
}
