package com.android.cts.gms.drive.feed;

/**
 * One item of a Drive changes feed as the sync's processors see it: the resource it is about.
 */
public interface ChangeEntry {
    /** The changed resource's id, or null when the feed item names none. */
    String getResourceId();
}
