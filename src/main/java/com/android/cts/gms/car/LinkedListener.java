package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.IInterface;

/** A client listener of a car service, with the death recipient linked to its binder. */
abstract class LinkedListener<T extends IInterface> implements IBinder.DeathRecipient {
    /**
     * The client's interface, whose binder is the one that can die.
     */
    final T binder;

    LinkedListener(T binder) {
        this.binder = binder;
    }
}
