package com.android.cts.gms.games.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Sending side of the room service's callbacks (IRoomServiceCallbacks). No receiving stub is in
 * the program, so the codes follow the interface's order from 1001, as the room service's own
 * codes do; each call is one-way, as the room service's are.
 */
final class RoomServiceCallbacksProxy implements RoomServiceCallbacks {
  /**
   * Written first in every parcel; the receiving side checks it against its own descriptor, so the
   * string must match exactly.
   */
  private static final String DESCRIPTOR = "com.android.cts.gms.games.internal.IRoomServiceCallbacks";

  private final IBinder remote;

  RoomServiceCallbacksProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  /**
   * Each code must match the receiver's. Changing one here alone sends the call to a different
   * method.
   */
  @Override
  public void onInvitationReceived() throws RemoteException {
    Parcel data = start();
    // This call has no arguments, so the parcel carries only the interface token.
    send(1001, data);
  }

  @Override
  public void onStatusChanged(int statusCode) throws RemoteException {
    Parcel data = start();
    data.writeInt(statusCode);
    send(1002, data);
  }

  @Override
  public void onMessageSent(int statusCode, int token, String recipientId) throws RemoteException {
    Parcel data = start();
    // Field order is the wire format (status, token, recipient), and the receiver reads in exactly
    // this order.
    data.writeInt(statusCode);
    data.writeInt(token);
    data.writeString(recipientId);
    send(1003, data);
  }

  @Override
  public void onServiceConnected(IBinder binder) throws RemoteException {
    Parcel data = start();
    // A null binder can be written; the receiver reads it back as null.
    data.writeStrongBinder(binder);
    send(1004, data);
  }

  @Override
  public void onSocketReady(ParcelFileDescriptor descriptor, int token) throws RemoteException {
    Parcel data = start();
    // A 1/0 presence flag goes first, then the descriptor's fields, and the token after them.
    writeParcelable(data, descriptor);
    data.writeInt(token);
    send(1005, data);
  }

  @Override
  public void onConnectionInfo(ConnectionInfo info) throws RemoteException {
    Parcel data = start();
    writeParcelable(data, info);
    send(1006, data);
  }

  @Override
  public void onP2PConnected(String participantId) throws RemoteException {
    Parcel data = start();
    data.writeString(participantId);
    send(1007, data);
  }

  @Override
  public void onRoomStatusChanged(String roomId, int status) throws RemoteException {
    Parcel data = start();
    data.writeString(roomId);
    data.writeInt(status);
    send(1008, data);
  }

  @Override
  public void onPeerConnectionChanged(String participantId, boolean connected) throws RemoteException {
    Parcel data = start();
    data.writeString(participantId);
    // The boolean goes as an int: 1 for connected, 0 otherwise.
    data.writeInt(connected ? 1 : 0);
    send(1009, data);
  }

  @Override
  public void onMessageReceived(String senderId, byte[] message) throws RemoteException {
    Parcel data = start();
    data.writeString(senderId);
    // writeByteArray writes the length before the bytes, and a null array goes as length -1.
    data.writeByteArray(message);
    send(1010, data);
  }

  @Override
  public void onRealTimeMessageReceived(String senderId, byte[] message, int flags) throws RemoteException {
    Parcel data = start();
    data.writeString(senderId);
    data.writeByteArray(message);
    // The flags follow the message bytes, so the receiver reads the array first.
    data.writeInt(flags);
    send(1011, data);
  }

  @Override
  public void onPeersInvited(String roomId, String[] participantIds) throws RemoteException {
    Parcel data = start();
    data.writeString(roomId);
    // A null array goes as length -1 and an empty one as 0, so the receiver can tell them apart.
    data.writeStringArray(participantIds);
    send(1012, data);
  }

  @Override
  public void onDisconnected() throws RemoteException {
    Parcel data = start();
    send(1013, data);
  }

  @Override
  public void onP2PDisconnected(String participantId) throws RemoteException {
    Parcel data = start();
    data.writeString(participantId);
    send(1014, data);
  }

  @Override
  public void onPeersJoined(String roomId, String[] participantIds) throws RemoteException {
    Parcel data = start();
    data.writeString(roomId);
    data.writeStringArray(participantIds);
    send(1015, data);
  }

  @Override
  public void onRoomConnecting(String roomId) throws RemoteException {
    Parcel data = start();
    data.writeString(roomId);
    send(1016, data);
  }

  @Override
  public void onPeersLeft(String roomId, String[] participantIds) throws RemoteException {
    Parcel data = start();
    data.writeString(roomId);
    data.writeStringArray(participantIds);
    send(1017, data);
  }

  @Override
  public void onRoomAutoMatching(String roomId) throws RemoteException {
    Parcel data = start();
    data.writeString(roomId);
    send(1018, data);
  }

  @Override
  public void onPeersDeclined(String roomId, String[] participantIds) throws RemoteException {
    Parcel data = start();
    data.writeString(roomId);
    data.writeStringArray(participantIds);
    send(1019, data);
  }

  @Override
  public void onRoomCreated(String roomId) throws RemoteException {
    Parcel data = start();
    data.writeString(roomId);
    send(1020, data);
  }

  @Override
  public void onPeersConnected(String roomId, String[] participantIds) throws RemoteException {
    Parcel data = start();
    data.writeString(roomId);
    data.writeStringArray(participantIds);
    send(1021, data);
  }

  @Override
  public void onRoomJoined(String roomId) throws RemoteException {
    Parcel data = start();
    data.writeString(roomId);
    send(1022, data);
  }

  @Override
  public void onPeersDisconnected(String roomId, String[] participantIds) throws RemoteException {
    Parcel data = start();
    data.writeString(roomId);
    data.writeStringArray(participantIds);
    send(1023, data);
  }

  @Override
  public void onRoomLeft(String roomId) throws RemoteException {
    Parcel data = start();
    data.writeString(roomId);
    send(1024, data);
  }

  @Override
  public void onPeersUpdated(String roomId, String[] participantIds) throws RemoteException {
    Parcel data = start();
    data.writeString(roomId);
    data.writeStringArray(participantIds);
    send(1025, data);
  }

  @Override
  public void onRoomConnected(String roomId) throws RemoteException {
    Parcel data = start();
    data.writeString(roomId);
    send(1026, data);
  }

  /**
   * Every call starts with the interface token, before any argument.
   */
  private static Parcel start() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(DESCRIPTOR);
    return data;
  }

  private static void writeParcelable(Parcel data, Parcelable value) {
    if (value != null) {
      // 1 means the value's fields follow; 0 means null, and nothing follows.
      data.writeInt(1);
      // Flags 0 because the value is an argument, not a return value.
      value.writeToParcel(data, 0);
    } else {
      data.writeInt(0);
    }
  }

  private void send(int code, Parcel data) throws RemoteException {
    try {
      // One-way: there is no reply parcel, transact does not wait for the receiver, and an
      // exception thrown on the other side is not reported back here.
      remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      // Recycled even when transact throws, so the parcel always goes back to the pool.
      data.recycle();
    }
  }
}
