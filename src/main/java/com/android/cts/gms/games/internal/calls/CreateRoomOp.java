/*
 * Call that sends six stored arguments to the games service together with a PairDataCallback bound
 * to this call; its status-only result is a StatusMatchResultAdapter from ResultTaskBase.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.PairDataCallback;

final class CreateRoomOp extends ResultTaskBase
{
  final int size;
  final InvitationCallback2 owner;
  final String roomConfig;
  final String packageName;
  final int playersMax;
  final int callingPid;
  final boolean declineOtherInvitations;

  @Override
  protected final void execute(com.android.cts.gms.common.api.ApiClient client)
    throws RemoteException
  {
    // Assumes a GamesClientImpl. The fields are copied into locals and passed in the order the
    // constructor received them: roomConfig, packageName, playersMax, size, callingPid,
    // declineOtherInvitations.
    GamesClientImpl blockTransform = (GamesClientImpl)client;
    String roomConfig = this.roomConfig;
    String packageName = this.packageName;
    int playersMax = this.playersMax;
    int size = this.size;
    int callingPid = this.callingPid;
    boolean declineOtherInvitations = this.declineOtherInvitations;
    ((GamesClient)blockTransform.getService()).notifyCallbackStringRangeFlag(new PairDataCallback(this), roomConfig, packageName, playersMax, size, callingPid, declineOtherInvitations);
  }

  CreateRoomOp(InvitationCallback2 callback2, com.android.cts.gms.common.api.ApiClient2 client, String roomConfig, String packageName, int playersMax, int size, int callingPid, boolean declineOtherInvitations)
  {
    // The byte 0 only selects ResultTaskBase's package constructor; the base ignores its value.
    super(client, (byte)0);
    this.owner = callback2;
    this.roomConfig = roomConfig;
    this.packageName = packageName;
    this.playersMax = playersMax;
    this.size = size;
    this.callingPid = callingPid;
    this.declineOtherInvitations = declineOtherInvitations;
  }
}
