/*
 * Games call behind TurnBasedClientImpl.loadMatchesByPlayer that sends a player id, a fixed mode
 * and an int array to the service. The reply goes to a bundle-result callback bound to this call,
 * and a failure becomes a BundleResult whose response wraps an empty Bundle.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.BundleResultCallback;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class LoadMatchesByPlayerOp extends BundleOp {

    final TurnBasedClientImpl outer;

    final String id;

    final int mode;

    /**
     * The array reference is stored as given, not copied, so changes the caller makes before
     * execute runs show up in the request.
     */
    final int[] ids;

    LoadMatchesByPlayerOp(final TurnBasedClientImpl turnBasedClient, final ApiClient2 apiClient2, final String id, final int mode, final int[] ids) {
        super(apiClient2, (byte)0);
        this.outer = turnBasedClient;
        this.id = id;
        // the mode argument is ignored; the request always uses 1
        this.mode = 1;
        this.ids = ids;
    }

    @Override
    protected final void execute(final ApiClient apiClient) throws RemoteException {
        final GamesClientImpl client = (GamesClientImpl)apiClient;
        final String id = this.id;
        final int mode = this.mode;
        final int[] ids = this.ids;
        ((GamesClient)client.getService()).loadMatchesByPlayer(new BundleResultCallback(this), id, mode, ids);
    }
}
