/*
 * Converts a ParentReference to and from a Parcel: an int at id 1, the id string at 2 and isRoot
 * at 3. Only ids in presentFields are written, in ascending order. The reader takes fields in any
 * order and records each id it sees, so the rebuilt set matches what was written.
 */
package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ParentReferenceCreator
  implements Parcelable.Creator
{
  // Writes only the fields whose ids are recorded in the field set.
  static void writeParentReference(ParentReference paramParentReference, Parcel paramParcel)
  {
    // Handed to finishObjectHeader so the object's header is closed after the last field.
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    Set localSet = paramParentReference.presentFields;
    if (localSet.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(paramParcel, 1, paramParentReference.value);
    }
    if (localSet.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeString(paramParcel, 2, paramParentReference.id, true);
    }
    if (localSet.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeBoolean(paramParcel, 3, paramParentReference.isRoot);
    }
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.readObjectHeader(paramParcel);
    HashSet localHashSet = new HashSet();
    int j = 0;
    String str = null;
    // When a field is absent the defaults are 0, null and false, so the set, not these values,
    // shows which fields were sent.
    boolean flag = false;
    while (paramParcel.dataPosition() < i)
    {
      int k = paramParcel.readInt();
      // For a header whose low 16 bits are 3, isRoot's value is read, and bits above those do not
      // change the branch.
      switch (0xFFFF & k)
      {
      default: 
        SafeParcelReader.skipUnknownField(paramParcel, k);
        break;
      case 1: 
        j = SafeParcelReader.readInt(paramParcel, k);
        localHashSet.add(Integer.valueOf(1));
        break;
      case 2: 
        str = SafeParcelReader.readString(paramParcel, k);
        localHashSet.add(Integer.valueOf(2));
        break;
      case 3: 
        flag = SafeParcelReader.readBoolean(paramParcel, k);
        localHashSet.add(Integer.valueOf(3));
      }
    }
    // The loop stops at or after i, and landing after it means an overread, which throws.
    if (paramParcel.dataPosition() != i) {
      throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
    }
    return new ParentReference(localHashSet, j, str, flag);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new ParentReference[paramInt];
  }
}
