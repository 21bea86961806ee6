package com.android.cts.gms.common.internal.safeparcel;

import android.os.Parcel;

/** Name under which some creators throw SafeParcelReadException. */
public class ParcelException extends SafeParcelReadException {
    /**
     * Callers that catch SafeParcelReadException also catch this.
     */
    public ParcelException(String message, Parcel parcel) {
        super(message, parcel);
    }
}
