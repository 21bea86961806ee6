/*
 * Declares the room operations a client can send to a room service through a Binder.
 * RoomServiceProxy sends each method as a one-way transaction, using codes 1001 to 1014 in
 * declaration order. RoomServiceStub decodes those codes back into these calls. As a result, the
 * methods return without waiting and produce no result.
 */
package com.android.cts.gms.games.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface RoomService extends IInterface {

  public abstract void connectCallbacks(IBinder binder, RoomServiceCallbacks callbacks)
      throws RemoteException;

  public abstract void leaveRoom() throws RemoteException;

  public abstract void startRoom() throws RemoteException;

  public abstract void createRoom(String roomConfig, String players, String requestTokens)
      throws RemoteException;

  public abstract void cancelRoom() throws RemoteException;

  /**
   * dataHolder may be null. The proxy sends a presence flag ahead of it so that the stub can
   * restore the null.
   */
  public abstract void updateRoomData(com.android.cts.gms.common.data.DataHolder dataHolder,
      boolean forceSync) throws RemoteException;

  public abstract void resetRoom() throws RemoteException;

  public abstract void setAutoMatch(boolean autoMatch) throws RemoteException;

  public abstract void sendReliableMessage(byte[] data, String playerId, int requestToken)
      throws RemoteException;

  public abstract void sendMessageToAll(byte[] message, String[] leaveTags)
      throws RemoteException;

  public abstract void setRoomStatus(String id, int status) throws RemoteException;

  public abstract void updateParticipant(String participantId, int statusCode)
      throws RemoteException;

  public abstract void joinRoomById(String roomId) throws RemoteException;

  public abstract void declineInvitation(String invitationId) throws RemoteException;
}
