/*
 * Connects one stream type's focus handle to the track currently feeding it. write pulls data from
 * the current track, reading the reference under the lock but calling into the track outside it.
 * Focus loss and play errors detach the track; a play error is then reported to that track.
 */
package com.android.cts.gms.car;

import android.util.Log;

import java.io.IOException;

final class TrackSlot implements TrackSlotApi {
    final int streamType;
    private final Info focusHandle;
    PlaybackTrack track = null;
    final Object lock = new Object();
    final CarAudioService owner;

    TrackSlot(CarAudioService audioService, int streamType, Info audioFocusHandle) {
        owner = audioService;
        this.streamType = streamType;
        focusHandle = audioFocusHandle;
    }

    /**
     * Reports error 1 only if the handle was playing; the track is detached in every case.
     */
    @Override
    public final void onFocusLoss() {
        if (focusHandle.isPlaying()) {
            if (CarLog.isLoggable("CAR.AUDIO", Log.DEBUG)) {
                Log.d("CAR.AUDIO", "handleFocusLoss client " + track);
            }
            focusHandle.stop();
            onPlayError(1);
        }
        synchronized (lock) {
            track = null;
        }
    }

    final void setTrack(PlaybackTrack playbackTrack) {
        synchronized (lock) {
            track = playbackTrack;
        }
    }

    final PlaybackTrack getTrack() {
        PlaybackTrack playbackTrack;
        synchronized (lock) {
            playbackTrack = track;
        }
        return playbackTrack;
    }

    @Override
    public final boolean write(byte[] data, int from, int to) throws IOException {
        PlaybackTrack playbackTrack;
        synchronized (lock) {
            playbackTrack = track;
        }
        if (playbackTrack == null) {
            throw new IOException("no active track");
        }
        // The request size and queued count pass through as readAudioStream's byte count and queue
        // count, and data is always written from offset 0.
        return playbackTrack.readAudioStream(data, 0, from, to);
    }

    @Override
    public final void onPlayError(int error) {
        PlaybackTrack playbackTrack;
        // The slot is cleared before the error is delivered, so a concurrent write sees no active
        // track instead of reading from a failing one.
        synchronized (lock) {
            playbackTrack = track;
            track = null;
        }
        if (playbackTrack != null) {
            playbackTrack.onAudioError(error);
        }
    }
}
