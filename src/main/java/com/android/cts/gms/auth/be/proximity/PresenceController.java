package com.android.cts.gms.auth.be.proximity;

import android.content.Context;
import android.util.Log;

/**
 * Follows the state of the proximity registration of this device with a remote device.
 */
public final class PresenceController {
    private static final int STATE_NONE = 0;
    private static final int STATE_REGISTERING = 1;
    private static final int STATE_REGISTERED = 2;
    private static final int STATE_FAILED = 3;
    private static final String TAG = "PresenceController";
    private static PresenceController instance;
    /**
     * The state is static, so every instance and the static onRegistrationFailed share it.
     */
    private static int state = STATE_NONE;

    private PresenceController() {
    }

    public static synchronized PresenceController getInstance(Context context) {
        if (instance == null) {
            instance = new PresenceController();
        }
        return instance;
    }

    /**
     * This is synchronized on the class, so the logged old state and the write agree across
     * threads.
     */
    private static synchronized void setState(int newState) {
        Log.d(TAG, "Registration state " + state + " -> " + newState);
        state = newState;
    }

    public void onRegistrationStarted() {
        setState(STATE_REGISTERING);
    }

    public void onRegistrationSucceeded() {
        setState(STATE_REGISTERED);
    }

    public static void onRegistrationFailed() {
        setState(STATE_FAILED);
    }

    /** The last control action the remote device sent (V1.1), or -1. */
    private static int controlAction = -1;

    /** Control action 0 of the remote device. */
    public void applyControlActionZero() {
        setControlAction(0);
    }

    /** Control action 1 of the remote device. */
    public void applyControlActionOne() {
        setControlAction(1);
    }

    private static synchronized void setControlAction(int action) {
        Log.d(TAG, "Control action " + controlAction + " -> " + action);
        controlAction = action;
    }

    /**
     * This returns -1 until one of the apply methods has run.
     */
    public static synchronized int getControlAction() {
        return controlAction;
    }
}
