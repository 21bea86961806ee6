/*
 * Quits the looper of the recorder's handler, which ends its processorThread; messages still
 * queued are not run.
 */
package com.android.cts.gms.audiomodem;

public final class RecorderLooperQuitter
        implements Runnable
{
    public RecorderLooperQuitter(AudioRecorder paramAudioRecorder)
    {
        recorder = paramAudioRecorder;
    }

    public final void run() {
        this.recorder.handler.getLooper().quit();
    }

    final AudioRecorder recorder;
}
