/*
 * Server-side Binder skeleton for NearbyConnectionService: a concrete subclass supplies the
 * operations, and onTransact unpacks each incoming parcel and calls the matching method. Codes
 * 1001 to 1016 follow the interface's declaration order. Each case checks the interface token,
 * reads the arguments in the exact order the caller wrote them, calls the method, then writes an
 * empty exception header. Callback binders arrive as raw IBinder objects and are converted through
 * NearbyConnectionCallbacksStub.asInterface before use.
 */
package com.android.cts.gms.nearby.connection.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class NearbyConnectionServiceStub extends Binder implements NearbyConnectionService {

  /**
   * attachInterface registers this object under the service descriptor. As a result,
   * queryLocalInterface with that descriptor on this binder returns the object itself rather than
   * null.
   */
  public NearbyConnectionServiceStub() {
    attachInterface(this, "com.android.cts.gms.nearby.internal.connection.INearbyConnectionService");
  }

  /**
   * The stub is itself the Binder, so it returns itself and can be handed directly to anything
   * expecting an IBinder.
   */
  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // These hold the results of codes 1015 and 1016 until they are written into the reply.
    String name;
    String localEndpointId;
    switch (code) {
      case 1001:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionService");
        // The parcel carries the callback binder, then the name, then the metadata presence flag
        // with an optional AppMetadata, then two longs. Because arguments are evaluated left to
        // right, the first long is the timeout and the second the client id. asInterface returns
        // null when the caller sent a null binder.
        this.startAdvertising(
                NearbyConnectionCallbacksStub.asInterface(data.readStrongBinder()),
                data.readString(),
                (data.readInt() != 0) ? com.android.cts.gms.nearby.connection.AppMetadata.CREATOR.readAppMetadata(data) : null,
                data.readLong(),
                data.readLong());
        reply.writeNoException();
        return true;
      case 1002:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionService");
        this.stopAdvertising(data.readLong());
        reply.writeNoException();
        return true;
      case 1003:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionService");
        sendConnectionRequest(NearbyConnectionCallbacksStub.asInterface(data.readStrongBinder()), data.readString(), data.readLong(), data.readLong());
        reply.writeNoException();
        return true;
      case 1004:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionService");
        this.disconnect(data.readString(), data.readLong());
        reply.writeNoException();
        return true;
      case 1005:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionService");
        // Here the int payload id precedes the two longs, timeout and then client id.
        startPayloadTransfer(NearbyConnectionCallbacksStub.asInterface(data.readStrongBinder()), data.readInt(), data.readLong(), data.readLong());
        reply.writeNoException();
        return true;
      case 1006:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionService");
        this.stopDiscovery(data.readLong());
        reply.writeNoException();
        return true;
      case 1007:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionService");
        this.startDiscovery(
                NearbyConnectionCallbacksStub.asInterface(data.readStrongBinder()),
                data.readString(),
                data.readString(),
                data.createByteArray(),
                data.readLong());
        reply.writeNoException();
        return true;
      case 1008:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionService");
        sendPayload(NearbyConnectionCallbacksStub.asInterface(data.readStrongBinder()), data.readString(), data.createByteArray(), data.readLong());
        reply.writeNoException();
        return true;
      case 1009:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionService");
        this.acceptConnection(
                NearbyConnectionCallbacksStub.asInterface(data.readStrongBinder()),
                data.readString(),
                data.readLong());
        reply.writeNoException();
        return true;
      case 1010:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionService");
        // Both the endpoint array and the payload are read with a length prefix, and a length of
        // -1 yields null rather than an empty array.
        this.sendPayloadToEndpoints(data.createStringArray(), data.createByteArray(), data.readLong());
        reply.writeNoException();
        return true;
      case 1011:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionService");
        this.sendReliablePayload(data.createStringArray(), data.createByteArray(), data.readLong());
        reply.writeNoException();
        return true;
      case 1012:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionService");
        this.rejectConnection(data.readString(), data.readLong());
        reply.writeNoException();
        return true;
      case 1013:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionService");
        stopAllEndpoints(data.readLong());
        reply.writeNoException();
        return true;
      case 1014:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionService");
        this.resetNetwork(data.readLong());
        reply.writeNoException();
        return true;
      case 1015:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionService");
        name = getNameForId(data.readLong());
        reply.writeNoException();
        // The string result follows the exception header, so the caller must read the header
        // before the name. A null name is written as a null string.
        reply.writeString(name);
        return true;
      case 1016:
        data.enforceInterface("com.android.cts.gms.nearby.internal.connection.INearbyConnectionService");
        localEndpointId = getLocalEndpointId();
        reply.writeNoException();
        // Same layout as code 1015: the exception header, then the endpoint id string.
        reply.writeString(localEndpointId);
        return true;

      case INTERFACE_TRANSACTION:
        // As in the callbacks stub, the interface query returns only the descriptor.
        reply.writeString("com.android.cts.gms.nearby.internal.connection.INearbyConnectionService");
        return true;
      default:
        // Codes outside this switch fall back to Binder.onTransact, and its result is returned as
        // is.
        return super.onTransact(code, data, reply, flags);
    }
  }
}
