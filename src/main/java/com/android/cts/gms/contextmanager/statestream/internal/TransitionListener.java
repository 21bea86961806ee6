package com.android.cts.gms.contextmanager.statestream.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback for reporting matched transitions across processes.
 */
public interface TransitionListener extends IInterface {

    /**
     * The given {@code filter} matches the transition from {@code fromState} to {@code toState}
     * which is detected at the given {@code timestampMs}.
     */
    void onTransition(TransitionFilterImpl filter, int fromState, int toState, long timestampMs)
            throws RemoteException;
}
