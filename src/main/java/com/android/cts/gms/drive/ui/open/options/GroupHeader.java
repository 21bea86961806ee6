package com.android.cts.gms.drive.ui.open.options;

/**
 * The header of a group of entries.
 */
public final class GroupHeader {
    /**
     * groupEntries puts the group's month and year here.
     */
    public final String title;

    GroupHeader(String title) {
        this.title = title;
    }
}
