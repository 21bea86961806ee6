/*
 * Answers ping requests from the car by sending a response through whichever ControlEndPoint is
 * currently registered. setControlEndPoint and clearControlEndPoint swap the endpoint under lock.
 * onPingRequest takes the same lock, so its null check and its send use the same endpoint.
 */
package com.android.cts.gms.car.diagnostics;

import android.util.Log;

import com.android.cts.gms.car.CarLog;
import com.android.cts.gms.car.senderprotocol.ControlEndPoint;
import com.android.cts.gms.car.senderprotocol.PingRequestListener;
import com.google.android.config.proto.cc;

/**
 * Listener for ping requests from the car.
 */
public final class PingRequestHandler implements PingRequestListener {
    /**
     * Guards every read and write of endPoint.
     */
    private final Object lock = new Object();
    private ControlEndPoint endPoint;

    public PingRequestHandler() {}

    @Override
    public final void setControlEndPoint(ControlEndPoint endPoint) {
        synchronized (lock) {
            this.endPoint = endPoint;
        }
    }

    @Override
    public final void clearControlEndPoint() {
        synchronized (lock) {
            this.endPoint = null;
        }
    }

    /**
     * The request's a value is echoed back unchanged. A request that arrives before registration
     * or after clearing is dropped, with only an info log.
     */
    @Override
    public final void onPingRequest(cc pingRequest) {
        if (CarLog.isLoggable("CAR.DIAGNOSTICS", Log.DEBUG)) {
            Log.d("CAR.DIAGNOSTICS",
                "onPingRequest: timestamp=" + pingRequest.a);
        }
        synchronized (lock) {
            if (endPoint != null) {
                // The send happens while lock is held, so a concurrent clearControlEndPoint waits
                // until the send returns.
                endPoint.sendPingResponse(pingRequest.a);
            } else {
                if (CarLog.isLoggable("CAR.DIAGNOSTICS", Log.INFO)) {
                    Log.i("CAR.DIAGNOSTICS", "onPingRequest: "
                          + "ControlEndPoint has not been registered");
                }
            }
        }
    }
}
