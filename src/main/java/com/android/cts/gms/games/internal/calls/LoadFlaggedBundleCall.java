/*
 * Call that sends a flag and a Bundle to the games service's loadFlaggedBundle, with an
 * ErrorStatusCallback wrapping this call to receive the reply. Because PassThroughCallBase is its
 * base, the Status given to createResult is itself the result.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.ErrorStatusCallback;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class LoadFlaggedBundleCall extends PassThroughCallBase
{

    LoadFlaggedBundleCall(GamesClientOps gamesclientops, ApiClient2 apiclient2, boolean flag, Bundle bundle)
    {
        super(apiclient2, (byte)0);
        owner = gamesclientops;
        this.flag = flag;
        this.bundle = bundle;
    }

    @Override
    protected final void execute(ApiClient apiclient) throws RemoteException
    {
        GamesClientImpl client = (GamesClientImpl)apiclient;
        boolean flag = this.flag;
        // The fields are read into locals and handed to the service as stored.
        Bundle bundle = this.bundle;
        ((GamesClient)client.getService()).loadFlaggedBundle(new ErrorStatusCallback(this), flag, bundle);
    }

    final GamesClientOps owner;
    final boolean flag;
    final Bundle bundle;
}
