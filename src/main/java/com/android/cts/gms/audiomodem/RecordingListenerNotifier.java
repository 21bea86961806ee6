/*
 * A Runnable that finishRecording posts to the recorder's handler; on the handler's thread it
 * calls onStopped on every registered listener.
 */
package com.android.cts.gms.audiomodem;

import java.util.Set;

final class RecordingListenerNotifier
        implements Runnable
{
    RecordingListenerNotifier(AudioRecorder paramAudioRecorder)
    {
        this.recorder = paramAudioRecorder;
    }

    public final void run() {
        for (AudioListener localAudioListener : (Set<AudioListener>) this.recorder.listeners) {
            localAudioListener.onStopped();
        }
    }

    final AudioRecorder recorder;
}
