package com.android.cts.gms.drive.events;

import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.internal.EventCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The clients' change subscriptions: each entry's callbacks, with the time each was last
 * (re)registered, per account; a subscription on no entry (driveId null) is on every entry of the
 * account. All access is under the store's lock.
 */
public final class SubscriptionStore {
    private final Map subscriptions = new HashMap();

    /** Adds the callback on the entry, or refreshes its time when it is already there. */
    public synchronized void subscribe(String accountName, DriveId driveId, EventCallback callback, long now) {
        // Arrays.asList keys compare by content, so the same account and an equal DriveId find the
        // same entry. A null driveId is allowed and is the account-wide key.
        List key = Arrays.asList(accountName, driveId);
        Map callbacks = (Map) subscriptions.get(key);
        if (callbacks == null) {
            callbacks = new HashMap();
            subscriptions.put(key, callbacks);
        }
        // Keyed by the callback's binder, so subscribing the same remote callback again replaces
        // its entry and time instead of adding a second one.
        callbacks.put(callback.asBinder(), new Object[] {callback, Long.valueOf(now)});
    }

    /** Removes the callback from the account's entry (from every entry when driveId is null). */
    public synchronized boolean unsubscribe(String accountName, DriveId driveId, EventCallback callback) {
        boolean removed = false;
        for (Iterator it = subscriptions.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            List key = (List) entry.getKey();
            // A null driveId matches every entry of the account, the account-wide one included.
            if (accountName.equals(key.get(0)) && (driveId == null || driveId.equals(key.get(1)))) {
                // removed becomes true if any entry held the callback.
                removed |= ((Map) entry.getValue()).remove(callback.asBinder()) != null;
                // Maps left empty are dropped so that no key stays without callbacks.
                if (((Map) entry.getValue()).isEmpty()) {
                    it.remove();
                }
            }
        }
        return removed;
    }

    /** The callbacks subscribed on the account's entry or on all its entries, each once. */
    public synchronized List subscribers(String accountName, DriveId driveId) {
        Map byBinder = new HashMap();
        // Looks up the entry's own key and the account-wide null key. A callback found under both
        // appears once, because byBinder is keyed by binder.
        for (Object key : new Object[] {Arrays.asList(accountName, driveId), Arrays.asList(accountName, null)}) {
            Map callbacks = (Map) subscriptions.get(key);
            if (callbacks != null) {
                byBinder.putAll(callbacks);
            }
        }
        List callbacks = new ArrayList();
        for (Object value : byBinder.values()) {
            callbacks.add(((Object[]) value)[0]);
        }
        // A new list, so callers can send to it without holding the store's lock.
        return callbacks;
    }

    /** Drops every subscription last refreshed before the cutoff. */
    public synchronized void clearNotRefreshedSince(long cutoff) {
        for (Iterator it = subscriptions.values().iterator(); it.hasNext();) {
            Map callbacks = (Map) it.next();
            for (Iterator values = callbacks.values().iterator(); values.hasNext();) {
                // Strictly before: a subscription refreshed exactly at the cutoff stays.
                if (((Long) ((Object[]) values.next())[1]).longValue() < cutoff) {
                    values.remove();
                }
            }
            // A key whose callbacks all expired is removed too.
            if (callbacks.isEmpty()) {
                it.remove();
            }
        }
    }
}
