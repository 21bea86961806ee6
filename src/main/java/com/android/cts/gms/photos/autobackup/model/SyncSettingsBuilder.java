package com.android.cts.gms.photos.autobackup.model;

/**
 * Collects the two flags of a {@link SyncSettings}.
 */
public class SyncSettingsBuilder {
    /**
     * Both flags start false.
     */
    public boolean syncStatus;
    public boolean syncDetails;
}
