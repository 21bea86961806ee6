/*
 * Converts Operation objects to and from the safe-parcel format. write opens an object header,
 * writes the version and type ints and the four nested operations under field ids 1 to 6, then
 * closes the header. createFromParcel reads that header to find where the object ends, then reads
 * one field at a time and routes each field by its id. Each nested operation is rebuilt by its own
 * CREATOR. Any field missing from the parcel keeps its default of zero or null in the constructed
 * Operation.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OperationCreator
  implements Parcelable.Creator
{
  static void write(Operation paramOperation, Parcel paramParcel, int paramInt)
  {
    // The position returned here must be passed to finishObjectHeader at the end, so every field
    // written in between belongs to this object.
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    SafeParcelWriter.writeInt(paramParcel, 1, paramOperation.version);
    SafeParcelWriter.writeInt(paramParcel, 2, paramOperation.type);
    PublishOperation localPublishOperation = paramOperation.publish;
    // Field ids written here must match the case labels in createFromParcel. Renumbering only one
    // side would route data into the wrong field on read.
    SafeParcelWriter.writeParcelable(paramParcel, 3, localPublishOperation, paramInt, false);
    SafeParcelWriter.writeParcelable(paramParcel, 4, paramOperation.unpublish, paramInt, false);
    SafeParcelWriter.writeParcelable(paramParcel, 5, paramOperation.subscribe, paramInt, false);
    SafeParcelWriter.writeParcelable(paramParcel, 6, paramOperation.unsubscribe, paramInt, false);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  public final Object[] newArray(int paramInt)
  {
    return new Operation[paramInt];
  }
  
  public final Object createFromParcel(Parcel paramParcel)
  {
    // i is the parcel position where this object ends; the loop keeps reading fields until the
    // read position reaches it.
    int i = SafeParcelReader.readHeader(paramParcel);
    int j = 0;
    int type = 0;
    PublishOperation localPublishOperation = null;
    UnpublishOperation localUnpublishOperation = null;
    SubscribeOperation localSubscribeOperation = null;
    UnsubscribeOperation localUnsubscribeOperation = null;
    while (true)
    {
      int k = paramParcel.dataPosition();
      if (k >= i)
      {
        int m = paramParcel.dataPosition();
        // Only landing exactly on the end is accepted. Overshooting means a field consumed more
        // bytes than the object declared, so the read fails instead of returning a corrupt
        // Operation.
        if (m != i)
        {
          throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
        }
        return new Operation(j, type, localPublishOperation, localUnpublishOperation, localSubscribeOperation, localUnsubscribeOperation);
      }
      int header = paramParcel.readInt();
      // The mask keeps the low 16 bits of the header, which the switch treats as the field id; a
      // header whose low 16 bits are 4 is read as the unpublish operation.
      switch (65535 & header)
      {
      default: 
        // Skipping an unrecognized id, rather than failing, lets a parcel that carries extra
        // fields still be read.
        SafeParcelReader.skipUnknownField(paramParcel, header);
        break;
      case 1: 
        j = SafeParcelReader.readInt(paramParcel, header);
        break;
      case 2: 
        type = SafeParcelReader.readInt(paramParcel, header);
        break;
      case 3: 
        Parcelable.Creator localCreator1 = PublishOperation.CREATOR;
        localPublishOperation = (PublishOperation)SafeParcelReader.readParcelable(paramParcel, header, localCreator1);
        break;
      case 4: 
        Parcelable.Creator localCreator2 = UnpublishOperation.CREATOR;
        localUnpublishOperation = (UnpublishOperation)SafeParcelReader.readParcelable(paramParcel, header, localCreator2);
        break;
      case 5: 
        Parcelable.Creator localCreator3 = SubscribeOperation.CREATOR;
        localSubscribeOperation = (SubscribeOperation)SafeParcelReader.readParcelable(paramParcel, header, localCreator3);
        break;
      case 6: 
        Parcelable.Creator localCreator4 = UnsubscribeOperation.CREATOR;
        localUnsubscribeOperation = (UnsubscribeOperation)SafeParcelReader.readParcelable(paramParcel, header, localCreator4);
      }
    }
  }
}
