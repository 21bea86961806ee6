/*
 * Call that sends a room string, three ints and a flag to the games service together with a
 * PairDataCallback bound to this call; its status-only result is a StatusMatchResultAdapter from
 * ResultTaskBase.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.PairDataCallback;

final class JoinRoomOp extends ResultTaskBase
{
  final int taskWeight;
  final InvitationCallback2 owner;
  final String roomConfig;
  final int caller;
  final int packageName;
  final boolean finalCaller;

  @Override
  protected final void execute(com.android.cts.gms.common.api.ApiClient client)
    throws RemoteException
  {
    // The locals keep the constructor's order (roomConfig, caller, packageName, taskWeight,
    // finalCaller), and the service receives them in that same order.
    GamesClientImpl blockTransform = (GamesClientImpl)client;
    String roomConfig = this.roomConfig;
    int caller = this.caller;
    int packageName = this.packageName;
    int taskWeight = this.taskWeight;
    boolean finalCaller = this.finalCaller;
    ((GamesClient)blockTransform.getService()).notifyCallbackDetailed(new PairDataCallback(this), roomConfig, caller, packageName, taskWeight, finalCaller);
  }

  JoinRoomOp(InvitationCallback2 callback2, com.android.cts.gms.common.api.ApiClient2 client, String roomConfig, int caller, int packageName, int taskWeight, boolean finalCaller)
  {
    // The byte 0 only selects ResultTaskBase's package constructor.
    super(client, (byte)0);
    this.owner = callback2;
    this.roomConfig = roomConfig;
    this.caller = caller;
    this.packageName = packageName;
    this.taskWeight = taskWeight;
    this.finalCaller = finalCaller;
  }
}
