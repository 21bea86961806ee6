/*
 * Supplies each thread its own SimpleDateFormat, because one instance must not be shared across
 * threads, and formats times as yyyyMMddHHmmss for the prefixes of diagnostic file names.
 */
package com.android.cts.gms.audiomodem;

import java.text.SimpleDateFormat;

final class RecorderDateFormat
        extends ThreadLocal
{
    RecorderDateFormat(AudioRecorder paramAudioRecorder)
    {
        recorder = paramAudioRecorder;
    }

    protected final Object initialValue()
    {
        return new SimpleDateFormat("yyyyMMddHHmmss");
    }

    final AudioRecorder recorder;
}
