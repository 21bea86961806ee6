package com.android.cts.gms.icing.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.android.cts.gms.appdatasearch.GetRecentContextCall$Request;
import com.android.cts.gms.appdatasearch.GetRecentContextCall$Response;
import com.android.cts.gms.appdatasearch.UsageInfo;
import com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks;
import com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearchStub;
import com.android.cts.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The lightweight index binder that IcingService hands out (through its broker) to the app data
 * search client: it holds the setting of whether the apps' data is indexed, which the privacy
 * screen reads (the client's getPrivacySetting, sent as stopIndexing) and changes
 * (setIndexingEnabled), and keeps the usage the apps report for getRecentContext.
 */
public class LightweightAppDataSearch extends ILightweightAppDataSearchStub {
    static final String PREFERENCES = "icing";
    static final String INDEXING_ENABLED = "indexing_enabled";

    private final SharedPreferences preferences;
    private final ArrayList<UsageInfo> usage = new ArrayList<>();

    public LightweightAppDataSearch(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void reportUsage(ILightweightAppDataSearchCallbacks callbacks, String packageName, UsageInfo[] infos) throws RemoteException {
        if (infos != null) {
            usage.addAll(Arrays.asList(infos));
        }
        callbacks.onStatus(Status.SUCCESS);
    }

    @Override
    public void startIndexing(ILightweightAppDataSearchCallbacks callbacks) throws RemoteException {
        // No file says what the descriptor is for: none is handed back.
        callbacks.onStatusWithDescriptor(Status.SUCCESS, null);
    }

    @Override
    public void stopIndexing(ILightweightAppDataSearchCallbacks callbacks) throws RemoteException {
        callbacks.onStatusWithFlag(Status.SUCCESS, preferences.getBoolean(INDEXING_ENABLED, true));
    }

    @Override
    public void setIndexingEnabled(ILightweightAppDataSearchCallbacks callbacks, boolean enabled) throws RemoteException {
        Status status = preferences.edit().putBoolean(INDEXING_ENABLED, enabled).commit()
                ? Status.SUCCESS : Status.INTERNAL_ERROR;
        callbacks.onStatus(status);
    }

    @Override
    public synchronized void getRecentContext(GetRecentContextCall$Request request, ILightweightAppDataSearchCallbacks callbacks) throws RemoteException {
        GetRecentContextCall$Response response = new GetRecentContextCall$Response();
        response.status = Status.SUCCESS;
        response.usageInfos = new ArrayList<>(usage);
        callbacks.onRecentContext(response);
    }

    @Override
    public void removeSource(ILightweightAppDataSearchCallbacks callbacks, String packageName, String source) throws RemoteException {
        callbacks.onStatus(Status.SUCCESS);
    }
}
