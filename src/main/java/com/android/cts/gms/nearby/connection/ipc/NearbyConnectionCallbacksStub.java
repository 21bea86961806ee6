package com.android.cts.gms.nearby.connection.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.nearby.connection.AppMetadata;

/**
 * Turns raw Binder transactions into calls on the NearbyConnectionCallbacks methods, which a
 * concrete subclass implements. asInterface chooses between a local implementation and a
 * NearbyConnectionCallbacksProxy wrapped around a remote binder. onTransact maps each code from
 * 1001 to 1014 to one callback in declaration order. For each code the arguments are read in the
 * order the sender wrote them, so changing a signature needs the matching change on the writing
 * side.
 */
public abstract class NearbyConnectionCallbacksStub extends Binder implements NearbyConnectionCallbacks {

  /**
   * A null binder yields null. The binder's local interface is reused only when it is registered
   * under the callbacks descriptor and implements NearbyConnectionCallbacks; any other binder gets
   * a new proxy.
   */
  public static NearbyConnectionCallbacks asInterface(IBinder obj) {
    if (obj == null) {
      return null;
    }
    IInterface localInterface =
        obj.queryLocalInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionCallbacks");
    if (localInterface == null || !(localInterface instanceof NearbyConnectionCallbacks)) {
      return new NearbyConnectionCallbacksProxy(obj);
    }
    return (NearbyConnectionCallbacks) localInterface;
  }

  /**
   * Known codes return true after the callback runs. Unknown codes return whatever
   * Binder.onTransact returns for them.
   */
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    boolean handled = true;
    switch (code) {
      case 1001:
        // enforceInterface checks the descriptor token written at the head of the parcel and
        // throws SecurityException on a mismatch. This rejects a parcel meant for another
        // interface before any argument is read.
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionCallbacks");
        // Java evaluates arguments left to right, so the three strings and then the byte array are
        // consumed in parameter order.
        onEndpointFound(data.readString(), data.readString(), data.readString(), data.createByteArray());
        reply.writeNoException();
        break;
      case 1002:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionCallbacks");
        onConnectionInitiated(data.readString(), data.readString(), data.readString(), data.readString());
        reply.writeNoException();
        break;
      case 1003:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionCallbacks");
        onEndpointLost(data.readString());
        reply.writeNoException();
        break;
      case 1004:
        AppMetadata appMetadata;
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionCallbacks");
        String endpointId = data.readString();
        String deviceId = data.readString();
        String endpointName = data.readString();
        String serviceId = data.readString();
        // The sender writes an int flag ahead of the optional metadata: non-zero means an
        // AppMetadata follows, and zero means null. The flag has to be read even when no metadata
        // is present, or later reads would be misaligned.
        if (data.readInt() != 0) {
          appMetadata = com.android.cts.gms.nearby.connection.AppMetadata.CREATOR.readAppMetadata(data);
        } else {
          appMetadata = null;
        }
        onConnectionRequested(endpointId, deviceId, endpointName, serviceId, appMetadata);
        reply.writeNoException();
        break;
      case 1005:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionCallbacks");
        onConnectionClosed(data.readString());
        reply.writeNoException();
        break;
      case 1006:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionCallbacks");
        onBytesReceived(data.readString(), data.readInt(), data.createByteArray());
        reply.writeNoException();
        break;
      case 1007:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionCallbacks");
        // In this parcel the payload array comes before the success flag, and any non-zero int
        // becomes true.
        onBytesSent(data.readString(), data.createByteArray(), data.readInt() != 0);
        reply.writeNoException();
        break;
      case 1008:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionCallbacks");
        onEndpointRemoved(data.readString());
        reply.writeNoException();
        break;
      case 1009:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionCallbacks");
        onEndpointEvent(data.readInt(), data.readString());
        reply.writeNoException();
        break;
      case 1010:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionCallbacks");
        onStatusChanged(data.readInt());
        reply.writeNoException();
        break;
      case 1011:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionCallbacks");
        onCancelled(data.readInt());
        reply.writeNoException();
        break;
      case 1012:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionCallbacks");
        onPayloadFailed(data.readInt());
        reply.writeNoException();
        break;
      case 1013:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionCallbacks");
        onCommandDone(data.readInt());
        reply.writeNoException();
        break;
      case 1014:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionCallbacks");
        onCompleted(data.readInt());
        reply.writeNoException();
        break;
      // The standard interface query is answered with the descriptor string alone, with no
      // interface check and no exception header.
      case INTERFACE_TRANSACTION:
        reply.writeString("com.android.cts.gms.nearby.internal.connection.INearbyConnectionCallbacks");
        break;
      default:
        handled = super.onTransact(code, data, reply, flags);
        break;
    }
    return handled;
  }
}
