package com.android.cts.gms.ads.internal.loader;

import android.content.Context;
import android.os.Bundle;

import com.android.cts.gms.ads.internal.js.JsBridge;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.util.client.VersionInfoParcel;
import com.android.cts.gms.ads.internal.util.future.Action;
import com.android.cts.gms.ads.internal.util.future.Consumer;
import com.google.android.ads.AdServers;

/**
 * Starts the ads JavaScript engine on first use and hands it to the work submitted to its
 * dispatcher. The engine is served by the ad servers; when none can be had, the work's failure
 * action runs instead.
 */
public final class AdRequestLoader {
    /** Runs work with the engine. */
    public final class Dispatcher {
        /**
         * This runs on the caller's thread and may block while the engine starts; exactly one of
         * the two callbacks runs.
         */
        public final void submit(Consumer onReady, Action onFailure) {
            JsBridge bridge = engine();
            if (bridge == null) {
                onFailure.call();
            } else {
                onReady.accept(bridge);
            }
        }
    }

    private final VersionInfoParcel versionInfo;
    private final Bundle settings;
    private final Consumer onStart;
    private final Consumer onStop;
    private final Dispatcher dispatcher = new Dispatcher();
    private JsBridge engine;

    /** onStart is given the engine once it runs, onStop when it is released. */
    public AdRequestLoader(Context context, VersionInfoParcel versionInfo, Bundle settings,
            Consumer onStart, Consumer onStop) {
        this.versionInfo = versionInfo;
        this.settings = settings;
        this.onStart = onStart;
        this.onStop = onStop;
    }

    public final Dispatcher dispatcher() {
        return dispatcher;
    }

    /**
     * Synchronized, so concurrent submits start at most one engine. A failed start is not kept, so
     * the next submit tries again.
     */
    private synchronized JsBridge engine() {
        if (engine == null) {
            Object started = AdServers.startJsEngine(versionInfo.versionName, settings);
            // Anything but a JsBridge, null included, counts as a failed start.
            if (!(started instanceof JsBridge)) {
                AdLogger.warn("The javascript engine could not be started.");
                return null;
            }
            engine = (JsBridge) started;
            // onStart runs once for each started engine, while the lock is held.
            onStart.accept(engine);
        }
        return engine;
    }

    /** Stops using the engine; the next submit starts it again. */
    public final synchronized void release() {
        if (engine != null) {
            onStop.accept(engine);
            // The engine is cleared only after onStop, so the callback still gets it; the next
            // submit then starts a new one.
            engine = null;
        }
    }
}
