/*
 * Reads and writes an AddListenerRequest as a safe-parcel record of three numbered fields: a
 * version int, a listener binder and an IntentFilter array. createFromParcel walks the record
 * field by field until its end offset and builds the request from what it found.
 * writeAddListenerRequest emits the same ids inside an object header that finishObjectHeader
 * closes.
 */
package com.android.cts.gms.wearable.internal;

import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AddListenerRequestCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    IBinder listenerBinder = null;
    int end = SafeParcelReader.readHeader(parcel);
    IntentFilter[] intentFilters = null;
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // The low 16 bits of each header hold the field id. Fields are matched by id, so their order
      // is free, a repeated id keeps the last value, and an absent id leaves 0 or null.
      switch (0xFFFF & header)
      {
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1:
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2:
        listenerBinder = SafeParcelReader.readIBinder(parcel, header);
        break;
      case 3:
        intentFilters = (IntentFilter[])SafeParcelReader.readTypedArray(parcel, header, IntentFilter.CREATOR);
      }
    }
    // The loop stops once the position reaches end, so this fires only when a field read ran past
    // it.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new AddListenerRequest(versionCode, listenerBinder, intentFilters);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new AddListenerRequest[size];
  }
  
  static void writeAddListenerRequest(AddListenerRequest request, Parcel parcel, int flags)
  {
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, request.versionCode);
    // A null listener is written as a null binder instead of being dereferenced.
    SafeParcelWriter.writeIBinder(parcel, 2, request.listener == null ? null : request.listener.asBinder());
    SafeParcelWriter.writeTypedArray(parcel, 3, request.intentFilters, flags);
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
}
