/*
 * Base for tasks that the registry tracks from construction until their result is handled, or
 * until cancelTask is called with interrupt set. onPreExecute forwards to prepare and
 * onPostExecute to deliverResult, both empty hooks for subclasses. Below API 14 a private flag
 * records cancellation so that a late result is dropped.
 */
package com.android.cts.gms.googlehelp.tasks;

import android.os.Build;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CancellableTask extends BaseAsyncTask {
    protected TaskRegistry registry;
    /**
     * Created only below API 14 and read only under the same version check, so on newer platforms
     * it stays null.
     */
    private AtomicBoolean cancelled;
    public boolean resultDelivered;

    public CancellableTask(TaskRegistry reg) {
        Log.d("GOOGLEHELP_CancellableTask",
                String.format("Create task %s", this));
        registry = reg;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            cancelled = new AtomicBoolean();
        }
        registry.register(this);
    }

    public boolean isSearchMode() { return false; }

    @Override
    protected void onPreExecute() {
        prepare();
    }

    protected void prepare() {
    }

    /**
     * The interrupt flag is not passed to cancel, which always gets false; the flag only decides
     * whether the task is unregistered here.
     */
    public final boolean cancelTask(boolean interrupt) {
        Log.d("GOOGLEHELP_CancellableTask",
                String.format("Cancel task %s", this));
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                cancelled.set(true);
            }
            return cancel(false);
        } finally {
            if (interrupt) {
                registry.unregister(this);
            }
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        Log.d("GOOGLEHELP_CancellableTask",
                String.format("Execute onPostExecute of %s", this));
        // Below API 14 cancellation is tracked manually, so a cancelled
        // task's result is dropped here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH && cancelled.get()) return;

        try {
            // Set before the hook runs; the finally unregisters the task even if deliverResult
            // throws.
            resultDelivered = true;
            deliverResult(result);
        } finally {
            registry.unregister(this);
        }
    }

    public void deliverResult(Object result) {
    }

}
