/*
 * Service-side Binder base that turns transaction 1 into a setSettingValue call on the subclass
 * and replies with only a no-exception marker.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * <p>Base stub implementation for an {@link IMobileAdsSettingManager}.</p>
 */
public abstract class MobileAdsSettingManagerStub extends Binder
  implements IMobileAdsSettingManager
{
  public MobileAdsSettingManagerStub()
  {
    attachInterface(this, "com.android.cts.gms.ads.internal.client.IMobileAdsSettingManager");
  }

  public IBinder asBinder() {
    return this;
  }

  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    switch (code)
    {
    default:
      return super.onTransact(code, data, reply, flags);
    case INTERFACE_TRANSACTION:
      reply.writeString("com.android.cts.gms.ads.internal.client.IMobileAdsSettingManager");
      return true;
    // Case 1 falls out of the switch to the handling code below.
    case 1:
    }
    
    data.enforceInterface("com.android.cts.gms.ads.internal.client.IMobileAdsSettingManager");
    // The key is read before the value, so a caller must write the two strings in that order.
    String key = data.readString();
    String value = data.readString();
    setSettingValue(key, value);
    reply.writeNoException();
    return true;
  }
}
