/*
 * Converts Person.Urls to and from a Parcel as five tagged fields: id 1 is an int, id 2
 * formattedType, id 3 a nested Mergedpeoplemetadata, id 4 type and id 5 value. createFromParcel
 * reads until the header's end offset, tracking which ids occurred, and writeUrls writes only the
 * ids held in indicatorSet. For instance, a Urls with the set {1, 5} produces a parcel with just
 * versionCode and value. Reading it back gives the set {1, 5}, with formattedType, metadata and
 * type null.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class UrlsCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    String str1 = null;
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    HashSet localHashSet = new HashSet();
    int k = 0;
    String str2 = null;
    Mergedpeoplemetadata localMergedpeoplemetadata = null;
    String str3 = null;
    while (paramParcel.dataPosition() < i)
    {
      int j = paramParcel.readInt();
      // Ids above 5, or otherwise unknown, fall to skipField, which steps past them so that later
      // fields still line up.
      switch (0xFFFF & j)
      {
      default:
        SafeParcelReader.skipField(paramParcel, j);
        break;
      case 1:
        k = SafeParcelReader.readInt(paramParcel, j);
        localHashSet.add(Integer.valueOf(1));
        break;
      case 2:
        str3 = SafeParcelReader.createString(paramParcel, j);
        localHashSet.add(Integer.valueOf(2));
        break;
      case 3:
        localMergedpeoplemetadata = (Mergedpeoplemetadata)SafeParcelReader.createParcelable(paramParcel, j, Mergedpeoplemetadata.CREATOR);
        localHashSet.add(Integer.valueOf(3));
        break;
      case 4:
        str2 = SafeParcelReader.createString(paramParcel, j);
        localHashSet.add(Integer.valueOf(4));
        break;
      case 5:
        str1 = SafeParcelReader.createString(paramParcel, j);
        localHashSet.add(Integer.valueOf(5));
      }
    }
    if (paramParcel.dataPosition() != i)
      throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
    // The locals are named out of id order: str3 is id 2, str2 is id 4 and str1 is id 5. They are
    // passed in id order.
    return new Person.Urls(localHashSet, k, str3, localMergedpeoplemetadata, str2, str1);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return new Person.Urls[paramInt];
  }

  /**
   * paramInt is used only for the nested metadata at id 3.
   */
  static void writeUrls(Person.Urls paramUrls, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    Set localSet = paramUrls.indicatorSet;
    if (localSet.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(paramParcel, 1, paramUrls.versionCode);
    if (localSet.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeString(paramParcel, 2, paramUrls.formattedType, true);
    if (localSet.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeParcelable(paramParcel, 3, paramUrls.metadata, paramInt, true);
    if (localSet.contains(Integer.valueOf(4)))
      SafeParcelWriter.writeString(paramParcel, 4, paramUrls.type, true);
    if (localSet.contains(Integer.valueOf(5)))
      SafeParcelWriter.writeString(paramParcel, 5, paramUrls.value, true);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
}
