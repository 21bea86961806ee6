package com.android.cts.gms.mdm.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/**
 * Rings the default alarm sound, looping, until stop() or until the ring time runs out; then the
 * listener is told.
 */
public final class RingController implements Runnable {
    /**
     * Five minutes, which is 300,000 ms. After that, run() stops the sound and tells the listener.
     */
    static final long RING_MILLIS = TimeUnit.MINUTES.toMillis(5);

    private final Context context;
    private final TimeoutListener listener;
    /**
     * The handler is on the main looper, so the timeout's run() fires on the main thread whatever
     * thread called start().
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Ringtone ringtone;

    public RingController(Context context, TimeoutListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void start() {
        // Stopping first cancels any earlier timeout and ringtone. A restart therefore gets a full
        // new ring time and never leaves two sounds playing.
        stop();
        ringtone = RingtoneManager.getRingtone(context,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        // With no alarm ringtone nothing plays, but the timeout is still posted and the listener
        // is still told.
        if (ringtone != null) {
            ringtone.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM).build());
            ringtone.setLooping(true);
            ringtone.play();
        }
        handler.postDelayed(this, RING_MILLIS);
    }

    public void stop() {
        // Cancelling the pending timeout means the listener is never told after an explicit stop.
        // Calling stop() twice does no harm.
        handler.removeCallbacks(this);
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }

    /** The ring time is over. */
    @Override
    public void run() {
        // Stopping before telling the listener lets onTimeout() call start() again without the new
        // ring being cut off.
        stop();
        listener.onTimeout();
    }
}
