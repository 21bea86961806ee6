package com.android.cts.gms.car;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/** The car's audio streams; made when the car offers audio channels. */
abstract class CarAudioService implements CarAudio, ChannelHost {
    volatile boolean started;
    CarAudioRecord record;
    final PlaybackSession[] tracks = new PlaybackSession[3];
    final AudioSourceServiceBottomHalf[] records = new AudioSourceServiceBottomHalf[3];
    final List<Object> clients = new ArrayList<>();
    final List<AudioClient> binders = new ArrayList<>();

    abstract void dump(PrintWriter writer);
}
