package com.google.android.location.copresence.events;

import android.app.PendingIntent;
import android.content.Context;

import com.android.cts.gms.location.copresence.MessageFilter;
import com.android.cts.gms.location.copresence.internal.IMessageListener;
import com.android.cts.gms.location.copresence.internal.StrategyImpl;
import com.android.cts.gms.location.copresence.internal.SubscribeOperation;
import com.android.cts.gms.location.copresence.internal.UnsubscribeOperation;
import com.google.android.location.copresence.CopresenceLog;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The subscriptions held in this process, by the subscription ids of their filters. Messages that
 * the server sends for an id go to its subscription's client (MessageDispatcher); listeners hear
 * each subscription added and removed. Its callers: the state manager registers and unregisters,
 * CopresenceHelper looks subscriptions up, HeartbeatManager listens.
 */
public final class EventRegistry {
    private static EventRegistry instance;
    private final Context context;
    private final Map<String, StrategyEvent> byId = new LinkedHashMap<String, StrategyEvent>();
    private final List<EntryListener> listeners = new ArrayList<EntryListener>();

    private EventRegistry(Context context) {
        this.context = context;
    }

    public static synchronized EventRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new EventRegistry(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void addListener(EntryListener listener) {
        this.listeners.add(listener);
    }

    public void registerSubscription(String packageName, String accountName, IMessageListener listener, MessageFilter filter, StrategyImpl strategy) {
        add(new StrategyEvent(packageName, accountName, strategy, filter, new StrategyEvent.ListenerDelivery(listener)));
    }

    public void registerSubscription(String packageName, String accountName, PendingIntent intent, MessageFilter filter, StrategyImpl strategy) {
        add(new StrategyEvent(packageName, accountName, strategy, filter, new StrategyEvent.IntentDelivery(this.context, intent)));
    }

    private void add(StrategyEvent event) {
        synchronized (this) {
            for (Object id : event.filter.a()) {
                this.byId.put((String) id, event);
            }
        }
        for (EntryListener listener : listenersCopy()) {
            listener.onEntryAdded(event);
        }
    }

    /** The subscription that the server's message for this id goes to; null when unknown. */
    public synchronized StrategyEvent getSubscription(String subscriptionId) {
        return this.byId.get(subscriptionId);
    }

    /** The subscription held for the same client listener or pending intent; null if none. */
    public StrategyEvent findSubscription(String packageName, String accountName, SubscribeOperation operation) {
        Object target = operation.type == 1 ? (operation.listener == null ? null : operation.listener.asBinder()) : operation.intent;
        return find(packageName, accountName, target);
    }

    /** The subscription that an unsubscribe by listener (type 1) or pending intent (type 2) ends. */
    public StrategyEvent findStrategyEvent(String packageName, String accountName, UnsubscribeOperation operation) {
        Object target = operation.type == 1 ? (operation.listener == null ? null : operation.listener.asBinder()) : operation.pendingIntent;
        return find(packageName, accountName, target);
    }

    private synchronized StrategyEvent find(String packageName, String accountName, Object target) {
        if (target == null) {
            return null;
        }
        for (StrategyEvent event : this.byId.values()) {
            if (event.packageName.equals(packageName) && event.accountName.equals(accountName) && target.equals(event.listener.target())) {
                return event;
            }
        }
        return null;
    }

    /**
     * Removes what the unsubscribe resolved to: its subscription ids when the state manager set
     * them, else the subscription of its listener or pending intent, or (type 3) all of the
     * package's subscriptions under the account.
     */
    public void unregisterSubscription(String packageName, String accountName, UnsubscribeOperation operation) {
        List<StrategyEvent> removed = new ArrayList<StrategyEvent>();
        synchronized (this) {
            if (operation.e != null) {
                for (Object id : operation.e) {
                    StrategyEvent event = this.byId.get(id);
                    if (event != null && !removed.contains(event)) {
                        removed.add(event);
                    }
                }
            } else if (operation.type == 3) {
                for (StrategyEvent event : this.byId.values()) {
                    if (event.packageName.equals(packageName) && event.accountName.equals(accountName) && !removed.contains(event)) {
                        removed.add(event);
                    }
                }
            } else {
                StrategyEvent event = findStrategyEvent(packageName, accountName, operation);
                if (event != null) {
                    removed.add(event);
                }
            }
        }
        for (StrategyEvent event : removed) {
            unregister(event);
        }
    }

    /** Drops the subscription under all of its ids. */
    public void unregister(StrategyEvent event) {
        boolean found = false;
        synchronized (this) {
            Iterator<StrategyEvent> it = this.byId.values().iterator();
            while (it.hasNext()) {
                if (it.next() == event) {
                    it.remove();
                    found = true;
                }
            }
        }
        if (found) {
            for (EntryListener listener : listenersCopy()) {
                listener.onEntryRemoved(event);
            }
        }
    }

    /**
     * Whether the registry settles the batch's subscribes and unsubscribes alone, with no server
     * call. Every subscription is also held by the server, so it never does: the batch goes on to
     * the state manager.
     */
    public boolean processOperations(String packageName, String accountName, List subscribes, List unsubscribes) {
        return false;
    }

    public synchronized void dump(PrintWriter writer) {
        writer.println("Subscriptions: " + this.byId.size());
        for (Map.Entry<String, StrategyEvent> entry : this.byId.entrySet()) {
            writer.println("  " + entry.getKey() + ": " + entry.getValue().packageName + " "
                    + CopresenceLog.maskPii(entry.getValue().accountName));
        }
    }

    private synchronized List<EntryListener> listenersCopy() {
        return new ArrayList<EntryListener>(this.listeners);
    }
}
