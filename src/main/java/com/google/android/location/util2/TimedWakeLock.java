/*
 * Wraps a partial wake lock and times how long it stays held. When the lock first becomes held,
 * the start time is recorded and Extra.getInstance is notified. Once it is no longer held after a
 * release, the held duration is reported and timing resets. Subclasses add behavior through
 * onAcquire and onRelease, which run inside the synchronized acquire and release.
 */
package com.google.android.location.util2;

import android.os.PowerManager;
import android.os.SystemClock;

public class TimedWakeLock
{
    /**
     * Two fixed sets of bucket bounds in milliseconds that callers pass as timeouts.
     */
    public static final short[] SHORT_TIMEOUTS;
    public static final short[] LONG_TIMEOUTS;
    final PowerManager.WakeLock wakeLock;
    final String tag;
    final short[] timeouts;
    /**
     * Elapsed-realtime start of the current held period; -1 means no period is being timed.
     */
    private long acquiredAtMillis;

    static {
        SHORT_TIMEOUTS = new short[] { 250, 500, 1000, 2000, 4000, 8000 };
        LONG_TIMEOUTS = new short[] { 25, 50, 100, 200, 400, 800 };
    }

    public TimedWakeLock(final PowerManager powerManager, final int n, final boolean b, final String tag, final short[] timeouts) {
        this.acquiredAtMillis = -1L;
        // The tag only decides between two fixed lock names.
        this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag.toLowerCase().contains("collector") ? "NlpCollectorWakeLock" : "NlpWakeLock");
        if (!b) {
            // A non-reference-counted wake lock is freed by a single release, however many
            // acquires came before.
            this.wakeLock.setReferenceCounted(false);
        }
        this.tag = tag;
        this.timeouts = timeouts;
    }

    public TimedWakeLock(final PowerManager powerManager, final String s, final short[] array) {
        this(powerManager, 1, true, s, array);
    }

    public synchronized void addLocksTo(final WakeLockHolder wakeLockHolder) {
        if (wakeLockHolder != null) {
            wakeLockHolder.addWakeLock(this.wakeLock);
        }
    }

    public final synchronized void acquire() {
        this.wakeLock.acquire();
        // Only the first acquire starts timing, so nested acquires keep the original start.
        if (this.acquiredAtMillis == -1L) {
            this.acquiredAtMillis = SystemClock.elapsedRealtime();
            Extra.getInstance().recordAcquired(this);
        }
        this.onAcquire();
    }

    public final synchronized void release() {
        // The hook runs and the time is read before the wake lock itself is released.
        this.onRelease();
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        this.wakeLock.release();
        // Reports only when the lock is no longer held, so a reference-counted lock is timed up to
        // its last release; for example, held from 1,000 to 1,750 reports 750.
        if (!this.isHeld() && this.acquiredAtMillis != -1L) {
            Extra.getInstance().recordReleased(this, this.getHeldDuration(elapsedRealtime));
            this.acquiredAtMillis = -1L;
        }
    }

    public final synchronized boolean isHeld() {
        return this.wakeLock.isHeld();
    }

    public final synchronized long getHeldDuration(final long elapsedRealtime) {
        long duration;
        // Returns -1 when no period is being timed.
        if (this.acquiredAtMillis != -1L) {
            duration = elapsedRealtime - this.acquiredAtMillis;
        }
        else {
            duration = -1L;
        }
        return duration;
    }

    protected void onAcquire() {
    }

    protected void onRelease() {
    }
}
