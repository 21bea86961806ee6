package com.android.cts.gms.plus;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.common.api.ApiOptions;

/**
 * A call of the plus API: routed to the plus client under CLIENT_KEY, its remote step is
 * callService on that client.
 */
public abstract class PlusCall extends ApiMethodImpl {
    /**
     * The one key shared by PLUS_API and every PlusCall; it is what routes a call to the plus
     * client.
     */
    public static final ApiOptions CLIENT_KEY = new ApiOptions();

    protected PlusCall(ApiClient2 client) {
        super(CLIENT_KEY, client);
    }

    /**
     * The remote step of the call; a RemoteException thrown here propagates out of perform
     * unchanged.
     */
    protected abstract void callService(ApiClient client) throws RemoteException;

    @Override
    protected void perform(ApiClient client) throws RemoteException {
        // perform only forwards, so each subclass supplies its remote work in callService.
        callService(client);
    }
}
