/*
 * Turns incoming Binder transactions into calls on the two abstract BleScanCallback methods, which
 * a subclass implements. asInterface goes the other way and gives a BleScanCallback for any
 * IBinder. Both directions use the same descriptor string.
 */
package com.android.cts.gms.fitness.request;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.data.BleDevice;

public abstract class BleScanCallbackStub
  extends Binder
  implements BleScanCallback
{
  public static BleScanCallback asInterface(IBinder paramIBinder)
  {
    if (paramIBinder == null) {
      return null;
    }
    IInterface localIInterface = paramIBinder.queryLocalInterface("com.android.cts.gms.fitness.request.IBleScanCallback");
    // If the binder lives in this process and is registered under the same descriptor, the local
    // object is returned as is, so its calls do not go through a Parcel.
    if ((localIInterface != null) && ((localIInterface instanceof BleScanCallback))) {
      return (BleScanCallback)localIInterface;
    }
    return new BleScanCallbackProxy(paramIBinder);
  }
  
  @Override
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    switch (paramInt1)
    {
    case 1: 
      paramParcel1.enforceInterface("com.android.cts.gms.fitness.request.IBleScanCallback");
      // A leading int flags presence: 0 delivers null, and any other value means a BleDevice
      // follows and is built by its CREATOR.
      onDeviceFound(paramParcel1.readInt() != 0 ? BleDevice.CREATOR.createFromParcel(paramParcel1) : null);
      return true;
    case 2: 
      paramParcel1.enforceInterface("com.android.cts.gms.fitness.request.IBleScanCallback");
      onScanStopped();
      return true;
    // interface descriptor query
    case INTERFACE_TRANSACTION: 
      paramParcel2.writeString("com.android.cts.gms.fitness.request.IBleScanCallback");
      return true;
    default: 
      // Every other code is left to Binder's own handling.
      return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
    }
  }
}
