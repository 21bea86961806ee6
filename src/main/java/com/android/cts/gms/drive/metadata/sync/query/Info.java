package com.android.cts.gms.drive.metadata.sync.query;

import com.android.cts.gms.drive.metadata.sync.model.ChangeFilter;

/**
 * The change filters the sync lists its feed states by.
 */
public final class Info {
    /** Every feed state of the account. */
    public static final ChangeFilter FULL = new ChangeFilter();

    /**
     * No instances: the class only holds filter constants.
     */
    private Info() {
    }
}
