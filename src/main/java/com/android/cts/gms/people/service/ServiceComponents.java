package com.android.cts.gms.people.service;

import android.content.Context;

import com.android.cts.gms.common.config.ConfigFlag;
import com.android.cts.gms.common.server.ApiRequestConfig;
import com.android.cts.gms.plus.service.v2whitelisted.CirclesApi;
import com.android.cts.gms.plus.service.v2whitelisted.PlusApi;

/** The server APIs the people operations call. */
public class ServiceComponents {
    /** The people server's URL and API path (settings chosen: no file names them). */
    static final ConfigFlag<String> serverUrl =
            ConfigFlag.create("people.server_url", "https://www.googleapis.com");
    static final ConfigFlag<String> apiPath =
            ConfigFlag.create("people.api_path", "/plus/v2whitelisted/");

    private static ServiceComponents instance;
    final Context context;
    public final PlusApi plusApi;
    public final CirclesApi circlesApi;

    private ServiceComponents(Context context) {
        this.context = context.getApplicationContext();
        ApiRequestConfig server = new ApiRequestConfig(this.context, serverUrl.get(), apiPath.get(),
                false, false, null, null);
        plusApi = new PlusApi(server);
        circlesApi = new CirclesApi(server);
    }

    public static synchronized ServiceComponents getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ServiceComponents(context);
        }
        return instance;
    }
}
