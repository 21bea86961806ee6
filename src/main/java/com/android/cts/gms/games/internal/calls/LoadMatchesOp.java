/*
 * Games call behind TurnBasedClientImpl.loadMatches that sends a type value and an int array to
 * the service. The reply goes to a bundle-result callback bound to this call, and a failure
 * becomes a BundleResult.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.BundleResultCallback;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class LoadMatchesOp extends BundleOp {

    final TurnBasedClientImpl outer;

    /**
     * Set straight from the caller; the loadMatches overload that takes only the array passes 0
     * here.
     */
    final int type;

    final int[] ids;

    LoadMatchesOp(final TurnBasedClientImpl turnBasedClient, final ApiClient2 apiClient2, final int type, final int[] ids) {
        super(apiClient2, (byte)0);
        this.outer = turnBasedClient;
        this.type = type;
        this.ids = ids;
    }

    @Override
    protected final void execute(final ApiClient apiClient) throws RemoteException {
        final GamesClientImpl client = (GamesClientImpl)apiClient;
        final int type = this.type;
        final int[] ids = this.ids;
        ((GamesClient)client.getService()).loadMatches(new BundleResultCallback(this), type, ids);
    }
}
