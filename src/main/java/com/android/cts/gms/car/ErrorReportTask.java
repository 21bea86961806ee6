package com.android.cts.gms.car;

import android.util.Log;

/** On the main thread: records the error and ends the car connection. */
final class ErrorReportTask implements Runnable {
    private final CarServiceImpl service;
    private final int id;
    private final String details;

    ErrorReportTask(CarServiceImpl service, int id, String details) {
        this.service = service;
        this.id = id;
        this.details = details;
    }

    @Override
    public void run() {
        Log.e("CAR.SERVICE", "car error " + id + ": " + details);
        // Recorded before disconnecting, so the disconnect handling can read the cause.
        service.lastCriticalError = id;
        service.onCarDisconnected();
    }
}
