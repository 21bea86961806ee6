/*
 * Client-side Binder proxy for RoomService that sends every call as a one-way transaction. Each
 * method obtains a single request Parcel and writes the interface descriptor and then the
 * arguments in declaration order. It calls transact with a null reply and FLAG_ONEWAY, so control
 * returns without waiting for the receiver, and nothing comes back: no result and no exception
 * thrown by the receiver. The codes 1001 to 1014 and the argument order must stay in step with the
 * switch in RoomServiceStub.onTransact, which reads the same fields in the same order.
 */
package com.android.cts.gms.games.internal;

import android.os.IBinder;

final class RoomServiceProxy implements RoomService {

  /**
   * The target of every transaction. This is the binder that RoomServiceStub.asInterface wraps
   * when no local RoomService is registered on it.
   */
  private android.os.IBinder remote;

  RoomServiceProxy(android.os.IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final android.os.IBinder asBinder() {
    return remote;
  }

  @Override
  public final void connectCallbacks(android.os.IBinder arg0, RoomServiceCallbacks arg1)
      throws android.os.RemoteException {
    // Only a request Parcel is needed, because one-way calls have no reply, so null is passed to
    // transact.
    android.os.Parcel data = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IRoomService");
      // Two binders are written in a row: the raw binder first, then the callbacks' binder or
      // null. The stub's case 1001 reads them back in the same order.
      data.writeStrongBinder(arg0);
      data.writeStrongBinder((arg1 != null) ? arg1.asBinder() : null);
      // Because the call is one-way, an exception inside the receiver's connectCallbacks is not
      // reported here. transact itself can still throw RemoteException, which propagates after the
      // finally block recycles data.
      remote.transact(1001, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public final void leaveRoom() throws android.os.RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IRoomService");
      remote.transact(1002, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public final void startRoom() throws android.os.RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IRoomService");
      remote.transact(1003, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public final void createRoom(String arg0, String arg1, String arg2)
      throws android.os.RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IRoomService");
      data.writeString(arg0);
      data.writeString(arg1);
      data.writeString(arg2);
      remote.transact(1004, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public final void cancelRoom() throws android.os.RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IRoomService");
      remote.transact(1005, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public final void updateRoomData(com.android.cts.gms.common.data.DataHolder arg0, boolean arg1)
      throws android.os.RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IRoomService");
      // The int flag, 1 or 0, tells the stub whether a DataHolder follows. For a null holder with
      // forceSync true, the request is the token, 0, then 1. For a non-null holder, it is the
      // token, 1, the holder's fields, then the boolean.
      if (arg0 != null) {
        data.writeInt(1);
        // Flag 0 writes the holder as an ordinary argument rather than as a return value.
        arg0.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      data.writeInt((arg1) ? 1 : 0);
      remote.transact(1006, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public final void resetRoom() throws android.os.RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IRoomService");
      remote.transact(1007, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public final void setAutoMatch(boolean arg0) throws android.os.RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IRoomService");
      data.writeInt((arg0) ? 1 : 0);
      remote.transact(1008, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public final void sendReliableMessage(byte[] arg0, String arg1, int arg2)
      throws android.os.RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IRoomService");
      // writeByteArray stores the length before the bytes. A null array therefore arrives at the
      // stub's createByteArray as null, and an empty array arrives as an empty array.
      data.writeByteArray(arg0);
      data.writeString(arg1);
      // The int is passed through unchanged. The stub reads it last, after the byte array and the
      // String.
      data.writeInt(arg2);
      remote.transact(1009, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public final void sendMessageToAll(byte[] arg0, String[] arg1) throws android.os.RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IRoomService");
      data.writeByteArray(arg0);
      // Each array's length precedes its elements, so the stub can rebuild both arrays with
      // createByteArray and createStringArray.
      data.writeStringArray(arg1);
      remote.transact(1010, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public final void setRoomStatus(String arg0, int arg1) throws android.os.RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IRoomService");
      data.writeString(arg0);
      data.writeInt(arg1);
      remote.transact(1011, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public final void updateParticipant(String arg0, int arg1) throws android.os.RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IRoomService");
      data.writeString(arg0);
      data.writeInt(arg1);
      remote.transact(1012, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public final void joinRoomById(String arg0) throws android.os.RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IRoomService");
      data.writeString(arg0);
      remote.transact(1013, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public final void declineInvitation(String arg0) throws android.os.RemoteException {
    android.os.Parcel data = android.os.Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.games.internal.IRoomService");
      data.writeString(arg0);
      remote.transact(1014, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }
}
