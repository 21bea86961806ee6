/*
 * Keeps a reference to the app's most recently started, resumed or paused activity, skipping
 * activities whose class name begins with the ads SDK package. The constructor registers the
 * tracker for application lifecycle callbacks and seeds it with the given activity. The callbacks
 * then overwrite or clear currentActivity, and every change to that field goes through lock.
 */
package com.android.cts.gms.ads.internal.content;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;

@AdSdkKeep
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    Context appContext;
    Activity currentActivity;
    private final Object lock = new Object();

    public ActivityTracker(Application application, Activity activity) {
        application.registerActivityLifecycleCallbacks(this);
        updateActivity(activity);
        this.appContext = application.getApplicationContext();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        updateActivity(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        updateActivity(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // A pausing activity is recorded too, so it stays current until the next one starts or
        // resumes.
        updateActivity(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        synchronized (this.lock) {
            // Destroying any other activity leaves the current one in place; only the tracked one
            // is cleared.
            if (this.currentActivity == null || !this.currentActivity.equals(activity)) {
                return;
            }
            this.currentActivity = null;
        }
    }

    /**
     * activity must be non-null, since its class name is read.
     */
    private void updateActivity(Activity activity) {
        synchronized (this.lock) {
            // Activities of the ads SDK itself are not tracked.
            if (!activity.getClass().getName().startsWith("com.android.cts.gms.ads")) {
                this.currentActivity = activity;
            }
        }
    }
}
