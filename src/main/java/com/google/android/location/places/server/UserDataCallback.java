/*
 * Callback for user data tasks that turns the result into a DataHolder and hands it to a
 * PlacesCallbacks through deliver. On success, each UserDataBundle is converted with the stored
 * account name, added to one builder and built with code 0. On failure, the holder from
 * DataHolder.b(7) is sent after an optional warning log. A RemoteException from the receiver is
 * only logged, so it is not thrown by either path.
 */
package com.google.android.location.places.server;

import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.data.DataHolder;
import com.google.android.location.places.userdata.UserDataBundle;
import com.google.android.location.util.LogUtil;

import java.util.List;

/**
 * Place user data callback proxy.
 */
public final class UserDataCallback implements ResultCallback<List<UserDataBundle>>{

    private final String accountName;
    private final com.android.cts.gms.location.places.internal.PlacesCallbacks callback;

    public UserDataCallback(String accountName, com.android.cts.gms.location.places.internal.PlacesCallbacks callback) {
        this.accountName = accountName;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(List<UserDataBundle> result) {
        com.android.cts.gms.common.data.DataHolderBuilder builder = com.android.cts.gms.common.data.DataHolders.newBuilder();
        // An empty result still calls deliver, with a holder built from an empty builder.
        for (UserDataBundle entry : result) {
            com.android.cts.gms.common.data.DataHolders.add(builder, UserDataBundle.toPlaceUserData(accountName, entry));
        }
        deliver(builder.build(0));
    }

    @Override
    public final void onFailure(Throwable error) {
        if (Log.isLoggable("Places", Log.WARN)) {
            LogUtil.warn("Places", "Request for place user data failed", error);
        }
        deliver(DataHolder.b(7));
    }

    private void deliver(DataHolder result) {
        try {
            callback.onPlaceUserData(result);
        } catch (RemoteException e) {
            if (Log.isLoggable("Places", Log.INFO)) {
                LogUtil.info("Places", "place user data callback failed", e);
            }
        }
    }
}
