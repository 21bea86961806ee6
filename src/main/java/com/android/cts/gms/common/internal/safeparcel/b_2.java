package com.android.cts.gms.common.internal.safeparcel;

import android.os.Parcel;

/** Short name of SafeParcelReadException, used by some generated creators. */
public class b_2 extends SafeParcelReadException {
    /**
     * Same message and parcel as SafeParcelReadException, with nothing added.
     */
    public b_2(String message, Parcel parcel) {
        super(message, parcel);
    }
}
