/*
 * Handle for one playback stream, released either by release or by the remote binder's death. Both
 * paths unlink the death recipient, mark the session released and release its stream id through
 * the controller. Only release is guarded, by the monitor and the released flag, so it runs at
 * most once.
 */
package com.android.cts.gms.car;

import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

public final class PlaybackSession implements IBinder.DeathRecipient {

    private PlaybackSessionCallback callback;
    private PlaybackController controller;
    Handler handler;
    private CarAudioTrack binder;

    private int streamId;
    private int level;
    /**
     * Volatile because binderDied writes it without taking the monitor that release holds.
     */
    private volatile boolean released;

    public final synchronized void release() {
        if (!released) {
            controller.releaseStream(streamId);

            try {
                binder.registerCallback(callback);
            } catch (RemoteException ignored) {
            }

            binder.asBinder().unlinkToDeath(this, 0);
            released = true;
        }
    }

    @Override
    public final void binderDied() {
        binder.asBinder().unlinkToDeath(this, 0);
        released = true;
        controller.releaseStream(streamId);
    }

    final synchronized void setPriority(int level) {
        this.level = level;
    }
}
