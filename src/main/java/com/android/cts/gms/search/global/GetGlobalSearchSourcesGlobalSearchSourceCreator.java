/*
 * Converts a GetGlobalSearchSourcesCall$GlobalSearchSource to and from a Parcel. createFromParcel
 * reads headers up to the end from readHeader and routes ids 1 to 9 and 1000 into locals, then
 * passes them to the constructor. writeGlobalSearchSource writes the same ids from the object's
 * fields. Nested CorpusInfo entries travel as a typed array under id 8.
 */
package com.android.cts.gms.search.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetGlobalSearchSourcesGlobalSearchSourceCreator implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.readHeader(paramParcel);
    // The local names do not follow field order: str4 is id 1, n is 2, m is 3, k is 4, str1 is 5,
    // str3 is 6 and str2 is 7. Missing fields stay null, 0 or false.
    int j = 0;
    String str1 = null;
    boolean bool = false;
    GetGlobalSearchSourcesCall$CorpusInfo[] arrayOfCorpusInfo = null;
    String str2 = null;
    String str3 = null;
    int k = 0;
    int m = 0;
    int n = 0;
    String str4 = null;
    while (paramParcel.dataPosition() < i)
    {
      int i1 = paramParcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xffff & i1)
      {
      default:
        SafeParcelReader.skipUnknownField(paramParcel, i1);
        break;
      case 1:
        str4 = SafeParcelReader.readString(paramParcel, i1);
        break;
      case 2:
        n = SafeParcelReader.readInt(paramParcel, i1);
        break;
      case 3:
        m = SafeParcelReader.readInt(paramParcel, i1);
        break;
      case 4:
        k = SafeParcelReader.readInt(paramParcel, i1);
        break;
      case 5:
        str1 = SafeParcelReader.readString(paramParcel, i1);
        break;
      case 6:
        str3 = SafeParcelReader.readString(paramParcel, i1);
        break;
      case 7:
        str2 = SafeParcelReader.readString(paramParcel, i1);
        break;
      case 8:
        // Each element is rebuilt with CorpusInfo.CREATOR, so the array's contents depend on that
        // creator's layout.
        arrayOfCorpusInfo = (GetGlobalSearchSourcesCall$CorpusInfo[])SafeParcelReader.readTypedArray(paramParcel, i1, GetGlobalSearchSourcesCall$CorpusInfo.CREATOR);
        break;
      case 9:
        bool = SafeParcelReader.readBoolean(paramParcel, i1);
        break;
      case 1000:
        j = SafeParcelReader.readInt(paramParcel, i1);
      }
    }
    // Any end position other than the header's bound means a field read past this object, and that
    // is rejected.
    if (paramParcel.dataPosition() != i)
      throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
    // After the version, the arguments follow field ids 1 to 9, which is why the locals appear out
    // of declaration order here.
    return new GetGlobalSearchSourcesCall$GlobalSearchSource(j, str4, n, m, k, str1, str3, str2, arrayOfCorpusInfo, bool);
  }

  public final Object[] newArray(int paramInt)
  {
    return new GetGlobalSearchSourcesCall$GlobalSearchSource[paramInt];
  }

  static void writeGlobalSearchSource(GetGlobalSearchSourcesCall$GlobalSearchSource paramGlobalSearchSource, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    SafeParcelWriter.writeInt(paramParcel, 1000, paramGlobalSearchSource.versionCode);
    SafeParcelWriter.writeString(paramParcel, 1, paramGlobalSearchSource.name, false);
    SafeParcelWriter.writeInt(paramParcel, 2, paramGlobalSearchSource.typeId);
    SafeParcelWriter.writeInt(paramParcel, 3, paramGlobalSearchSource.order);
    SafeParcelWriter.writeInt(paramParcel, 4, paramGlobalSearchSource.rank);
    SafeParcelWriter.writeString(paramParcel, 5, paramGlobalSearchSource.packageName, false);
    SafeParcelWriter.writeString(paramParcel, 6, paramGlobalSearchSource.label, false);
    SafeParcelWriter.writeString(paramParcel, 7, paramGlobalSearchSource.icon, false);
    // The caller's flags go only to the corpus array, the one nested parcelable write in this
    // method.
    SafeParcelWriter.writeTypedArray(paramParcel, 8, paramGlobalSearchSource.corpusInfos, paramInt);
    SafeParcelWriter.writeBoolean(paramParcel, 9, paramGlobalSearchSource.enabled);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
}
