package com.android.cts.gms.people.service;

import android.content.Context;

import java.util.List;

import com.android.cts.gms.common.config.ConfigFlag;
import com.android.cts.gms.common.server.ApiRequestConfig;
import com.android.cts.gms.plus.service.v1whitelisted.LegacyCirclesApi;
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
    public final LegacyCirclesApi legacyCirclesApi;
    /** The server client of the people server's calls (the one each API sends with). */
    public final ApiRequestConfig apiClient;

    private ServiceComponents(Context context) {
        this.context = context.getApplicationContext();
        // One request config is shared by all three APIs, so they use the same URL, path and
        // settings, read once per instance.
        ApiRequestConfig server = new ApiRequestConfig(this.context, serverUrl.get(), apiPath.get(),
                false, false, null, null);
        plusApi = new PlusApi(server);
        circlesApi = new CirclesApi(server);
        legacyCirclesApi = new LegacyCirclesApi(server);
        apiClient = server;
    }

    /** The list, or null when it is empty (a query parameter that is left out). */
    public static List nullIfEmpty(List list) {
        // Null for both null and empty, so the caller leaves the parameter out either way.
        return list == null || list.isEmpty() ? null : list;
    }

    public static synchronized ServiceComponents getInstance(Context context) {
        // Rebuilt when the application context differs from the cached one, which also re-reads
        // the flags.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ServiceComponents(context);
        }
        return instance;
    }
}
