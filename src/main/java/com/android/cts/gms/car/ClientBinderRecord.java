/*
 * Keeps one client's audio state for the service: up to three playback tracks and any number of
 * record callbacks, tied to the lifetime of the client's callback binder. Tracks and callbacks are
 * created and released through this record. Once the last track is released and no callbacks
 * remain, the record removes itself from the owning service. If the client binder dies, the record
 * disconnects everything and then removes itself. Every public method synchronizes on the record,
 * so track creation, release and teardown never interleave for one client.
 */
package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.Iterator;
import java.util.LinkedList;

public final class ClientBinderRecord implements IBinder.DeathRecipient {
    final CarAudioService owner;
    final CarAudioCallback binder;
    /**
     * One slot per index returned by CarAudioService.streamIndex; null means that slot has no
     * track.
     */
    private final PlaybackTrack[] tracks;
    /**
     * Holds the RecordCallback objects added by createRecord; the raw list is cast back to
     * RecordCallback when it is read.
     */
    private final LinkedList callbacks;

    public ClientBinderRecord(CarAudioService carAudioService,
            CarAudioCallback binder) {
        owner = carAudioService;
        tracks = new PlaybackTrack[3];
        callbacks = new LinkedList();
        this.binder = binder;
    }

    /**
     * Disconnects first so tracks are reset and callbacks notified before the service forgets this
     * record.
     */
    @Override
    public final synchronized void binderDied() {
        disconnect();
        CarAudioService.removeClientRecord(owner, this);
    }

    /**
     * Returns false instead of throwing when linkToDeath raises RemoteException, so the caller
     * decides what to do with a client that is already gone.
     */
    public final synchronized boolean linkToDeath2() {
        boolean ok = false;
        try {
            binder.asBinder().linkToDeath(this, 0);
            ok = true;
        } catch (RemoteException e) {
        }
        return ok;
    }

    /**
     * Resets each track but leaves it in its slot, whereas every callback is notified, released
     * and then dropped; the record itself stays registered with the service.
     */
    public final synchronized void disconnect() {
        binder.asBinder().unlinkToDeath(this, 0);
        for (PlaybackTrack track : tracks) {
            if (track != null) {
                track.reset();
            }
        }

        Iterator it = callbacks.iterator();
        while (it.hasNext()) {
            RecordCallback callback = (RecordCallback) it.next();
            if (CarLog.isLoggable("CAR.MIC", Log.VERBOSE)) {
                Log.v("CAR.MIC", "onDisconnected " + callback);
            }
            callback.notifyDisconnected();
            callback.release();
        }
        callbacks.clear();
    }

    /**
     * A track already in the slot is reused only when both stream type and sample rate match. For
     * example, a slot holding a 44100 Hz track asked for 48000 Hz resets the old track and
     * replaces it; the other arguments are ignored on reuse.
     */
    public final synchronized PlaybackTrack createTrack(
            CarAudioService carAudioService, int streamType,
            int sampleRate,
            int bufferSize,
            int minBufferSize,
            int sessionId) {
        boolean needCreate = false;

        // Stream type 3 is rejected before streamIndex is consulted.
        if (streamType == 3) {
            throw new IllegalArgumentException("wrong stream type " + streamType);
        }

        final int index = CarAudioService.streamIndex(streamType);
        if (tracks[index] == null) {
            needCreate = true;
        } else if (tracks[index].streamType != streamType
                || tracks[index].sampleRate != sampleRate) {
            tracks[index].reset();
            needCreate = true;
        }

        if (needCreate) {
            tracks[index] = new PlaybackTrack(this, carAudioService, streamType, sampleRate,
                    bufferSize, minBufferSize, sessionId);
        }

        return tracks[index];
    }

    /**
     * Only stream type 0 can record; each call adds a new callback without checking for an equal
     * one already in the list.
     */
    public final synchronized RecordCallback createRecord(CarAudioService carAudioService,
            int streamType, RecordRequest recordRequest) {
        if (streamType != 0) {
            throw new IllegalArgumentException("wrong stream type " + streamType);
        }

        RecordCallback recordCallback = new RecordCallback(this,
                carAudioService, recordRequest, owner.config.micConfig);
        callbacks.add(recordCallback);
        return recordCallback;
    }

    public final synchronized void releaseTrack(int streamType) {
        if (streamType == 3) {
            throw new IllegalArgumentException("wrong stream type " + streamType);
        }

        final int index = CarAudioService.streamIndex(streamType);
        if (tracks[index] != null) {

            // The service recycles the track before the slot is cleared, and releaseIfIdle may
            // then remove this whole record.
            CarAudioService.recycleTrack(this.owner, tracks[index]);

            tracks[index] = null;
        }
        releaseIfIdle();
    }

    public final synchronized void removeCallback(RecordCallback recordCallback) {
        callbacks.remove(recordCallback);
        releaseIfIdle();
    }

    /**
     * Called with the record's monitor held; removes the record only when the callback list is
     * empty and every track slot is null.
     */
    private void releaseIfIdle() {
        if (callbacks.size() == 0) {
            boolean isIdle = true;

            for (int i = 0; i < tracks.length; i++) {
                if (tracks[i] != null) {
                    isIdle = false;
                    break;
                }
            }

            if (isIdle) {
                CarAudioService.removeClientRecord(owner, this);
            }
        }
    }
}
