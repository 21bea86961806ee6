/*
 * Holds up to ten prefetched messages whose target labels don't yet match the account, and
 * delivers the rest straight to the MessageDispatcher. cacheMessage decides between delivering and
 * caching. dropMessagesFor prunes expired entries and then delivers every cached message targeting
 * a given label. Entries expire 600000 clock units after caching; both public methods are
 * synchronized on the instance, which guards the list.
 */
package com.google.android.location.copresence;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.util.p;
import com.android.cts.gms.common.util.TimeSource;
import com.google.ad.proto.AdUnit2;
import com.google.ad.proto.SlotConfig;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.directive2.MessageDispatcher;
import com.google.android.location.copresence.cache.ClientCache;

import java.util.ArrayList;
import java.util.Iterator;

public final class PrefetchedMessageCache {
    private static PrefetchedMessageCache instance = null;
    public final ArrayList cache;
    private final p clock;
    private final MessageDispatcher messageSink;

    private PrefetchedMessageCache(Context context) {
        this(MessageDispatcher.getInstance(context), TimeSource.getInstance());
    }

    private PrefetchedMessageCache(MessageDispatcher dispatcher, p clockSource) {
        this.cache = new ArrayList();
        this.clock = clockSource;
        this.messageSink = dispatcher;
    }

    public static synchronized PrefetchedMessageCache getInstance(Context context) {
        PrefetchedMessageCache prefetchedMessageCache;
        synchronized (PrefetchedMessageCache.class) {
            if (instance == null) {
                instance = new PrefetchedMessageCache(context);
            }
            prefetchedMessageCache = instance;
        }
        return prefetchedMessageCache;
    }

    public final synchronized void cacheMessage(AdUnit2 message, AccountInfo account) {
        boolean deliverNow = true;
        Iterator it;
        // Labels come from the account's operation states and may be null, which counts as no
        // match when the message has targets.
        SlotConfig[] labels = ClientCache.getInstance(account).getOperationStates();
        SlotConfig[] targets = message.children;
        // A message is delivered at once if it has no targets or one of its targets matches the account.
        matched: {
            if (targets != null && targets.length != 0) {
                if (labels != null) {
                    for (int i = 0; i < labels.length; i++) {
                        if (containsTarget(labels[i].label, targets)) {
                            break matched;
                        }
                    }
                }
                deliverNow = false;
            }
        }
        if (deliverNow) {
            // Targets are cleared on the message object itself before it is delivered.
            message.children = null;
            Status status = Status.a;
            this.messageSink.onUpdates(new AdUnit2[]{message});
        } else {
            // Before storing, one pass drops entries expired by the clock and any equal to the new
            // message, so a resent message replaces its older copy and moves to the end.
            long now = this.clock.b();
            it = this.cache.iterator();
            while (it.hasNext()) {
                CachedMessage cachedMessage = (CachedMessage) it.next();
                // An entry cached at T is kept while T + 600000 >= now: at now = T + 600000 it
                // stays, and at T + 600001 it goes.
                if (cachedMessage.cachedAtMillis + 600000 >= now && !cachedMessage.message.equals(message)) {
                    continue;
                }
                if (CopresenceLog.isLoggable(Log.VERBOSE)) {
                    CopresenceLog.verbose("PrefetchedMessageCache: Removing expired/duplicate message: " + cachedMessage.message);
                }
                it.remove();
            }
            this.cache.add(new CachedMessage(this, now, message));
            if (CopresenceLog.isLoggable(Log.VERBOSE)) {
                CopresenceLog.verbose("PrefetchedMessageCache: Adding message to cache: " + message);
            }
            // Entries are appended in order, so index 0 is the oldest; adding an eleventh drops it
            // and the size returns to ten.
            if (this.cache.size() > 10) {
                if (CopresenceLog.isLoggable(Log.VERBOSE)) {
                    CopresenceLog.verbose("PrefetchedMessageCache: Too many messages. Removing: " + ((CachedMessage) this.cache.get(0)).message);
                }
                this.cache.remove(0);
            }
        }
    }

    /**
     * First removes expired entries from the front, stopping at the first fresh one, which relies
     * on entries being ordered by cache time. Then every message targeting str, or with no
     * targets, has its targets cleared, is delivered and is removed from the cache.
     */
    public final synchronized void dropMessagesFor(String str) {
        long now = this.clock.b();
        Iterator it = this.cache.iterator();
        while (it.hasNext()) {
            CachedMessage cachedMessage = (CachedMessage) it.next();
            if (cachedMessage.cachedAtMillis + 600000 >= now) {
                break;
            }
            it.remove();
            if (CopresenceLog.isLoggable(Log.VERBOSE)) {
                CopresenceLog.verbose("PrefetchedMessageCache: Removing expired message: " + cachedMessage.message);
            }
        }
        it = this.cache.iterator();
        while (it.hasNext()) {
            CachedMessage cachedMessage2 = (CachedMessage) it.next();
            if (containsTarget(str, cachedMessage2.message.children)) {
                AdUnit2 message = cachedMessage2.message;
                message.children = null;
                Status status = Status.a;
                this.messageSink.onUpdates(new AdUnit2[]{message});
                it.remove();
            }
        }
    }

    /**
     * True when targets is null or empty, so untargeted messages match any label; otherwise it
     * needs an exact label match and a non-null str.
     */
    private static boolean containsTarget(String str, SlotConfig[] targets) {
        boolean z = false;
        if (targets == null || targets.length == 0) {
            return true;
        }
        for (int i = 0; i < targets.length; i++) {
            if (str.equals(targets[i].label)) {
                z = true;
                break;
            }
        }
        return z;
    }
}
