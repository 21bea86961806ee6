/*
 * Call that asks the games service's loadOwner for data, with a BundleCallback wrapping this call
 * and null as the second argument. As a ConnectionCallBase, its result is an IntResult built from
 * the call and its status.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.BundleCallback;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class LoadOwnerCall extends ConnectionCallBase
{

    LoadOwnerCall(GamesClientOps gamesclientops, ApiClient2 apiclient2)
    {
        super(apiclient2, (byte)0);
        owner = gamesclientops;
    }

    @Override
    protected final void execute(ApiClient apiclient) throws RemoteException
    {
        ((GamesClient)((GamesClientImpl)apiclient).getService()).loadOwner(new BundleCallback(this), null);
    }

    final GamesClientOps owner;
}
