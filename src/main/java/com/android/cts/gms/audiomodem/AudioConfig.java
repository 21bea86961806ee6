package com.android.cts.gms.audiomodem;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * How the recorder records: the rate, channels and minimum buffer (its gain) read from the flags,
 * and the AudioRecord made from them on first use.
 */
final class AudioConfig {
    final int sampleRate;
    final boolean stereo;
    /** The record's minimum buffer in bytes; the read buffer is a multiple of it. */
    final int gain;
    /** Source, rate, channel mask and encoding, in that order. */
    final int[] settings;
    /**
     * This stays null until getRecord first runs.
     */
    AudioRecord record;

    private AudioConfig(int sampleRate, boolean stereo, int gain) {
        this.sampleRate = sampleRate;
        this.stereo = stereo;
        this.gain = gain;
        // The order matches the AudioRecord constructor's first four arguments, which getRecord
        // passes by index.
        this.settings = new int[] {MediaRecorder.AudioSource.MIC, sampleRate,
                stereo ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT};
    }

    /** Throws IllegalArgumentException when the device cannot record with the flags' settings. */
    static AudioConfig load(Context context) {
        int sampleRate = AudioFlags.sampleRate.getValue();
        boolean stereo = AudioFlags.stereo.getValue();
        // A negative result (ERROR or ERROR_BAD_VALUE) means the device cannot record with this
        // rate and channel mask, so it is rejected below.
        int minBuffer = AudioRecord.getMinBufferSize(sampleRate,
                stereo ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (minBuffer <= 0) {
            throw new IllegalArgumentException("cannot record at " + sampleRate + " Hz, stereo=" + stereo);
        }
        return new AudioConfig(sampleRate, stereo, minBuffer);
    }

    /**
     * This expects at least four entries, laid out as in settings.
     */
    static String describe(int[] settings) {
        return "source=" + settings[0] + " rate=" + settings[1] + " channels=" + settings[2] + " encoding=" + settings[3];
    }

    /** The record, made and started on first use; the recorder thread releases it when it stops. */
    AudioRecord getRecord() {
        if (record == null) {
            // The buffer is twice the minimum size. For example, a minimum of 4096 bytes gives
            // 8192.
            record = new AudioRecord(settings[0], settings[1], settings[2], settings[3], gain * 2);
            // Recording starts as soon as the record is made, so the first caller gets a running
            // record.
            record.startRecording();
        }
        return record;
    }
}
