/*
 * Polls the Auto Backup folder status only while the host is resumed and turns the stream of
 * states into observer calls. On resume it marks itself active, takes the API client from
 * ApiClientHolder, looks up an AutoBackupStateObserver (falling back to a logging one), builds a
 * fresh StateMachineState and posts StatusPollRunnable. That runnable sends a status request whose
 * result goes to AutoBackupStatusCallback, which dispatches to the observer and reposts the
 * runnable 500 ms later while still active. On pause the active flag is cleared and any queued
 * poll is removed, which ends the loop. The settings holder supplying the account name is injected
 * through a(...) and must be set before the first poll runs.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.content.Context;
import android.os.Bundle;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.photos.autobackup.AutoBackupSettingsHolder;
import com.google.android.libraries.social.async.LifecycleHandler;
import com.google.android.libraries.social.lifecycle.OnPause;
import com.google.android.libraries.social.lifecycle.OnResume;
import com.google.android.libraries.social.a.a_2;
import com.google.android.libraries.social.a.a.b_2;
import com.google.android.libraries.social.i.ak;
import com.google.android.libraries.social.i.w;

/**
 * A mixin that polls the Auto Backup status while resumed and reports state
 * changes to the registered observer.
 */
public final class AutoBackupStateMixin implements b_2, OnPause,
        ak, OnResume {
    /**
     * One callback instance is shared by every poll request, so it reads the current state machine
     * on each result.
     */
    final ResultCallback statusCallback;
    /**
     * Replaced on every resume, so the state seen before a pause is forgotten and isFirst starts
     * true again.
     */
    StateMachineState stateMachine;
    private final Context context;
    final LifecycleHandler stateHelper;
    Runnable pollRunnable;
    /**
     * Set and cleared only inside the synchronized start and stop methods; the status callback
     * reads it to decide whether to poll again.
     */
    boolean active;
    ApiClient2 apiClient;
    /**
     * The poll runnable reads accountName from this holder, so it must be injected before the
     * first post runs.
     */
    AutoBackupSettingsHolder model;

    public AutoBackupStateMixin(Context context, w lifecycle) {
        this.pollRunnable = new StatusPollRunnable(this);
        this.statusCallback = new AutoBackupStatusCallback(this);
        this.context = context;
        this.stateHelper = new LifecycleHandler(lifecycle);
        lifecycle.a(this);
    }

    private synchronized void startStateMachine() {
        // A second resume without a pause in between would otherwise start a second, parallel poll
        // loop.
        if (!this.active) {
            this.active = true;
            this.apiClient = ((ApiClientHolder) a_2.a(this.context, ApiClientHolder.class)).apiClient;
            AutoBackupStateObserver observer = (AutoBackupStateObserver) a_2
                    .b(this.context, AutoBackupStateObserver.class);
            // With no observer bound, state changes are still tracked, but the logging observer
            // only writes debug logs.
            if (observer == null) {
                observer = new LoggingStateObserver((byte) 0);
            }
            this.stateMachine = new StateMachineState(observer);
            // Only the first poll is posted here; each later one is posted by the status callback
            // after its result arrives.
            this.stateHelper.post(this.pollRunnable);
        }
    }

    private synchronized void stopStateMachine() {
        // A queued poll is removed, so the next resume starts the only loop; the result of a poll
        // already sent that arrives while paused sees inactive and stops rescheduling.
        this.active = false;
        this.stateHelper.removeCallbacks(this.pollRunnable);
    }

    @Override
    public final void a(a_2 registry, Bundle savedInstanceState) {
        this.model = (AutoBackupSettingsHolder) registry.a(AutoBackupSettingsHolder.class);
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
