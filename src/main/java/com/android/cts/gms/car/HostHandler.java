package com.android.cts.gms.car;

import android.os.Handler;
import android.os.Looper;

import com.android.cts.gms.car.senderprotocol.ControlEndPoint;

/** The car service's handler for one connection: rejecting the car, stopping. */
final class HostHandler extends Handler {
    private final CarServiceImpl service;

    HostHandler(CarServiceImpl service) {
        // Messages of this handler run on the main thread.
        super(Looper.getMainLooper());
        this.service = service;
    }

    /** Asks the car to end the session, giving the reason. */
    final void reject(int reason) {
        ControlEndPoint control = service.controlEndpoint;
        // The endpoint is null once reading has stopped; the request is then dropped without
        // notice.
        if (control != null) {
            control.sendByeByeRequest(reason);
        }
    }

    final void stop() {
        // A null token removes every pending callback and message.
        removeCallbacksAndMessages(null);
    }
}
