/*
 * Call that asks the games service's loadAchievements for data, with an AchievementLoadingCallback
 * around this call. The flag it sends is false on every run, since the constructor stores false.
 * Unlike most calls here, its execute is public.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.AchievementLoadingCallback;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class ToggleCall extends AchievementOp
{

    ToggleCall(ClientApiImpl clientapiimpl, ApiClient2 apiclient2, boolean flag)
    {
        super(apiclient2, (byte)0);
        owner = clientapiimpl;
        this.flag = false;
    }

    @Override
    public final void execute(ApiClient apiclient) throws RemoteException
    {
        GamesClientImpl client = (GamesClientImpl)apiclient;
        ((GamesClient)client.getService()).loadAchievements(new AchievementLoadingCallback(this), this.flag);
    }

    final ClientApiImpl owner;
    final boolean flag;
}
