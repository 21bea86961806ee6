/*
 * Games call behind GameClientImpl.load that asks the service's loadGame for a game, passing no
 * arguments. The reply goes to a room-data callback bound to this call. A failure becomes a
 * StatusDataResult2 holding only the status.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.RoomDataCallback;

final class GameLoadOp extends StatusHolderOp {
    final GameClientImpl outer;

    GameLoadOp(final GameClientImpl gameClientImpl, final ApiClient2 apiClient2) {
        super(apiClient2, (byte)0);
        this.outer = gameClientImpl;
    }

    @Override
    protected final void execute(final ApiClient apiClient) throws RemoteException {
        ((GamesClient)((GamesClientImpl)apiClient).getService()).loadGame(new RoomDataCallback(this));
    }
}
