/*
 * Runs on the logger's background looper. It enriches each queued event, serializes it and writes
 * it through a PlayLogger that is created on first use. After each event it schedules a RELEASE
 * message one minute later, which stops the PlayLogger and drops it, so the next event creates a
 * new one.
 */
package com.android.cts.gms.wearable.logging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.android.cts.gms.playlog.PlayLogger;
import com.android.cts.gms.wearable.service.PeerPreferences;
import com.google.protobuf.nano.MessageNano;

final class LogHandler extends Handler {
    public static final int LOG_EVENT = 1;
    public static final int RELEASE = 2;

    private PlayLogger playLogger;
    final AppLogger logger;

    public LogHandler(AppLogger appLogger, Looper looper) {
        super(looper);
        this.logger = appLogger;
    }

    @Override
    public final void handleMessage(Message message) {
        if (Log.isLoggable("WearableLogger", Log.DEBUG)) {
            Log.d("WearableLogger", "handleMessage: " + message);
        }
        if (message.what == LOG_EVENT) {
            LogEvent2 logEvent = (LogEvent2) message.obj;
            // Overwrites field b on every event before it is sent.
            logEvent.event.b = 4;
            long peerAndroidId = PeerPreferences.getPreferences().getLong("peer_android_id", -1L);
            // The stored peer id replaces field a unless it is zero, in which case whatever the
            // event already holds is kept.
            if (peerAndroidId != 0) {
                logEvent.event.a = peerAndroidId;
            }

            if (Log.isLoggable("WearableLogger", Log.DEBUG)) {
                Log.d("WearableLogger", "logEvent: " + logEvent.event);
            }

            byte[] eventBytes = MessageNano.toByteArray(logEvent.event);
            // Created lazily, so a logger freed by RELEASE is rebuilt on the next event.
            if (this.playLogger == null) {
                this.playLogger = new PlayLogger(logger.context, 27);
            }
            PlayLogger playLogger2 = this.playLogger;
            long eventTimestampMillis = logEvent.timestampMillis;
            String[] strArr = new String[0];
            // start is called for every event, whether the logger is new or reused.
            playLogger2.start();
            // The play logger stamps the event itself; the time taken at the call is not sent.
            playLogger2.log(null, eventBytes, strArr);
            // Release the play logger after a minute without further events.
            sendEmptyMessageDelayed(RELEASE, 60000);
        } else if (message.what == RELEASE) {
            // Clears every other pending RELEASE, because a later one would call stop on the
            // now-null playLogger and throw.
            removeMessages(RELEASE);
            this.playLogger.stop();
            this.playLogger = null;
        }
    }
}
