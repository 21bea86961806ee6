package com.android.cts.gms.common.internal.safeparcel;

import android.os.Parcel;

/**
 * Thrown when a safe-parcel is malformed: a bad object header, a field that runs past the
 * object's end, or a reader that stopped short of or past the declared end.
 */
public class SafeParcelReadException extends RuntimeException {
    public SafeParcelReadException(String message, Parcel parcel) {
        // The position is where reading stood when the check failed, often just after the header
        // or size that failed it.
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
