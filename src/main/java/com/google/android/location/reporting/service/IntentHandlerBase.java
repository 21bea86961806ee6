/*
 * A Handler base class that takes intents as message objects on a given looper and passes each one
 * to the subclass's dispatchIntent. Messages are ignored unless the current user is the foreground
 * user. Each dispatch runs between an acquire and a release of the service's processing semaphore.
 * After the dispatch, if reporting is inactive, the service is stopped using the message's arg1 as
 * the start id.
 */
package com.google.android.location.reporting.service;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

abstract class IntentHandlerBase extends Handler
{

    // Marker overload through which subclasses reach the private constructor.
    IntentHandlerBase(DispatchingService dispatchingservice, Looper looper, byte marker)
    {
        this(dispatchingservice, looper);
    }

    private IntentHandlerBase(DispatchingService dispatchingservice, Looper looper)
    {
        super(looper);
        dispatcher = dispatchingservice;
        this.looper = looper;
    }


    protected abstract void dispatchIntent(Intent intent);

    @Override
    public void handleMessage(Message message)
    {
        Intent intent = (Intent)message.obj;
        if(!dispatcher.userState.isCurrentUser())
        {
            if(Log.isLoggable("GCoreUlr", Log.DEBUG))
                Log.d("GCoreUlr", (new StringBuilder("DispatchingService ignoring intent for non-foreground user: ")).append(intent).toString());
            return;
        }
        try
        {
            // Holding the semaphore across the dispatch keeps intent processing inside the
            // service's shared gate. The finally block releases it even if dispatch throws.
            dispatcher.processingSemaphore.acquire();
            dispatchIntent(intent);
        }
        finally
        {
            dispatcher.processingSemaphore.release();
        }
        // The config is read again after dispatch, so an action that just turned reporting off
        // leads to stopSelf for this start id.
        if(!dispatcher.reportingState.getReportingConfig().isReportingActive())
        {
            int i = message.arg1;
            dispatcher.stopSelf(i);
        }
    }

    final DispatchingService dispatcher;
    final Looper looper;

}
