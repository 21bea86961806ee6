/*
 * Reads and writes BatchImpl in the safe-parcel layout. writeBatch emits a header, field 1 as the
 * version and field 2 as a typed list of operations. createFromParcel walks fields until the
 * header's end position, decoding those two ids and skipping any other. Both sides must agree on
 * the field ids for a round trip to restore the object.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class BatchImplCreator
  implements Parcelable.Creator
{

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int i = SafeParcelReader.readHeader(parcel);
    // Fields absent from the parcel leave these defaults, version 0 and a null list.
    int j = 0;
    ArrayList list = null;
    do
    {
      if(parcel.dataPosition() >= i)
        break;
      int k = parcel.readInt();
      // The low 16 bits of each field header hold the field id; unknown ids are skipped rather
      // than rejected.
      switch(0xffff & k)
      {
      case 1: // '\001'
        j = SafeParcelReader.readInt(parcel, k);
        break;

      case 2: // '\002'
        list = SafeParcelReader.readTypedList(parcel, k, Operation.CREATOR);
        break;

      default:
        SafeParcelReader.skipField(parcel, k);
        break;
      }
    } while(true);
    // Ending anywhere but the header's end means a field read past its bounds, which is reported
    // as an exception instead of returning a partial object.
    if(parcel.dataPosition() != i)
      throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
    else
      return new BatchImpl(j, list);
  }

  @Override
  public final Object[] newArray(int i)
  {
    return new BatchImpl[i];
  }

  static void writeBatch(BatchImpl batchimpl, Parcel parcel)
  {
    int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, batchimpl.version);
    SafeParcelWriter.writeTypedList(parcel, 2, batchimpl.operations, false);
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }
}
