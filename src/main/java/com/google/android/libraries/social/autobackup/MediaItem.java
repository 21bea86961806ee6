/*
 * Holds one media entry found by a MediaQuery scan; sorting a list of them puts the latest
 * timestamp first.
 */
package com.google.android.libraries.social.autobackup;

public final class MediaItem implements Comparable {
    public long dateTaken;
    public int accountId;
    public long mediaId;
    public String path;

    // Orders newest first, ties broken by descending media id.
    @Override
    public final int compareTo(Object other) {
        // The cast means comparing with anything other than a MediaItem throws ClassCastException.
        MediaItem otherMediaItem = (MediaItem) other;
        int comparison = 0;
        if (this.dateTaken != otherMediaItem.dateTaken) {
            long delta = otherMediaItem.dateTaken - this.dateTaken;
            if (delta != 0) {
                comparison = delta > 0 ? 1 : -1;
            }
        } else if (otherMediaItem.mediaId != this.mediaId) {
            // Example: equal dates with ids 5 and 9 returns 1 for the id-5 item, so id 9 sorts
            // first.
            comparison = otherMediaItem.mediaId > this.mediaId ? 1 : -1;
        }
        return comparison;
    }
}
