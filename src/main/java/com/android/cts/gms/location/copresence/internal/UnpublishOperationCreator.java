/*
 * Converts UnpublishOperation objects to and from the safe-parcel format. write emits the version,
 * type and publish id under field ids 1 to 3. createFromParcel reads fields up to the object's end
 * and builds the operation through its package-private constructor, which keeps the read version.
 * A missing publish id stays null, which is the form an unpublishAll operation takes.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UnpublishOperationCreator
  implements Parcelable.Creator
{
  static void write(UnpublishOperation paramUnpublishOperation, Parcel paramParcel)
  {
    // Every field between this call and finishObjectHeader belongs to the object.
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    SafeParcelWriter.writeInt(paramParcel, 1, paramUnpublishOperation.version);
    SafeParcelWriter.writeInt(paramParcel, 2, paramUnpublishOperation.type);
    String str = paramUnpublishOperation.publishId;
    SafeParcelWriter.writeString(paramParcel, 3, str, false);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  public final Object[] newArray(int paramInt)
  {
    return new UnpublishOperation[paramInt];
  }
  
  public final Object createFromParcel(Parcel paramParcel)
  {
    // i is the position where the object ends.
    int i = SafeParcelReader.readHeader(paramParcel);
    int j = 0;
    int k = 0;
    String str = null;
    while (true)
    {
      int m = paramParcel.dataPosition();
      if (m >= i)
      {
        int n = paramParcel.dataPosition();
        // Stopping anywhere but exactly at the end means a field overran the object, which raises
        // an exception.
        if (n != i)
        {
          throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
        }
        return new UnpublishOperation(j, k, str);
      }
      int header = paramParcel.readInt();
      // The low 16 bits of the header pick the field; an id of 3 reads the publish id string.
      switch (65535 & header)
      {
      default: 
        // Unknown ids are skipped so that added fields do not break reading.
        SafeParcelReader.skipUnknownField(paramParcel, header);
        break;
      case 1: 
        j = SafeParcelReader.readInt(paramParcel, header);
        break;
      case 2: 
        k = SafeParcelReader.readInt(paramParcel, header);
        break;
      case 3: 
        str = SafeParcelReader.readString(paramParcel, header);
      }
    }
  }
}
