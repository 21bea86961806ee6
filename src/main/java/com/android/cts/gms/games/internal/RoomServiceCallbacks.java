/*
 * Declares the notifications a room service sends back to its client about invitations, the room
 * lifecycle, peers, messages and connection state. An instance reaches the service through
 * RoomService.connectCallbacks. RoomServiceProxy writes the instance's binder, and RoomServiceStub
 * turns the received binder back into this type. The stub uses the local object when the binder
 * lives in the same process, and a RoomServiceCallbacksProxy otherwise.
 */
package com.android.cts.gms.games.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * Every implementation must return a binder from asBinder, because that binder is what
 * RoomServiceProxy sends. A null callbacks object travels as a null binder.
 */
public interface RoomServiceCallbacks extends IInterface {

  public abstract void onInvitationReceived() throws RemoteException;

  public abstract void onStatusChanged(int statusCode) throws RemoteException;

  public abstract void onMessageSent(int statusCode, int token, String recipientId)
      throws RemoteException;

  public abstract void onServiceConnected(IBinder binder) throws RemoteException;

  /**
   * Carries a ParcelFileDescriptor, the Binder-transportable wrapper for an open file descriptor,
   * together with an int token.
   */
  public abstract void onSocketReady(ParcelFileDescriptor descriptor, int token)
      throws RemoteException;

  public abstract void onConnectionInfo(ConnectionInfo info) throws RemoteException;

  public abstract void onP2PConnected(String participantId) throws RemoteException;

  public abstract void onRoomStatusChanged(String roomId, int status) throws RemoteException;

  public abstract void onPeerConnectionChanged(String participantId, boolean connected)
      throws RemoteException;

  public abstract void onMessageReceived(String senderId, byte[] message)
      throws RemoteException;

  /**
   * Unlike onMessageReceived, this variant also carries an int flags value along with the sender
   * id and the payload.
   */
  public abstract void onRealTimeMessageReceived(String senderId, byte[] message, int flags)
      throws RemoteException;

  public abstract void onPeersInvited(String roomId, String[] participantIds)
      throws RemoteException;

  public abstract void onDisconnected() throws RemoteException;

  public abstract void onP2PDisconnected(String participantId) throws RemoteException;

  public abstract void onPeersJoined(String roomId, String[] participantIds)
      throws RemoteException;

  public abstract void onRoomConnecting(String roomId) throws RemoteException;

  public abstract void onPeersLeft(String roomId, String[] participantIds)
      throws RemoteException;

  public abstract void onRoomAutoMatching(String roomId) throws RemoteException;

  public abstract void onPeersDeclined(String roomId, String[] participantIds)
      throws RemoteException;

  public abstract void onRoomCreated(String roomId) throws RemoteException;

  public abstract void onPeersConnected(String roomId, String[] participantIds)
      throws RemoteException;

  public abstract void onRoomJoined(String roomId) throws RemoteException;

  public abstract void onPeersDisconnected(String roomId, String[] participantIds)
      throws RemoteException;

  public abstract void onRoomLeft(String roomId) throws RemoteException;

  public abstract void onPeersUpdated(String roomId, String[] participantIds)
      throws RemoteException;

  public abstract void onRoomConnected(String roomId) throws RemoteException;
}
