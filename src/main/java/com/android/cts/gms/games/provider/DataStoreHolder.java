/*
 * Tracks one account's DataStore. The constructor records the account, creates its open helper and
 * registers the name, and tryLoadStore later builds the store from the account's file. Two
 * volatile latches each start at a count of one. A successful load counts both down and clears
 * them, which releases threads blocked in awaitUninterruptibly and lets later callers pass
 * straight through. A failed load only increments failedAttempts and leaves the latches armed for
 * a retry.
 */
package com.android.cts.gms.games.provider;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.games.DataStoreRegistry;

import java.io.File;
import java.util.concurrent.CountDownLatch;

/**
 * Holds state about a {@link DataStore}.
 */
final class DataStoreHolder {
    final DataStoreOpenHelper storeHelper;
    final String accountName;
    private final String prefsName;
    DataStore store;
    volatile CountDownLatch readyLatch;
    volatile CountDownLatch loadedLatch;
    /**
     * Number of load failures in a row: incremented when no store file is found and reset to zero
     * on success.
     */
    int failedAttempts;

    /** Constructs and registers the provided DataStore. */
    public DataStoreHolder(Context context, String name) {
        accountName = Preconditions.checkNotNull(name);
        storeHelper = new DataStoreOpenHelper(this, context, accountName);
        // Each account gets its own preferences file; for example, name p1 gives
        // games.data_store_p1.
        prefsName = "games.data_store_" + name;
        readyLatch = new CountDownLatch(1);
        loadedLatch = new CountDownLatch(1);
        failedAttempts = 0;
        DataStoreRegistry.register(context, name);
    }

    /** Returns the preferences for this DataStore. */
    public final SharedPreferences getPreferences(Context context) {
        GmsApplication.initialize();
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Attempts to load the actual backing store for this DataStore.
     * Returns {@code true} if the store is loaded, {@code false} if loading it failed.
     */
    public final boolean tryLoadStore(Context context) {
        boolean flag = true;
        boolean flag1;
        File file;
        // When both latches are null, an earlier call already loaded the store, so this returns
        // true without looking at the file again.
        if(readyLatch == null && loadedLatch == null)
            flag1 = flag;
        else
            flag1 = false;
        if(flag1)
            return flag;
        file = DataStore.getStoreFile(context.getFilesDir(), accountName);
        // With no file, the failure is counted and false is returned with the latches still set,
        // so waiters keep blocking.
        if(file == null)
        {
            failedAttempts = 1 + failedAttempts;
            flag = false;
        } else
        {
            store = new DataStore(file, storeHelper);
            // Each latch is counted down before its field is cleared. Waiters already holding the
            // latch are released, and callers that read the field afterwards get null and skip
            // waiting.
            readyLatch.countDown();
            readyLatch = null;
            loadedLatch.countDown();
            loadedLatch = null;
            failedAttempts = 0;
        }
        return flag;
    }

    /** Awaits the DataStore, ignoring interruptions (ugh). */
    static void awaitUninterruptibly(CountDownLatch countdownlatch) {
        // A null latch means the store is already loaded, so there is nothing to wait for.
        if(countdownlatch != null)
        {
            boolean interrupted = false;
            try
            {
                do
                    try
                    {
                        // An interrupt does not end the wait; it is recorded and await is retried
                        // until the latch reaches zero.
                        countdownlatch.await();
                        return;
                    }
                    catch(InterruptedException e)
                    {
                        interrupted = true;
                    }
                while(true);
            }
            finally
            {
                // Restore the interrupt status once the wait is over.
                if(interrupted)
                    Thread.currentThread().interrupt();
            }
        } else
        {
            return;
        }
    }
}
