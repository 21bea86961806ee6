package com.android.cts.gms.car;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a projected client's lifecycle on the main looper: each request (CarActivityManager's
 * message codes: 0 SETUP, 2 START, 4 STOP, 6 RESUME, 8 VIDEO_CONFIG_CHANGE, 10 PAUSE,
 * 12 ON_NEW_INTENT, 19 INPUT_FOCUS_CHANGE, 23 refresh, 25 teardown) becomes the matching call of the
 * client's projection binder. Requests are collected with post and sent in order by flush; a
 * binder failure is reported as the client's crash.
 */
final class CarStateHandler extends Handler {
    private final CarActivityManager manager;
    private final boolean anrMonitoringDisabled;
    private final ComponentName component;
    /**
     * Filled by post from any thread and drained by flush; always accessed under its own lock.
     */
    private final List<Message> pending = new ArrayList<>();
    /** Whether the client's input last came from keys (else touch). */
    boolean keyInput;

    CarStateHandler(CarActivityManager manager, Looper looper, boolean anrMonitoringDisabled,
            ComponentName component) {
        super(looper);
        this.manager = manager;
        this.anrMonitoringDisabled = anrMonitoringDisabled;
        this.component = component;
    }

    void post(Message message) {
        synchronized (pending) {
            pending.add(message);
        }
    }

    /**
     * Sends the collected requests in post order. Requests posted afterwards wait for the next
     * flush.
     */
    void flush() {
        List<Message> messages;
        synchronized (pending) {
            // Copying and clearing under the lock, then sending outside it, lets post run during
            // the send loop.
            messages = new ArrayList<>(pending);
            pending.clear();
        }
        for (Message message : messages) {
            sendMessage(message);
        }
    }

    /** Drops every request not run yet. */
    void clear() {
        synchronized (pending) {
            pending.clear();
        }
        // Also drops requests already flushed to the looper but not yet handled.
        removeCallbacksAndMessages(null);
    }

    void cancel() {
        clear();
    }

    void sendInputFocus(boolean fromKeys) {
        keyInput = fromKeys;
    }

    void clearPendingEvents() {
        manager.pendingKeyEvents.clear();
    }

    static void reportError(CarStateHandler handler, Throwable error) {
        Log.w("CAR.CAM", "component: " + handler.component.toShortString() + "; client failed", error);
        // A null error is reported as a RemoteException, so the manager always receives a cause.
        handler.manager.reportError(error != null ? error : new RemoteException("client died"));
    }

    @Override
    public void handleMessage(Message msg) {
        CarProjection service = manager.service;
        // With no projection binder the request is dropped, not kept for later.
        if (service == null) {
            return;
        }
        if (CarLog.isLoggable("CAR.CAM", Log.VERBOSE)) {
            Log.v("CAR.CAM", "component: " + manager.shortName + "; " + CarActivityManager.getStateName(msg.what));
        }
        try {
            switch (msg.what) {
                case 0:
                    WindowSurfaceHolder window = manager.windowSurface;
                    service.launchActivity(manager.sessionId, window != null ? window.getDrawingSpec() : null,
                            manager.startIntent != null ? manager.startIntent : manager.bindIntent, manager.extras);
                    break;
                case 2:
                    service.startProjection();
                    break;
                case 4:
                    service.stopProjection();
                    break;
                case 6:
                    service.resumeProjection();
                    // RESUME also turns input back on, which PAUSE (10) turned off.
                    service.setInputEnabled(true);
                    break;
                case 8:
                    WindowSurfaceHolder resized = manager.windowSurface;
                    // For VIDEO_CONFIG_CHANGE, msg.obj must be a Configuration; its dp width and
                    // height become the new display size.
                    Configuration config = (Configuration) msg.obj;
                    service.resizeDisplay(config.screenWidthDp, config.screenHeightDp,
                            resized != null ? resized.getDrawingSpec() : null, config);
                    break;
                case 10:
                    service.setInputEnabled(false);
                    break;
                case 12:
                    service.sendIntent((Intent) msg.obj);
                    break;
                case 19:
                    service.setFocus(msg.arg1);
                    break;
                case 23:
                    CarActivityManager.dispatchToService(manager);
                    break;
                case 25:
                    service.destroyProjection();
                    // The client is removed only after destroyProjection returns. If
                    // destroyProjection throws, the error is reported and the client stays.
                    manager.carContext.removeClient(manager);
                    break;
                default:
                    Log.w("CAR.CAM", "Unknown request " + msg.what);
                    break;
            }
        } catch (RemoteException e) {
            reportError(this, e);
        }
    }
}
