/*
 * Reads and writes UnsubscribeOperation in the safe-parcel layout: field 1 is the version code,
 * field 2 the type, field 3 a binder and field 4 a nested PendingIntent. createFromParcel loops
 * over field headers until the header's end, decodes these four ids and skips others, then calls
 * the constructor with version, type, binder and intent. writeOperation emits the same ids.
 */
package com.android.cts.gms.location.copresence.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UnsubscribeOperationCreator
  implements Parcelable.Creator
{

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int i = SafeParcelReader.readHeader(parcel);
    int j = 0;
    int k = 0;
    IBinder ibinder = null;
    PendingIntent pendingintent = null;
    do
    {
        if(parcel.dataPosition() >= i)
            break;
        int l = parcel.readInt();
        // Field 1 lands in k and field 2 in j, and the constructor takes k first, so the version
        // code keeps its place even though the locals are named in the other order.
        switch(0xffff & l)
        {
        case 1: // '\001'
            k = SafeParcelReader.readInt(parcel, l);
            break;

        case 2: // '\002'
            j = SafeParcelReader.readInt(parcel, l);
            break;

        case 3: // '\003'
            ibinder = SafeParcelReader.readIBinder(parcel, l);
            break;

        case 4: // '\004'
            pendingintent = (PendingIntent)SafeParcelReader.readParcelable(parcel, l, PendingIntent.CREATOR);
            break;

        default:
            SafeParcelReader.skipField(parcel, l);
            break;
        }
    } while(true);
    // A mismatch with the declared end aborts with an exception that carries the expected end
    // position.
    if(parcel.dataPosition() != i)
        throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
    else
        return new UnsubscribeOperation(k, j, ibinder, pendingintent);
  }

  @Override
  public final Object[] newArray(int i)
  {
    return new UnsubscribeOperation[i];
  }

  static void writeOperation(UnsubscribeOperation unsubscribeoperation, Parcel parcel, int i)
  {
    int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, unsubscribeoperation.versionCode);
    SafeParcelWriter.writeInt(parcel, 2, unsubscribeoperation.type);
    // The binder comes from getBinder rather than a field, so whatever that method returns is what
    // the reader gets back in field 3.
    SafeParcelWriter.writeIBinder(parcel, 3, unsubscribeoperation.getBinder());
    // The caller's parcel flags are forwarded to the PendingIntent write.
    SafeParcelWriter.writeParcelable(parcel, 4, unsubscribeoperation.pendingIntent, i, false);
    SafeParcelWriter.finishObjectHeader(parcel, j);
  }
}
