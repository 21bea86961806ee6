/*
 * Forwards track events to a session's handler. A finish event posts message 1. A status change
 * sets priority 2 for status 3 and priority 1 otherwise, then posts message 2 with the status as
 * arg1.
 */
package com.android.cts.gms.car;

import java.lang.ref.WeakReference;

final class PlaybackSessionCallback extends CarAudioTrackCallbackStub {
    /**
     * Weak, so this callback does not keep the session reachable; events are dropped once get
     * returns null.
     */
    private WeakReference sessionRef;

    @Override
    public final void onFinished() {
        PlaybackSession playbackSession = (PlaybackSession) sessionRef.get();
        if (playbackSession != null) {
            playbackSession.handler.sendMessage(playbackSession.handler.obtainMessage(1));
        }
    }

    @Override
    public final void onStatusChanged(int status) {
        PlaybackSession playbackSession = (PlaybackSession) sessionRef.get();
        if (playbackSession != null) {
            if (status == 3) {
                playbackSession.setPriority(2);
            } else {
                playbackSession.setPriority(1);
            }
            playbackSession.handler
                    .sendMessage(playbackSession.handler.obtainMessage(2, status, 0));
        }
    }
}
