/*
 * StringCallback that puts each delivered string into a blocking queue so that another thread can
 * take it. An interrupted put leaves that string out of the queue.
 */
package com.android.cts.gms.droidguard.ipc;

import com.android.cts.gms.droidguard.StringCallback;

import java.util.concurrent.LinkedBlockingQueue;

final class QueueCallback
    implements StringCallback
{

    QueueCallback(DroidGuardImpl droidguardimpl, LinkedBlockingQueue linkedblockingqueue)
    {
        impl = droidguardimpl;
        queue = linkedblockingqueue;
    }

    public final void deliver(String s)
    {
        try
        {
            queue.put(s);
        }
        catch(InterruptedException interruptedexception) { }
    }

    final DroidGuardImpl impl;
    final LinkedBlockingQueue queue;
}
