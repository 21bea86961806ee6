package com.android.cts.gms.icing.impl.exception;

/** A failure of the index core that the caller reports back as an error status. */
public class IcingException extends Exception {
    public IcingException(String message) {
        super(message);
    }
}
