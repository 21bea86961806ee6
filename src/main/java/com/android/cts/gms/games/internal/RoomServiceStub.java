/*
 * Server-side base for RoomService, which a subclass completes with the room methods. Incoming
 * transactions arrive at onTransact. It checks the descriptor token, unpacks the arguments in the
 * order RoomServiceProxy wrote them, and calls the matching method on this object. asInterface
 * works in the other direction, giving a caller either the local stub itself or a RoomServiceProxy
 * around a remote binder. No numbered case writes to the reply, matching the one-way calls the
 * proxy sends.
 */
package com.android.cts.gms.games.internal;

import android.os.IInterface;

import com.android.cts.gms.common.data.DataHolderCreator;

public abstract class RoomServiceStub extends android.os.Binder implements RoomService {

  public RoomServiceStub() {
    // Registering the descriptor makes queryLocalInterface on this binder return the object
    // itself. That lets asInterface skip the proxy for callers in the same process.
    this.attachInterface(this, "com.android.cts.gms.games.internal.IRoomService");
  }

  public static RoomService asInterface(android.os.IBinder obj) {
    RoomService result;
    // A null binder yields null rather than a proxy around nothing.
    if (obj == null) {
      result = null;
    } else {
      IInterface iface = obj.queryLocalInterface("com.android.cts.gms.games.internal.IRoomService");
      if ((iface != null) && (iface instanceof RoomService)) {
        result = (RoomService) iface;
      } else {
        // Any binder without a local RoomService under this descriptor is wrapped, so that calls
        // on it are marshalled across the Binder.
        result = new RoomServiceProxy(obj);
      }
    }
    return result;
  }

  @Override
  public android.os.IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
      throws android.os.RemoteException {
    switch (code) {
      // Answers the framework's descriptor query by writing the descriptor into the reply. This is
      // the only case here that uses the reply.
      case INTERFACE_TRANSACTION: {
        reply.writeString("com.android.cts.gms.games.internal.IRoomService");
        return true;
      }
      case 1001: {
        // enforceInterface throws SecurityException if the request's token is not this descriptor.
        // A parcel meant for another interface is therefore rejected before any field is read.
        data.enforceInterface("com.android.cts.gms.games.internal.IRoomService");
        android.os.IBinder arg0 = data.readStrongBinder();
        RoomServiceCallbacks arg1;
        {
          android.os.IBinder obj = data.readStrongBinder();
          // This applies the same local-or-proxy choice as asInterface, but to the callbacks
          // binder, so an in-process callbacks object is called directly.
          if (obj != null) {
            IInterface iface = obj.queryLocalInterface(
                "com.android.cts.gms.games.internal.IRoomServiceCallbacks");
            if ((iface != null) && (iface instanceof RoomServiceCallbacks)) {
              arg1 = (RoomServiceCallbacks) iface;
            } else {
              arg1 = new RoomServiceCallbacksProxy(obj);
            }
          } else {
            arg1 = null;
          }
        }
        this.connectCallbacks(arg0, arg1);
        return true;
      }
      case 1002: {
        data.enforceInterface("com.android.cts.gms.games.internal.IRoomService");
        this.leaveRoom();
        return true;
      }
      case 1003: {
        data.enforceInterface("com.android.cts.gms.games.internal.IRoomService");
        this.startRoom();
        return true;
      }
      case 1004: {
        data.enforceInterface("com.android.cts.gms.games.internal.IRoomService");
        String arg0 = data.readString();
        String arg1 = data.readString();
        String arg2 = data.readString();
        this.createRoom(arg0, arg1, arg2);
        return true;
      }
      case 1005: {
        data.enforceInterface("com.android.cts.gms.games.internal.IRoomService");
        this.cancelRoom();
        return true;
      }
      case 1006: {
        data.enforceInterface("com.android.cts.gms.games.internal.IRoomService");
        com.android.cts.gms.common.data.DataHolder arg0;
        // Reads the presence flag the proxy wrote. A value of 0 means null and no DataHolder
        // fields follow; any other value means a DataHolder follows.
        if (data.readInt() != 0) {
          DataHolderCreator creator = com.android.cts.gms.common.data.DataHolder.CREATOR;
          arg0 = DataHolderCreator.fromParcel(data);
        } else {
          arg0 = null;
        }
        // Any nonzero int counts as true, so a value of 2 would also produce true.
        boolean arg1 = (0 != data.readInt());
        this.updateRoomData(arg0, arg1);
        return true;
      }
      case 1007: {
        data.enforceInterface("com.android.cts.gms.games.internal.IRoomService");
        this.resetRoom();
        return true;
      }
      case 1008: {
        data.enforceInterface("com.android.cts.gms.games.internal.IRoomService");
        boolean arg0 = (0 != data.readInt());
        this.setAutoMatch(arg0);
        return true;
      }
      case 1009: {
        data.enforceInterface("com.android.cts.gms.games.internal.IRoomService");
        byte[] arg0 = data.createByteArray();
        String arg1 = data.readString();
        int arg2 = data.readInt();
        this.sendReliableMessage(arg0, arg1, arg2);
        return true;
      }
      case 1010: {
        data.enforceInterface("com.android.cts.gms.games.internal.IRoomService");
        byte[] arg0 = data.createByteArray();
        String[] arg1 = data.createStringArray();
        this.sendMessageToAll(arg0, arg1);
        return true;
      }
      case 1011: {
        data.enforceInterface("com.android.cts.gms.games.internal.IRoomService");
        String arg0 = data.readString();
        int arg1 = data.readInt();
        this.setRoomStatus(arg0, arg1);
        return true;
      }
      case 1012: {
        data.enforceInterface("com.android.cts.gms.games.internal.IRoomService");
        String arg0 = data.readString();
        int arg1 = data.readInt();
        this.updateParticipant(arg0, arg1);
        return true;
      }
      case 1013: {
        data.enforceInterface("com.android.cts.gms.games.internal.IRoomService");
        String arg0 = data.readString();
        this.joinRoomById(arg0);
        return true;
      }
      case 1014: {
        data.enforceInterface("com.android.cts.gms.games.internal.IRoomService");
        String arg0 = data.readString();
        this.declineInvitation(arg0);
        return true;
      }
    }
    // Codes with no case here fall through to Binder.onTransact. It handles the framework's other
    // standard codes and returns false for anything else.
    return super.onTransact(code, data, reply, flags);
  }
}
