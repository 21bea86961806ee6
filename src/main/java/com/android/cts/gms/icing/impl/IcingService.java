package com.android.cts.gms.icing.impl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The indexing service: holds the index and runs the calls of the search binders, one at a time,
 * off the caller's thread.
 */
public class IcingService extends Service {

    /** The intent action under which the service hands out its app data search binder. */
    public static final String ACTION_INDEX_SERVICE = "com.android.cts.gms.icing.INDEX_SERVICE";

    /** The intent action under which the service hands out its search administration binder. */
    public static final String ACTION_SEARCH_ADMINISTRATION = "com.android.cts.gms.search.administration.service.START";

    /** The intent action under which the app data search client asks for the lightweight index. */
    public static final String ACTION_LIGHTWEIGHT_INDEX_SERVICE = "com.android.cts.gms.icing.LIGHTWEIGHT_INDEX_SERVICE";

    public final NativeIndex nativeIndex = new NativeIndex();
    private IcingAppDataSearch appDataSearch;
    private LightweightAppDataSearch lightweightIndex;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Runs a call of a search binder on the service's thread; returns before it runs. */
    public void submit(Runnable call) {
        executor.execute(call);
    }

    /** Runs a task on the service's thread; returns before it runs. */
    public void schedule(Runnable task) {
        executor.execute(task);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appDataSearch = new IcingAppDataSearch(this, nativeIndex);
        lightweightIndex = new LightweightAppDataSearch(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The app data search binder; the other search binders (corpora, queries, global search,
        // IME updates) are hosted here once they compile; see the part's notes.
        if (ACTION_INDEX_SERVICE.equals(intent.getAction())) {
            return appDataSearch;
        }
        if (ACTION_SEARCH_ADMINISTRATION.equals(intent.getAction())) {
            return new SearchAdministration(this, appDataSearch);
        }
        if (ACTION_LIGHTWEIGHT_INDEX_SERVICE.equals(intent.getAction())) {
            return new LightweightIndexBroker(this, lightweightIndex).asBinder();
        }
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
