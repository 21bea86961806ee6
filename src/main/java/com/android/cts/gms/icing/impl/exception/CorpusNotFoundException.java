package com.android.cts.gms.icing.impl.exception;

/** A corpus that is unknown, or whose registration cannot be stored. */
public class CorpusNotFoundException extends IcingException {
    public CorpusNotFoundException(String message) {
        super(message);
    }
}
