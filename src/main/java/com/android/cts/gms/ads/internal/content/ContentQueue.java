/*
 * Holds fetched ContentEntry objects under one lock. ContentFetchTask adds entries, assigns their
 * ids and caps the list at ten. takeBest hands out the highest-priority entry. removeDuplicate
 * drops another entry with the same key once a script-fetched entry is complete.
 */
package com.android.cts.gms.ads.internal.content;

import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.ads.internal.util.client.AdLogger;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

@AdSdkKeep
public final class ContentQueue {
    /**
     * ContentFetchTask reads and writes items and nextId directly, so every access must hold this
     * lock.
     */
    final Object lock = new Object();
    List items = new LinkedList();
    int nextId;

    /**
     * Returns null when empty; with two or more entries, ties go to the earliest in list order
     * because the comparison is strict.
     */
    public final ContentEntry takeBest() {
        ContentEntry contentEntry = null;
        synchronized (this.lock) {
            if (this.items.size() == 0) {
                AdLogger.debug("Queue empty");
            } else if (this.items.size() >= 2) {
                // Remove and return the entry with the highest priority.
                int i = Integer.MIN_VALUE;
                for (ContentEntry candidate : (List<ContentEntry>) this.items) {
                    int priority = candidate.priority;
                    if (priority > i) {
                        contentEntry = candidate;
                        i = priority;
                    }
                }
                this.items.remove(contentEntry);
            } else {
                // A single entry stays queued but loses priority.
                contentEntry = (ContentEntry) this.items.get(0);
                // Priority also changes under the entry's own lock; each call on a lone entry
                // lowers it again, e.g. 50 becomes -50, then -150.
                synchronized (contentEntry.lock) {
                    contentEntry.priority -= 100;
                }
            }
        }
        return contentEntry;
    }

    /**
     * Matching uses List.contains, so ContentEntry's equals decides.
     */
    public final boolean contains(ContentEntry contentEntry) {
        boolean contains;
        synchronized (this.lock) {
            contains = this.items.contains(contentEntry);
        }
        return contains;
    }

    /**
     * Removes at most one other entry whose key equals this entry's key, and returns whether it
     * did; the identity check stops the entry from matching itself.
     */
    public final boolean removeDuplicate(ContentEntry contentEntry) {
        synchronized (this.lock) {
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                ContentEntry contentEntry2 = (ContentEntry) it.next();
                if (contentEntry != contentEntry2 && contentEntry2.key.equals(contentEntry.key)) {
                    it.remove();
                    return true;
                }
            }
            return false;
        }
    }
}
