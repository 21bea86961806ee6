/*
 * Service-side Binder base for the setting-manager creator. onTransact unpacks transaction 1 into
 * a wrapped context and an int, calls the subclass's newSettingManager, and writes the returned
 * binder back, mirroring the proxy.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.ObjectWrapper;

/**
 * <p>Base stub implementation for an {@link IMobileAdsSettingManagerCreator}.</p>
 */
public abstract class MobileAdsSettingManagerCreatorStub extends Binder
  implements IMobileAdsSettingManagerCreator
{
  public MobileAdsSettingManagerCreatorStub()
  {
    attachInterface(this, "com.android.cts.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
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
      reply.writeString("com.android.cts.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
      return true;
    // Case 1 exits the switch with no body, so the code after the switch handles it.
    case 1:
    }
    data.enforceInterface("com.android.cts.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    IBinder binder = newSettingManager(
      ObjectWrapper.asInterface(data.readStrongBinder()), data.readInt());
    reply.writeNoException();
    reply.writeStrongBinder(binder);
    return true;
  }

  public static IMobileAdsSettingManagerCreator asInterface(IBinder binder)
  {
    if (binder == null)
    {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.android.cts.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    // An object attached under this descriptor in the same process is used directly; otherwise
    // calls go through a proxy, and a null binder gives null.
    if ((localInterface != null) && ((localInterface instanceof IMobileAdsSettingManagerCreator)))
    {
      return (IMobileAdsSettingManagerCreator)localInterface;
    }
    return new MobileAdsSettingManagerCreatorProxy(binder);
  }
}
