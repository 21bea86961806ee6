package com.android.cts.gms.common.internal.safeparcel;

import android.content.Intent;
import android.os.Parcelable;

/** Short name under which some callers use ParcelableExtras. */
public final class d_2 extends ParcelableExtras {
    private d_2() {
    }

    /**
     * Passes everything unchanged to getParcelable, under the short name those callers use.
     */
    public static <T extends SafeParcelable> T a(Intent intent, String key, Parcelable.Creator<T> creator) {
        return getParcelable(intent, key, creator);
    }
}
