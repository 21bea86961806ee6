package com.android.cts.gms.games;

import android.os.Bundle;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

/** The games client's own operations: view state, sign-in state and the account's settings. */
public interface ClientOps {
    /**
     * Each call acts through the given client; the void ones give no result to wait on.
     */
    void setViewState(ApiClient2 client, int viewState);

    void setStringInt(ApiClient2 client, String key, int value);

    void clearState(ApiClient2 client);

    /**
     * Answered at once, unlike the load calls, which return a PendingResult.
     */
    boolean isSignedIn(ApiClient2 client);

    void setEnabled(ApiClient2 client, boolean enabled);

    PendingResult loadFlaggedPlayers(ApiClient2 client);

    PendingResult loadString(ApiClient2 client, String key);

    PendingResult loadOwner(ApiClient2 client);

    PendingResult acceptString(ApiClient2 client, String key);

    PendingResult loadFlaggedBundle(ApiClient2 client, boolean flag, Bundle bundle);
}
