package com.android.cts.gms.audiomodem;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;
import android.util.Log;

import java.io.File;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Owns the recorder and processor pipeline settings; audio flows from the recorder thread through
 * a pipe to the processor thread, which routes it to listeners.
 */
public final class AudioRecorder
{

    /** Current configuration for audio recording. */
    AudioConfig config;

    /** Single application context for retrieving services and resources. */
    final Context context;

    /** Formats the timestamp prefix of diagnostic file names, one instance per thread.*/
    final ThreadLocal dateFormat = new RecorderDateFormat(this);

    /** Identifies this device in diagnostic file names.*/
    final String sessionSuffix;

    /** Writes diagnostic metadata files. */
    final DiagnosticFileWriter diagnosticWriter;

    /** Writes audio files to the diagnostic directory. */
    final DiagnosticWavFileWriter wavWriter;

    /** Returns true if a recording has started, and false once it has stopped. */
    public volatile boolean recording = false;

    /** True if a caller has requested that a recording be stopped.*/
    volatile boolean stopRequested = false;

    /** The time when recording started, reset to 0 once the recorder thread exits.*/
    volatile long recordStartTime = 0;

    /** Listeners who are notified when audio data is available. */
    final Set listeners;

    /** The number of bytes accumulated before being flushed to listeners.*/
    volatile long flushThreshold;

    /** Buffer the recorder thread reads audio samples into. */
    volatile byte[] buffer;

    /** Used to schedule work on the processor thread. */
    public final Handler handler;

    public AudioRecorder(Context paramContext) {
        this.context = paramContext;
        this.listeners = Collections.newSetFromMap(new ConcurrentHashMap<AudioListener, Boolean>());
        this.config = AudioConfig.load(paramContext);
        // Derived from the configured recording duration, so a flush carries roughly that much
        // audio.
        this.flushThreshold = durationToBytes(AudioFlags.recordDurationMs.getValue().longValue());
        // Buffer size scales with the configured gain; a product below 1 yields an empty buffer
        // and nothing is ever read.
        this.buffer = new byte[(int)(AudioFlags.gainScale.getValue().floatValue() * this.config.gain)];

        // The processor thread lives for the recorder's lifetime and is stopped only by quitting
        // its looper.
        HandlerThread localHandlerThread = new HandlerThread("processorThread");
        localHandlerThread.start();
        this.handler = new Handler(localHandlerThread.getLooper());
        String directoryOverride = ConfigProvider.get().overrides().directoryOverride;
        File localFile = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), directoryOverride != null ? directoryOverride : AudioFlags.directoryName.getValue());
        this.diagnosticWriter = new DiagnosticFileWriter(localFile, StorageLimits.maxDiagnosticBytes());
        this.wavWriter = new DiagnosticWavFileWriter(this.context, localFile, StorageLimits.maxDiagnosticBytes());
        // Spaces become underscores so the suffix can sit inside a file name.
        this.sessionSuffix = ("_" + Build.MANUFACTURER + "_" + Build.MODEL + "_" + Settings.Secure.getString(paramContext.getContentResolver(), "android_id")).replace(' ', '_');
    }

    /**
     * Reloads audio settings from GServices.
     *
     * @return false if a recording is in progress and nothing was reloaded, true otherwise.
     */
    public final boolean reloadSettings()
    {
        // Stays true unless a recording blocks the reload.
        boolean isRecording = true;
        if (this.recording)
        {
            isRecording = false;
        }
        else
        {
            if (Log.isLoggable("audioModem", Log.DEBUG)) {
                Log.d("audioModem", "AudioRecorder: onGservicesSettingsChanged");
            }
            try
            {
                // On failure the previous config and buffer stay in place, and only the threshold
                // changes (below).
                this.config = AudioConfig.load(this.context);
                this.buffer = new byte[(int)(AudioFlags.gainScale.getValue().floatValue() * this.config.gain)];
            }
            catch (IllegalArgumentException localIllegalArgumentException)
            {
                if (Log.isLoggable("audioModem", Log.ERROR)) {
                    Log.e("audioModem", "AudioRecorder: Unable to create RecordingConfiguration with new settings; using old RecordingConfiguration");
                }
            }
            // Recomputed after the config reloads, so it uses the sample rate and channel count in
            // force.
            this.flushThreshold = durationToBytes(AudioFlags.recordDurationMs.getValue().longValue());
        }
        return isRecording;
    }

    /**
     * @returns 2 if stereo recording is used or 1 if mono recording is used.
     */
    public final int getChannelCount() {
        if (this.config.stereo) {
            return 2 ;
        }
        return 1;
    }

    /**
     * Converts durationMs to number of bytes to read for each recording.
     *
     * @param paramInt the duration in milliseconds.
     *
     * @return the amount of time in bytes.
     */
    private int durationToBytes(long paramInt) {
        // Two bytes per sample per channel, e.g. 500 ms at 44100 Hz stereo is 0.5 * 44100 * 4 =
        // 88200 bytes.
        return (int)(paramInt / 1000.0 * (this.config.sampleRate * 2 * getChannelCount()));
    }

    /** Asynchronously stops a recording if one is in progress, otherwise no-op.*/
    public final void stopRecording() {
        // The recorder thread polls this flag, so stopping takes effect after its current read
        // returns.
        if (this.recording) {
            this.stopRequested = true;
        }
    }

    /** Called on processor thread when a recording has finished.*/
    final void finishRecording() {
        // Posted to the processor thread, so listeners hear onStopped there and not on the
        // recorder thread.
        RecorderUtils.releaseAudio(this.context);
        this.handler.post(new RecordingListenerNotifier(this));
    }

}
