package com.android.cts.gms.car.senderprotocol;

import java.io.IOException;

/** A frame from the car that breaks the framing rules. */
final class FrameException extends IOException {
    /**
     * Because it extends IOException, any catch of IOException also takes it.
     */
    FrameException(String message) {
        super(message);
    }
}
