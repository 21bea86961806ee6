package com.android.cts.gms.drive.events;

import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.internal.EventCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The clients' change subscriptions: each entry's callbacks, with the time each was last
 * (re)registered. All access is under the store's lock.
 */
public final class SubscriptionStore {
    private final Map subscriptions = new HashMap();

    /** Adds the callback on the entry, or refreshes its time when it is already there. */
    public synchronized void subscribe(DriveId driveId, EventCallback callback, long now) {
        Map callbacks = (Map) subscriptions.get(driveId);
        if (callbacks == null) {
            callbacks = new HashMap();
            subscriptions.put(driveId, callbacks);
        }
        callbacks.put(callback.asBinder(), new Object[] {callback, Long.valueOf(now)});
    }

    /** Removes the callback from the entry (from every entry when driveId is null). */
    public synchronized boolean unsubscribe(DriveId driveId, EventCallback callback) {
        boolean removed = false;
        for (Iterator it = subscriptions.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            if (driveId == null || driveId.equals(entry.getKey())) {
                removed |= ((Map) entry.getValue()).remove(callback.asBinder()) != null;
                if (((Map) entry.getValue()).isEmpty()) {
                    it.remove();
                }
            }
        }
        return removed;
    }

    /** The callbacks subscribed on the entry. */
    public synchronized List subscribers(DriveId driveId) {
        List callbacks = new ArrayList();
        Map byBinder = (Map) subscriptions.get(driveId);
        if (byBinder != null) {
            for (Object value : byBinder.values()) {
                callbacks.add(((Object[]) value)[0]);
            }
        }
        return callbacks;
    }

    /** Drops every subscription last refreshed before the cutoff. */
    public synchronized void clearNotRefreshedSince(long cutoff) {
        for (Iterator it = subscriptions.values().iterator(); it.hasNext();) {
            Map callbacks = (Map) it.next();
            for (Iterator values = callbacks.values().iterator(); values.hasNext();) {
                if (((Long) ((Object[]) values.next())[1]).longValue() < cutoff) {
                    values.remove();
                }
            }
            if (callbacks.isEmpty()) {
                it.remove();
            }
        }
    }
}
