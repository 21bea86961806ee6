package com.android.cts.gms.car.diagnostics;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.android.cts.gms.car.CarConnection;

/**
 * Hosts the feedback sender binder; feedback from the car shows the screen of the car connection
 * of the current session.
 */
public final class FeedbackSenderService extends Service {
    public static final Object lock = new Object();
    public static CarConnection listener;

    /** The connection of the current session, null when it ends. */
    public static void setSession(CarConnection connection) {
        synchronized (lock) {
            // Null ends the session. Feedback then has no connection to show its screen in.
            listener = connection;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A new binder is made for every bind.
        return new FeedbackSenderImpl(this, (byte) 0);
    }
}
