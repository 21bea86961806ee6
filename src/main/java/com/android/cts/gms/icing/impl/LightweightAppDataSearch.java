package com.android.cts.gms.icing.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.android.cts.gms.appdatasearch.CorpusId;
import com.android.cts.gms.appdatasearch.GetRecentContextCall$Request;
import com.android.cts.gms.appdatasearch.GetRecentContextCall$Response;
import com.android.cts.gms.appdatasearch.UsageInfo;
import com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks;
import com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearchStub;
import com.android.cts.gms.common.api.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The lightweight index binder that IcingService hands out (through its broker) to the app data
 * search client: it holds the setting of whether the apps' data is indexed, which the privacy
 * screen reads (the client's getPrivacySetting, sent as stopIndexing) and changes
 * (setIndexingEnabled), and keeps the usage the apps report for getRecentContext. startIndexing
 * writes that usage to the index file and hands it out to be read; removeSource removes an app's
 * corpus from the app data search index.
 */
public class LightweightAppDataSearch extends ILightweightAppDataSearchStub {
    static final String PREFERENCES = "icing";
    static final String INDEXING_ENABLED = "indexing_enabled";

    private final SharedPreferences preferences;
    private final ArrayList<UsageInfo> usage = new ArrayList<>();
    private final File indexFile;
    private final IcingAppDataSearch index;

    public LightweightAppDataSearch(Context context, IcingAppDataSearch index) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.indexFile = new File(context.getFilesDir(), "lightweight-index");
        this.index = index;
    }

    @Override
    public synchronized void reportUsage(ILightweightAppDataSearchCallbacks callbacks, String packageName, UsageInfo[] infos) throws RemoteException {
        if (infos != null) {
            // Usage builds up for as long as the binder lives. A null array still reports success.
            usage.addAll(Arrays.asList(infos));
        }
        callbacks.onStatus(Status.SUCCESS);
    }

    /**
     * Writes the usage reported so far to the index file (a parcel of the UsageInfo list) and hands
     * back a read-only descriptor of it.
     */
    @Override
    public synchronized void startIndexing(ILightweightAppDataSearchCallbacks callbacks) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        // Each call rewrites the whole file with all the usage reported so far.
        try (FileOutputStream out = new FileOutputStream(indexFile)) {
            parcel.writeTypedList(usage);
            out.write(parcel.marshall());
            // FileOutputStream is unbuffered, so the bytes are already in the file when the
            // read-only descriptor is opened.
            callbacks.onStatusWithDescriptor(Status.SUCCESS, ParcelFileDescriptor.open(indexFile, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (IOException e) {
            // A failed write or open reports status 8 with the exception's message and no
            // descriptor.
            callbacks.onStatusWithDescriptor(new Status(8, e.getMessage(), null), null);
        } finally {
            // The parcel goes back to the pool on every path, including the failure path.
            parcel.recycle();
        }
    }

    @Override
    public void stopIndexing(ILightweightAppDataSearchCallbacks callbacks) throws RemoteException {
        // Reports the stored setting. It is true until setIndexingEnabled first stores a value.
        callbacks.onStatusWithFlag(Status.SUCCESS, preferences.getBoolean(INDEXING_ENABLED, true));
    }

    @Override
    public void setIndexingEnabled(ILightweightAppDataSearchCallbacks callbacks, boolean enabled) throws RemoteException {
        // commit() writes synchronously, so the callback can report whether the setting was
        // actually saved.
        Status status = preferences.edit().putBoolean(INDEXING_ENABLED, enabled).commit()
                ? Status.SUCCESS : Status.INTERNAL_ERROR;
        callbacks.onStatus(status);
    }

    @Override
    public synchronized void getRecentContext(GetRecentContextCall$Request request, ILightweightAppDataSearchCallbacks callbacks) throws RemoteException {
        GetRecentContextCall$Response response = new GetRecentContextCall$Response();
        response.status = Status.SUCCESS;
        // A copy, so usage reported later does not change the list already handed to the caller.
        response.usageInfos = new ArrayList<>(usage);
        callbacks.onRecentContext(response);
    }

    /** Removes the package's corpus named source from the index; an unknown one is an error. */
    @Override
    public void removeSource(ILightweightAppDataSearchCallbacks callbacks, String packageName, String source) throws RemoteException {
        // Checked first, so an unknown corpus reports status 8 and nothing is removed.
        if (index.getRegisteredCorpus(packageName, source) == null) {
            callbacks.onStatus(new Status(8, "No corpus found: " + source, null));
            return;
        }
        // The index removes corpora by their manager key, built from the package and corpus name.
        index.removeCorpora(new String[] {index.getCorpusManager().getKey(new CorpusId(packageName, source))});
        callbacks.onStatus(Status.SUCCESS);
    }
}
