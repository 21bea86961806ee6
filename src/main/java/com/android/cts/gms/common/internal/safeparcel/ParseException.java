package com.android.cts.gms.common.internal.safeparcel;

import android.os.Parcel;

/** Name under which some creators throw SafeParcelReadException. */
public class ParseException extends SafeParcelReadException {
    /**
     * Catching SafeParcelReadException also catches this; the message carries the same position
     * suffix.
     */
    public ParseException(String message, Parcel parcel) {
        super(message, parcel);
    }
}
