package com.android.cts.gms.car.diagnostics;

import com.android.cts.gms.car.CarConnection;

/** Feedback from the car: the car connection whose screen a feedback report shows. */
public final class FeedbackSenderService {
    public static final Object lock = new Object();
    public static CarConnection listener;

    private FeedbackSenderService() {}

    /** The connection of the current session, null when it ends. */
    public static void setSession(CarConnection connection) {
        synchronized (lock) {
            listener = connection;
        }
    }
}
