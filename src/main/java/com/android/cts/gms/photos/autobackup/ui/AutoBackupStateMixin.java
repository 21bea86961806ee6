package com.android.cts.gms.photos.autobackup.ui;

import android.content.Context;
import android.os.Bundle;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.photos.autobackup.AutoBackupSettingsHolder;
import com.google.android.libraries.social.async.LifecycleHandler;
import com.google.android.libraries.social.lifecycle.Lifecycle;
import com.google.android.libraries.social.lifecycle.LifecycleObserver;
import com.google.android.libraries.social.lifecycle.OnPause;
import com.google.android.libraries.social.lifecycle.OnResume;
import com.google.android.libraries.social.registry.ModuleRegistry;
import com.google.android.libraries.social.registry.callbacks.OnRegistryAttached;

/**
 * A mixin that polls the Auto Backup status while resumed and reports state
 * changes to the registered observer.
 */
public final class AutoBackupStateMixin implements OnRegistryAttached, OnPause,
        LifecycleObserver, OnResume {
    final ResultCallback statusCallback;
    StateMachineState stateMachine;
    private final Context context;
    final LifecycleHandler stateHelper;
    Runnable pollRunnable;
    boolean active;
    ApiClient2 apiClient;
    AutoBackupSettingsHolder model;

    public AutoBackupStateMixin(Context context, Lifecycle lifecycle) {
        this.pollRunnable = new StatusPollRunnable(this);
        this.statusCallback = new AutoBackupStatusCallback(this);
        this.context = context;
        this.stateHelper = new LifecycleHandler(lifecycle);
        lifecycle.addObserver(this);
    }

    /**
     * Synchronized with stop so that one resume starts only one poll loop; the observer is chosen
     * again on each resume.
     */
    private synchronized void startStateMachine() {
        if (!this.active) {
            this.active = true;
            this.apiClient = ((ApiClientHolder) ModuleRegistry.lookup(this.context, ApiClientHolder.class)).apiClient;
            AutoBackupStateObserver observer = (AutoBackupStateObserver) ModuleRegistry
                    .lookupOptional(this.context, AutoBackupStateObserver.class);
            if (observer == null) {
                // Falls back to a logger when no observer is registered, so the callback never
                // needs a null check.
                observer = new LoggingStateObserver((byte) 0);
            }
            this.stateMachine = new StateMachineState(observer);
            // The first poll runs on the lifecycle handler; later polls are rescheduled by the
            // status callback.
            this.stateHelper.post(this.pollRunnable);
        }
    }

    private synchronized void stopStateMachine() {
        // Pending polls are not removed; the callback sees inactive and stops rescheduling.
        this.active = false;
    }

    @Override
    public final void onRegistryAttached(ModuleRegistry registry, Bundle savedInstanceState) {
        this.model = (AutoBackupSettingsHolder) registry.get(AutoBackupSettingsHolder.class);
    }

    @Override
    public final void onPause() {
        stopStateMachine();
    }

    @Override
    public final void onResume() {
        startStateMachine();
    }
}
