package com.android.cts.gms.auth.be.proximity;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.auth.SyncException;
import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.common.server.ApiRequestConfig;
import com.android.cts.gms.common.server.ClientContext;
import com.android.volley.ac;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Syncs the state of an account's devices with the CryptAuth server, for the proximity features.
 */
public final class DeviceSyncManager {
    private static final String TAG = "DeviceSyncManager";
    private static DeviceSyncManager instance;

    private final Context context;
    private final ApiRequestConfig server;

    private DeviceSyncManager(Context context) {
        this.context = context;
        this.server = new ApiRequestConfig(context, Flags.authzenCryptauthServerUrl.get(),
                "/cryptauth/v1/", false, true, null, null);
    }

    public static synchronized DeviceSyncManager getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceSyncManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Asks the server for a sync of the account's devices, for the reason given (a code of the
     * caller's); force asks for one even when nothing changed. Returns whether the server took it.
     */
    public boolean sync(String accountName, boolean force, int reason, int option) {
        JSONObject request = new JSONObject();
        try {
            request.put("forceSync", force);
            request.put("invocationReason", reason);
            request.put("softwareFeature", option);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ClientContext clientContext = new ClientContext(context.getApplicationInfo().uid,
                accountName, accountName, context.getPackageName());
        clientContext.addScope(Flags.authzenCryptauthScope.get());
        try {
            server.performRequest(clientContext, 1, "deviceSync/syncdevices", request);
            return true;
        } catch (SyncException | ac e) {
            Log.e(TAG, "Device sync failed for " + accountName, e);
            return false;
        }
    }
}
