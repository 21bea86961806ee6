package com.android.cts.gms.car;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/** The car's audio streams; made when the car offers audio channels. */
abstract class CarAudioService implements CarAudio, ChannelHost {
    volatile boolean started;
    CarAudioRecord record;
    /**
     * Each of these arrays has one entry per output stream type, indexed by streamIndex.
     */
    final PlaybackSession[] tracks = new PlaybackSession[3];
    final AudioSourceServiceBottomHalf[] records = new AudioSourceServiceBottomHalf[3];
    final List<Object> clients = new ArrayList<>();
    final List<AudioClient> binders = new ArrayList<>();
    /** The formats the car offers per stream. */
    final StreamConfigs config = new StreamConfigs();
    /** Per output stream (index streamIndex), the car's player and the slot it pulls from. */
    final Info[] outputs = new Info[3];
    final TrackSlot[] slots = new TrackSlot[3];

    /** The formats of the car's streams: the microphone's and each output stream's. */
    static final class StreamConfigs {
        StreamConfigBase micConfig;
        final StreamConfigBase[] outputConfigs = new StreamConfigBase[3];
    }

    abstract void dump(PrintWriter writer);

    /** Output stream types 1, 2 and 3 take slots 0, 1 and 2, as the car's audio endpoints do. */
    static int streamIndex(int streamType) {
        // For example, type 2 maps to index 1, and types 0 or 4 throw.
        if (streamType < 1 || streamType > 3) {
            throw new IllegalArgumentException("wrong stream type " + streamType);
        }
        return streamType - 1;
    }

    /** The car's format for the stream at the sample rate. */
    CarAudioConfiguration audioConfigFor(int streamType, int sampleRate) {
        StreamConfigBase stream = config.outputConfigs[streamIndex(streamType)];
        // The first format with the rate wins. A stream the car lacks throws the same way as a
        // missing rate.
        if (stream != null && stream.configs != null) {
            for (CarAudioConfiguration configuration : stream.configs) {
                if (configuration.sampleRate == sampleRate) {
                    return configuration;
                }
            }
        }
        throw new IllegalArgumentException(
                "stream " + streamType + " has no format at " + sampleRate + " Hz");
    }

    void ensureAlive() {
        if (!started) {
            throw new IllegalStateException("car audio not started");
        }
    }

    boolean isActiveTrack(PlaybackTrack track) {
        TrackSlot slot = slots[streamIndex(track.streamType)];
        return slot != null && slot.getTrack() == track;
    }

    /**
     * Gives the track the player of its stream, or null when another track holds it or the car
     * does not offer the stream; with release, hands a held stream back and returns null.
     */
    Info acquireFocus(PlaybackTrack track, boolean release) {
        int index = streamIndex(track.streamType);
        TrackSlot slot = slots[index];
        // No slot means the car does not offer this stream.
        if (slot == null) {
            return null;
        }
        synchronized (slot.lock) {
            if (release) {
                // Releasing a stream held by another track leaves that holder in place.
                if (slot.track == track) {
                    slot.track = null;
                }
                return null;
            }
            // The holder asking again gets the player again. Only a different track is refused.
            if (slot.track != null && slot.track != track) {
                return null;
            }
            slot.track = track;
        }
        return outputs[index];
    }

    /** Stops the stream's player when this track is the one it plays. */
    void stopTrack(PlaybackTrack track) {
        int index = streamIndex(track.streamType);
        TrackSlot slot = slots[index];
        // When the track does not own the slot, the player keeps playing.
        if (slot != null && slot.getTrack() == track) {
            slot.setTrack(null);
            outputs[index].stop();
        }
    }

    static void recycleTrack(CarAudioService service, PlaybackTrack track) {
        service.stopTrack(track);
    }

    /** A track whose client is gone or that was destroyed leaves its client's record. */
    static void removeTrack(PlaybackTrack track) {
        track.client.releaseTrack(track.streamType);
    }

    void removeClient(ClientBinderRecord client) {
        // The client is disconnected before it leaves the list.
        client.disconnect();
        removeClientRecord(this, client);
    }

    static void removeClientRecord(CarAudioService service, ClientBinderRecord client) {
        // The clients list is guarded by its own monitor.
        synchronized (service.clients) {
            service.clients.remove(client);
        }
    }
}
