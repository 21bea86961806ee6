package com.android.cts.gms.car;

import com.android.cts.gms.car.senderprotocol.SenderConnection;

/** Reports failures of the link to the car to the car service. */
final class ConnectionHandlerCallbacks implements SenderConnection.ErrorHandler {
    /** Error id of a frame that breaks the framing rules. */
    static final int FRAMING_ERROR = 4;

    private final CarServiceImpl service;

    ConnectionHandlerCallbacks(CarServiceImpl service) {
        this.service = service;
    }

    @Override
    public void onFrameError() {
        // Every framing fault is reported as protocol error 4.
        service.onProtocolError(FRAMING_ERROR);
    }

    @Override
    public void onStreamError() {
        // A failed read or write of the stream counts as an I/O error, not a protocol error.
        service.onIoError();
    }
}
