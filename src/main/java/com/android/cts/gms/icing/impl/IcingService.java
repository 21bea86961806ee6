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

    public final NativeIndex nativeIndex = new NativeIndex();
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
    public IBinder onBind(Intent intent) {
        // The search binders (corpora, queries, global search, IME updates) are hosted here once
        // they compile; see the part's notes.
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
