package com.google.android.location.copresence.status;

import android.os.IBinder;
import android.os.RemoteException;

import com.android.cts.gms.location.copresence.internal.IInternalStatusListener;

import java.util.ArrayList;

/**
 * The clients that asked to hear copresence's internal status (the service's subscribe call); a
 * client whose process dies is dropped.
 */
public final class StatusListenerRegistry {
    private static final ArrayList<IInternalStatusListener> listeners = new ArrayList<IInternalStatusListener>();

    private StatusListenerRegistry() {
    }

    /** Keeps the listener; false when it is null or its process is gone. */
    public static boolean register(final IInternalStatusListener listener) {
        if (listener == null) {
            return false;
        }
        IBinder binder = listener.asBinder();
        // One lock covers the check, the death link and the add, so one client cannot be added
        // twice.
        synchronized (listeners) {
            for (IInternalStatusListener held : listeners) {
                // Compared by binder, so a client that registers again is kept once and still gets
                // true.
                if (held.asBinder() == binder) {
                    return true;
                }
            }
            try {
                // Linked before the add, so a client whose process is already dead is never kept.
                binder.linkToDeath(new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        synchronized (listeners) {
                            // Removes the very instance added below.
                            listeners.remove(listener);
                        }
                    }
                }, 0);
            } catch (RemoteException e) {
                return false;
            }
            listeners.add(listener);
        }
        return true;
    }
}
