/*
 * Converts SubscribeOperation objects to and from the safe-parcel format. write emits the version
 * and type, the strategy and message filter, a binder, a PendingIntent and a key byte array under
 * field ids 1 to 7. createFromParcel reads fields until the object's declared end and passes all
 * seven values to the constructor. The binder travels as a raw IBinder rather than as a
 * parcelable, and it is fetched through getBinder() instead of a field.
 */
package com.android.cts.gms.location.copresence.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.location.copresence.MessageFilter;

public final class SubscribeOperationCreator
  implements Parcelable.Creator
{
  static void write(SubscribeOperation paramSubscribeOperation, Parcel paramParcel, int paramInt)
  {
    // The header position returned here is closed by finishObjectHeader after the last field.
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    SafeParcelWriter.writeInt(paramParcel, 1, paramSubscribeOperation.version);
    SafeParcelWriter.writeInt(paramParcel, 2, paramSubscribeOperation.type);
    SafeParcelWriter.writeParcelable(paramParcel, 3, paramSubscribeOperation.strategy, paramInt, false);
    SafeParcelWriter.writeParcelable(paramParcel, 4, paramSubscribeOperation.filter, paramInt, false);
    // The binder is written with writeIBinder, so the read side must use readIBinder for id 5.
    SafeParcelWriter.writeIBinder(paramParcel, 5, paramSubscribeOperation.getBinder());
    SafeParcelWriter.writeParcelable(paramParcel, 6, paramSubscribeOperation.intent, paramInt, false);
    byte[] arrayOfByte = paramSubscribeOperation.key;
    // The key is written as a byte array under id 7 and read back with readByteArray.
    SafeParcelWriter.writeByteArray(paramParcel, 7, arrayOfByte, false);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  public final Object[] newArray(int paramInt)
  {
    return new SubscribeOperation[paramInt];
  }
  
  public final Object createFromParcel(Parcel paramParcel)
  {
    // i is the end of this object and bounds the read loop.
    int i = SafeParcelReader.readHeader(paramParcel);
    int j = 0;
    int type = 0;
    StrategyImpl localStrategyImpl = null;
    MessageFilter localMessageFilter = null;
    IBinder localIBinder = null;
    PendingIntent localPendingIntent = null;
    byte[] arrayOfByte = null;
    while (true)
    {
      int k = paramParcel.dataPosition();
      if (k >= i)
      {
        int m = paramParcel.dataPosition();
        // Any position other than exactly the end means the fields overran the object, and reading
        // fails.
        if (m != i)
        {
          throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
        }
        return new SubscribeOperation(j, type, localStrategyImpl, localMessageFilter, localIBinder, localPendingIntent, arrayOfByte);
      }
      int header = paramParcel.readInt();
      // The low 16 bits of the header hold the field id; for example an id of 6 rebuilds the
      // PendingIntent through its own CREATOR.
      switch (65535 & header)
      {
      default: 
        // Unknown ids are skipped so that extra fields are tolerated.
        SafeParcelReader.skipUnknownField(paramParcel, header);
        break;
      case 1: 
        j = SafeParcelReader.readInt(paramParcel, header);
        break;
      case 2: 
        type = SafeParcelReader.readInt(paramParcel, header);
        break;
      case 3: 
        Parcelable.Creator localCreator1 = StrategyImpl.CREATOR;
        localStrategyImpl = (StrategyImpl)SafeParcelReader.readParcelable(paramParcel, header, localCreator1);
        break;
      case 4: 
        Parcelable.Creator localCreator2 = MessageFilter.CREATOR;
        localMessageFilter = (MessageFilter)SafeParcelReader.readParcelable(paramParcel, header, localCreator2);
        break;
      case 5: 
        localIBinder = SafeParcelReader.readIBinder(paramParcel, header);
        break;
      case 6: 
        Parcelable.Creator localCreator3 = PendingIntent.CREATOR;
        localPendingIntent = (PendingIntent)SafeParcelReader.readParcelable(paramParcel, header, localCreator3);
        break;
      case 7: 
        arrayOfByte = SafeParcelReader.readByteArray(paramParcel, header);
      }
    }
  }
}
