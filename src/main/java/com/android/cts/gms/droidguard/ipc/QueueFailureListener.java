/*
 * Connection-failure listener that queues an ErrorResult built from "Connection failed: " plus the
 * ConnectionResult text. A thread taking from the same queue then gets a DroidGuardClient whose
 * render returns that message through formatError.
 */
package com.android.cts.gms.droidguard.ipc;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ConnectionFailedListener;

import java.util.concurrent.LinkedBlockingQueue;

final class QueueFailureListener
    implements ConnectionFailedListener
{

    QueueFailureListener(DroidGuardImpl droidguardimpl, LinkedBlockingQueue linkedblockingqueue)
    {
        impl = droidguardimpl;
        queue = linkedblockingqueue;
    }

    public final void onConnectionFailed(ConnectionResult connectionresult)
    {
        try{
            queue.put(new ErrorResult((new StringBuilder()).append("Connection failed: ").append(connectionresult).toString()));
        }
        catch(InterruptedException interruptedexception) {}
    }

    final DroidGuardImpl impl;
    final LinkedBlockingQueue queue;
}
