/*
 * Reads and writes a RemoveListenerRequest as a safe-parcel record with a version int and a
 * listener binder. createFromParcel keeps whichever of the two ids it meets, skips others, and
 * checks that it stopped exactly at the record end. writeRemoveListenerRequest writes ids 1 and 2
 * inside an object header.
 */
package com.android.cts.gms.wearable.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RemoveListenerRequestCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    IBinder listenerBinder = null;
    int end = SafeParcelReader.readHeader(parcel);
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (0xFFFF & header)
      {
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1:
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2:
        // The binder is read raw here, and the request is built from it rather than from a
        // listener object.
        listenerBinder = SafeParcelReader.readIBinder(parcel, header);
      }
    }
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new RemoveListenerRequest(versionCode, listenerBinder);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new RemoveListenerRequest[size];
  }
  
  static void writeRemoveListenerRequest(RemoveListenerRequest request, Parcel parcel)
  {
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, request.versionCode);
    // A null listener is written as a null binder instead of being dereferenced.
    SafeParcelWriter.writeIBinder(parcel, 2, request.listener == null ? null : request.listener.asBinder());
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
}
