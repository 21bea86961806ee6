package com.google.android.location.copresence.events;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.location.copresence.CopresenceLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Watches the binders of the client apps that send copresence batches, and tells the listeners
 * the package of each client whose binder dies (so its publications and subscriptions can be
 * dropped). BatchRunnable adds the session binder of each batch, and
 * goes on only when it is watched; CopresenceHelper listens.
 */
public final class EventDispatcher {
    private static EventDispatcher instance;
    private final Map<IBinder, ClientDeath> watched = new HashMap<IBinder, ClientDeath>();
    private final List<EventListener> listeners = new ArrayList<EventListener>();

    public static synchronized EventDispatcher getInstance() {
        if (instance == null) {
            instance = new EventDispatcher();
        }
        return instance;
    }

    public synchronized void addListener(EventListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Watches the client's binder. Returns its watch (the same one for a binder already watched),
     * or null when the binder is missing or already dead.
     */
    public synchronized IBinder.DeathRecipient add(String packageName, IBinder binder) {
        if (binder == null) {
            return null;
        }
        ClientDeath death = this.watched.get(binder);
        if (death == null) {
            death = new ClientDeath(packageName, binder);
            try {
                binder.linkToDeath(death, 0);
            } catch (RemoteException e) {
                if (CopresenceLog.isLoggable(Log.WARN)) {
                    CopresenceLog.warn("EventDispatcher: client already dead: " + packageName);
                }
                return null;
            }
            this.watched.put(binder, death);
        }
        return death;
    }

    void onDied(ClientDeath death) {
        List<EventListener> toTell;
        synchronized (this) {
            this.watched.remove(death.binder);
            toTell = new ArrayList<EventListener>(this.listeners);
        }
        for (EventListener listener : toTell) {
            listener.onPackageDied(death.packageName);
        }
    }

    private final class ClientDeath implements IBinder.DeathRecipient {
        final String packageName;
        final IBinder binder;

        ClientDeath(String packageName, IBinder binder) {
            this.packageName = packageName;
            this.binder = binder;
        }

        @Override
        public void binderDied() {
            onDied(this);
        }
    }
}
