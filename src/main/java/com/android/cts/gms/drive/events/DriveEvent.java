package com.android.cts.gms.drive.events;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * An event the Drive service sends a client's event callback, inside an OnEventResponse; the
 * type says which kind it is (1 change, 2 completion, 3 query).
 */
public interface DriveEvent extends SafeParcelable {
    /**
     * The shown events return 1, 2 and 3; a new kind needs a number of its own.
     */
    int getType();
}
