package com.android.cts.gms.common.util;

import com.android.cts.gms.common.internal.ServiceConstants;

/**
 * Short-named check of a parcel reader's version (the games parcels call it): whether a reader of
 * that version reads the whole form this program writes.
 */
public final class x {
    private x() {
    }

    /** A reader built against this program's services version or a newer one reads every field. */
    public static boolean a(int version) {
        // An equal version counts, so a reader at exactly SERVICES_VERSION_CODE reads every field.
        return version >= ServiceConstants.SERVICES_VERSION_CODE;
    }
}
