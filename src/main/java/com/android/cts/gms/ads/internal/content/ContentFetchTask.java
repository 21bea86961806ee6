/*
 * Runs one content fetch for a view and queues the result. It builds a ContentEntry from the
 * fetcher's width, height, depth and limit, calls fetch, then finishes the entry. A kept entry is
 * appended to the fetcher's shared ContentQueue while holding that queue's lock. Any exception is
 * logged and passed to the fetcher's listener.
 */
package com.android.cts.gms.ads.internal.content;

import android.view.View;

import com.android.cts.gms.ads.internal.util.client.AdLogger;

final class ContentFetchTask implements Runnable {
    final ContentFetcher owner;
    final View view;

    ContentFetchTask(ContentFetcher contentFetcher, View view) {
        this.owner = contentFetcher;
        this.view = view;
    }

    @Override
    public final void run() {
        ContentFetcher contentFetcher = this.owner;
        View view = this.view;
        try {
            ContentEntry contentEntry = new ContentEntry(contentFetcher.width, contentFetcher.height, contentFetcher.depth, contentFetcher.limit);
            FetchResult fetch = contentFetcher.fetch(view, contentEntry);
            contentEntry.finish();
            // The entry is kept when secondary is non-zero, or when primary and the entry's weight
            // are both non-zero; for example, primary 3, secondary 0 and weight 0 drops it.
            if ((fetch.primary != 0 || fetch.secondary != 0) && (fetch.secondary != 0 || contentEntry.weight != 0)) {
                // With secondary zero, an entry that the queue's contains already matches is not
                // added again.
                if (fetch.secondary != 0 || !contentFetcher.queue.contains(contentEntry)) {
                    ContentQueue contentQueue = contentFetcher.queue;
                    synchronized (contentQueue.lock) {
                        // This caps the queue at ten: with ten queued, index 0, the oldest, is
                        // dropped and the new entry becomes the tenth.
                        if (contentQueue.items.size() >= 10) {
                            AdLogger.debug("Queue is full, current size = " + contentQueue.items.size());
                            contentQueue.items.remove(0);
                        }
                        // Ids come from nextId under the same lock, so each queued entry gets a
                        // distinct, increasing id.
                        contentEntry.id = contentQueue.nextId;
                        contentQueue.nextId++;
                        contentQueue.items.add(contentEntry);
                    }
                }
            }
        } catch (Exception e) {
            AdLogger.error("Exception in fetchContentOnUIThread", e);
            contentFetcher.listener.onError(e);
        }
    }
}
