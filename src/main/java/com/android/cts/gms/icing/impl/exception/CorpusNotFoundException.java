package com.android.cts.gms.icing.impl.exception;

/**
 * A corpus that is unknown, or whose registration cannot be stored. Not an IcingException: the
 * callers that swallow IcingException let this one through.
 */
public class CorpusNotFoundException extends Exception {
    /**
     * Checked, and no subclass of IcingException, so a catch of IcingException never takes it.
     */
    public CorpusNotFoundException(String message) {
        super(message);
    }
}
