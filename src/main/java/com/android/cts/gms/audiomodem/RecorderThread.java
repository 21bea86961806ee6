/*
 * Producer side of the recording pipeline: reads samples from the configured AudioRecord into the
 * recorder's shared buffer and writes them into the pipe that ProcessorThread reads. The loop runs
 * until stopRequested is set, either by stopRecording or by a read result of -3. Closing the pipe
 * afterwards is what lets the processor's read return end of stream. The thread then releases the
 * AudioRecord and resets stopRequested and recording, so that another recording can begin.
 */
package com.android.cts.gms.audiomodem;

import android.util.Log;

import java.io.IOException;
import java.io.PipedOutputStream;

final class RecorderThread
        implements Runnable
{
    /**
     * CTOR using pipe. */
    RecorderThread(AudioRecorder paramAudioRecorder, PipedOutputStream paramPipedOutputStream)
    {
        this.recorder = paramAudioRecorder;
        this.pipe = paramPipedOutputStream;
    }

    /** Reads samples from AudioRecord to buffer until {@link AudioRecorder#stopRequested} is true.*/
    public final void run()
    {
        if (Log.isLoggable("audioModem", Log.DEBUG)) {
            Log.d("audioModem", "AudioRecorder: Recorder thread started");
        }
        // Raises priority to the urgent audio level so reads keep up and samples are not
        // dropped.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);

        while (!recorder.stopRequested)
        {
            int bytesRead = this.recorder.config.getRecord().read(recorder.buffer, 0, recorder.buffer.length);
            // A zero or negative result writes nothing; only -3 below ends the loop, and other
            // errors just lead to another read.
            if (bytesRead > 0) {
                try
                {
                    this.pipe.write(recorder.buffer, 0, bytesRead);
                }
                catch (IOException localIOException) {
                    if (Log.isLoggable("audioModem", Log.ERROR)) {
                        Log.e("audioModem", "AudioRecorder: Recorder failed to write to pipe", localIOException);
                    }
                }

            }

            // A -3 result also calls finishRecording, which releases audio and posts onStopped to
            // the listeners, while the loop exits at its next check.
            if (bytesRead == -3) {
                this.recorder.stopRequested = true;
                recorder.finishRecording();
            }
        }

        recorder.recordStartTime = 0L;

        try {
            this.recorder.config.getRecord().stop();
        }
        catch (IllegalStateException localIllegalStateException) {
            if (Log.isLoggable("audioModem", Log.ERROR)) {
                Log.e("audioModem", "AudioRecorder: Error when stopping AudioRecord", localIllegalStateException);
            }
        }
        try
        {
            this.pipe.close();
        }
        catch (IOException localIOException) {
            if (Log.isLoggable("audioModem", Log.ERROR)) {
                Log.e("audioModem", "AudioRecorder: Recorder failed to close pipe", localIOException);
            }
        }

        AudioConfig localAudioConfig = this.recorder.config;
        localAudioConfig.record.release();
        localAudioConfig.record = null;

        // These are reset only after the AudioRecord is released, so recording stays true until
        // teardown is done.
        recorder.stopRequested = false;
        this.recorder.recording = false;
        if (Log.isLoggable("audioModem", Log.DEBUG))
            Log.d("audioModem", "AudioRecorder: Recorder thread exiting");
    }

    final AudioRecorder recorder;
    final PipedOutputStream pipe;
}
