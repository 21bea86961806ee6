/*
 * Keeps the process-wide registry of reminder listeners and a short-lived table of callbacks keyed
 * by string. addListener groups callbacks in a set per service stub, and notifyListeners pushes
 * one DataHolder to every registered callback. scheduleRemoval stores a callback and arranges its
 * removal after five minutes on one shared scheduler thread. The listener map and its sets are
 * guarded by listenersLock, while pendingCallbacks is a concurrent map so the scheduler thread can
 * remove from it without that lock.
 */
package com.android.cts.gms.reminders.service;

import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.reminders.internal.RemindersCallbacks;
import com.android.cts.gms.reminders.internal.RemindersServiceStub;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ReminderServiceManager
{
    private static final Object lock;
    private static volatile ReminderServiceManager instance;
    /**
     * A single thread shared by every caller, so expiring removals run on it one after another.
     */
    private static final ScheduledExecutorService scheduler;
    public final Object listenersLock;
    /**
     * Weak keys: once a stub is no longer reachable elsewhere, its entry and its set of callbacks
     * can be dropped by the garbage collector without any explicit unregister.
     */
    public final WeakHashMap listenersByKey;
    public final Map pendingCallbacks;
    
    static {
        lock = new Object();
        ReminderServiceManager.instance = null;
        scheduler = Executors.newSingleThreadScheduledExecutor();
    }
    
    private ReminderServiceManager() {
        this.listenersLock = new Object();
        this.listenersByKey = new WeakHashMap();
        this.pendingCallbacks = new ConcurrentHashMap();
    }
    
    public static ReminderServiceManager getInstance() {
        if (ReminderServiceManager.instance == null) {
            synchronized (ReminderServiceManager.lock) {
                if (ReminderServiceManager.instance == null) {
                    ReminderServiceManager.instance = new ReminderServiceManager();
                }
            }
        }
        return ReminderServiceManager.instance;
    }
    
    /**
     * Returns false when an equal callback is already in this stub's set, so repeated registration
     * of the same callback is not duplicated.
     */
    public final boolean addListener(final RemindersServiceStub remindersServiceStub, final RemindersCallbacks remindersCallbacks) {
        synchronized (this.listenersLock) {
            Set<RemindersCallbacks> set;
            if ((set = (Set<RemindersCallbacks>)this.listenersByKey.get(remindersServiceStub)) == null) {
                set = new HashSet<RemindersCallbacks>();
                this.listenersByKey.put(remindersServiceStub, set);
            }
            return set.add(remindersCallbacks);
        }
    }
    
    // Listeners whose binder has died are dropped.
    public final void notifyListeners(final DataHolder dataHolder) {
        synchronized (this.listenersLock) {
            // Each callback is invoked while listenersLock is held, so addListener calls wait
            // until the whole pass is finished.
            final Iterator<Set<RemindersCallbacks>> iterator = this.listenersByKey.values().iterator();
            while (iterator.hasNext()) {
                final Iterator<RemindersCallbacks> iterator2 = iterator.next().iterator();
                while (iterator2.hasNext()) {
                    try {
                        iterator2.next().onDataReceived(dataHolder);
                    }
                    catch (RemoteException ex) {
                        // Removing through the iterator drops the failing callback without
                        // breaking the loop. A set emptied this way stays in the map under its
                        // stub.
                        iterator2.remove();
                    }
                }
            }
        }
    }
    
    // Keeps the callback for five minutes, then forgets it.
    public final void scheduleRemoval(final String s, final RemindersCallbacks remindersCallbacks) {
        // put replaces any callback already stored under the same key. The removal scheduled for
        // the earlier put still fires and can remove the newer entry before its own five minutes
        // pass.
        this.pendingCallbacks.put(s, remindersCallbacks);
        ReminderServiceManager.scheduler.schedule(new ExpiringKeyRemover(this, s), 5L, TimeUnit.MINUTES);
    }
}
