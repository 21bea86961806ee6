/*
 * Uses a flag guarded by the instance lock so that concurrent or repeated deliver calls reach the
 * wrapped callback at most once.
 */
package com.android.cts.gms.droidguard.ipc;

import com.android.cts.gms.droidguard.StringCallback;

// Forwards only the first delivered string to the wrapped callback.
final class OnceCallback
    implements StringCallback
{
    final com.android.cts.gms.droidguard.ipc.DroidGuardImpl impl;
    final StringCallback callback;
    boolean delivered;

    OnceCallback(com.android.cts.gms.droidguard.ipc.DroidGuardImpl impl, StringCallback stringcallback)
    {
        this.impl = impl;
        callback = stringcallback;
        delivered = false;
    }

    public final void deliver(String s)
    {
        synchronized(this)
        {
            if(delivered)
                return;
            delivered = true;
        }
        // The wrapped callback runs outside the lock, so a slow callback does not block later
        // callers; they see the flag and return.
        callback.deliver(s);
    }
}
