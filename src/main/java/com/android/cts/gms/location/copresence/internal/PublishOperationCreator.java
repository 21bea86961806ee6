/*
 * Converts PublishOperation objects to and from the safe-parcel format. write emits the version,
 * publish id, strategy, message and access policy under field ids 1 to 5 inside one object header.
 * createFromParcel walks the fields up to the header's end and collects each value. Nested objects
 * are rebuilt through StrategyImpl, Message and AccessPolicy CREATORs. Absent fields stay null, or
 * zero for the version.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.location.copresence.AccessPolicy;
import com.android.cts.gms.location.copresence.Message;

public final class PublishOperationCreator
  implements Parcelable.Creator
{
  static void write(PublishOperation paramPublishOperation, Parcel paramParcel, int paramInt)
  {
    // Pairs with finishObjectHeader below; writing fields after that call would place them outside
    // this object.
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    SafeParcelWriter.writeInt(paramParcel, 1, paramPublishOperation.version);
    String str = paramPublishOperation.publishId;
    SafeParcelWriter.writeString(paramParcel, 2, str, false);
    // paramInt carries the caller's parcelable flags and is forwarded unchanged to each nested
    // write.
    SafeParcelWriter.writeParcelable(paramParcel, 3, paramPublishOperation.strategy, paramInt, false);
    SafeParcelWriter.writeParcelable(paramParcel, 4, paramPublishOperation.message, paramInt, false);
    SafeParcelWriter.writeParcelable(paramParcel, 5, paramPublishOperation.accessPolicy, paramInt, false);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  public final Object[] newArray(int paramInt)
  {
    return new PublishOperation[paramInt];
  }
  
  public final Object createFromParcel(Parcel paramParcel)
  {
    // i marks the end of this object in the parcel and bounds the field loop.
    int i = SafeParcelReader.readHeader(paramParcel);
    int j = 0;
    String str = null;
    StrategyImpl localStrategyImpl = null;
    Message localMessage = null;
    AccessPolicy localAccessPolicy = null;
    while (true)
    {
      int k = paramParcel.dataPosition();
      if (k >= i)
      {
        int m = paramParcel.dataPosition();
        // A read position past the end means a field ran beyond the object's declared size, so
        // reading stops with an exception.
        if (m != i)
        {
          throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
        }
        return new PublishOperation(j, str, localStrategyImpl, localMessage, localAccessPolicy);
      }
      int header = paramParcel.readInt();
      // The low 16 bits of the header select the field; for example low bits of 2 read the publish
      // id string.
      switch (65535 & header)
      {
      default: 
        // Unknown ids are skipped so that extra fields do not break reading.
        SafeParcelReader.skipUnknownField(paramParcel, header);
        break;
      case 1: 
        j = SafeParcelReader.readInt(paramParcel, header);
        break;
      case 2: 
        str = SafeParcelReader.readString(paramParcel, header);
        break;
      case 3: 
        Parcelable.Creator localCreator1 = StrategyImpl.CREATOR;
        localStrategyImpl = (StrategyImpl)SafeParcelReader.readParcelable(paramParcel, header, localCreator1);
        break;
      case 4: 
        Parcelable.Creator localCreator2 = Message.CREATOR;
        localMessage = (Message)SafeParcelReader.readParcelable(paramParcel, header, localCreator2);
        break;
      case 5: 
        Parcelable.Creator localCreator3 = AccessPolicy.CREATOR;
        localAccessPolicy = (AccessPolicy)SafeParcelReader.readParcelable(paramParcel, header, localCreator3);
      }
    }
  }
}
