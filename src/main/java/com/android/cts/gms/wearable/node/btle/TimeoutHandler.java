/*
 * Handles timer messages on the given Looper for an AncsHandler: when message code 0 arrives, the
 * notification being processed is abandoned by finishing it, and other codes are logged and
 * ignored.
 */
package com.android.cts.gms.wearable.node.btle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class TimeoutHandler extends Handler {

    final AncsHandler ancsHandler;

    public TimeoutHandler(AncsHandler ancsHandler, Looper looper) {
        super(looper);
        this.ancsHandler = ancsHandler;
    }

    @Override
    public final void handleMessage(Message message) {
        Log.d("AncsHandler", "Handle message: " + message.what);
        switch (message.what) {
            case 0:
                // The uid is read before finishCurrentNotification runs, so the log names the
                // notification being given up.
                Log.w("AncsHandler", "Timer fired: giving up on processing notification: " +
                        ancsHandler.currentNotification.uid);
                ancsHandler.finishCurrentNotification();
                break;
            default:
                Log.w("AncsHandler", "Unrecognized message type: " + message.what);
                break;
        }
    }
}
