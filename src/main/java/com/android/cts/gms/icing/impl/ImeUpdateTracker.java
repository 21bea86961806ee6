package com.android.cts.gms.icing.impl;

import com.android.cts.gms.icing.CarStateHandler;
import com.android.cts.gms.icing.ImeUpdate;
import com.android.cts.gms.icing.ImeUpdateResult;
import com.android.cts.gms.icing.IterToken;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the IME corpora's updates from the index's change feed, a page at a time, from where the
 * reader's token stands.
 */
public final class ImeUpdateTracker {
    /** The most updates one page carries. */
    public static final int PAGE_SIZE = 100;

    private final NativeIndex index;

    public ImeUpdateTracker(NativeIndex index) {
        this.index = index;
    }

    /**
     * The updates of the handlers' corpora from the sequence on. A token made on a longer feed
     * than the index now holds (an index rebuilt since) reads again from the start.
     */
    public ImeUpdateResult getUpdates(long sequence, long checkpoint, int appId, CarStateHandler[] handlers) {
        // Only these corpora's changes are returned. An empty handler list gives empty pages that
        // still move the token forward.
        Set<Integer> corpusIds = new HashSet<>();
        for (CarStateHandler handler : handlers) {
            corpusIds.add(handler.corpusId);
        }
        // The feed's length and its changes are read in one hold of the index's monitor.
        synchronized (index) {
            long end = index.changeCount();
            // A token from a feed of 500 changes, read against an index that now holds 300
            // (checkpoint 500 > end 300), restarts at 0. A negative sequence, or one past the end,
            // also restarts at 0.
            long next = checkpoint > end || sequence > end || sequence < 0 ? 0 : sequence;
            List<ImeUpdate> updates = new ArrayList<>();
            // A page ends after PAGE_SIZE kept updates or at the feed's end. Changes of other
            // corpora are skipped but still advance next.
            while (next < end && updates.size() < PAGE_SIZE) {
                NativeIndex.Change change = index.getChange(next++);
                if (!corpusIds.contains(change.corpusId)) {
                    continue;
                }
                ImeUpdate update = new ImeUpdate();
                update.corpusId = change.corpusId;
                update.uri = change.uri;
                update.content = change.text == null ? null : change.text.getBytes(StandardCharsets.UTF_8);
                update.timestamp = change.timestamp;
                update.deleted = change.deleted;
                updates.add(update);
            }
            IterToken token = new IterToken();
            token.sequence = next;
            // Records the feed's length now, so a later call can tell that the index has shrunk
            // since.
            token.checkpoint = end;
            return new ImeUpdateResult(updates.toArray(new ImeUpdate[0]), token);
        }
    }
}
