package com.android.cts.gms.wearable.node.btle;

/**
 * Indicates there was a problem trying to write the given characteristic.
 */
public class GattWriteException extends Exception {
    final int errorCode;

    /**
     * errorCode is -1 when no code is given.
     */
    public GattWriteException(String message) {
        this(message, -1);
    }

    public GattWriteException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
