/*
 * Consumer side of the recording pipeline: reads the bytes RecorderThread writes into the pipe,
 * batches them, and hands whole frames to every AudioListener. With diagnostics on, it also copies
 * them to a WAV temp file. A batch is flushed once it exceeds the recorder's flushThreshold, and
 * any trailing partial frame is carried into the next batch. When the pipe reports end of data or
 * fails, the thread joins the recorder thread and closes the pipe. It then flushes what remains,
 * calls onFinished on every listener, writes the timestamped .wav and .metadata files if
 * diagnostics are on, and releases audio.
 */
package com.android.cts.gms.audiomodem;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PipedInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

import com.google.settings.ConfigMessage;
import com.google.protobuf.nano.MessageNano;

final class ProcessorThread
        implements Runnable
{
    /**
     * CTOR using recorder thread as lock for thread completion. */
    ProcessorThread(AudioRecorder paramAudioRecorder, PipedInputStream paramPipedInputStream, Thread paramThread)
    {
        this.recorder = paramAudioRecorder;
        this.pipe = paramPipedInputStream;
        this.recorderThread = paramThread;
    }

    /** Reads data from recorder thread and routes to listeners.*/
    public final void run()
    {
        if (Log.isLoggable("audioModem", Log.DEBUG)) {
            Log.d("audioModem", "AudioRecorder: Processor thread started");
        }

        // Diagnostics are decided once per run: an override from ConfigProvider wins, and
        // otherwise the diagnosticsEnabled flag decides.
        boolean diagEnabled;
        Boolean localBoolean1 = ConfigProvider.get().overrides().diagnosticsOverride;
        if (localBoolean1 != null)
        {
            diagEnabled =  localBoolean1;
        }
        else
        {
            diagEnabled =  AudioFlags.diagnosticsEnabled.getValue();
        }

        if (diagEnabled)
        {
            DiagnosticWavFileWriter localWavWriter = this.recorder.wavWriter;
            // An open stream from an earlier run goes to closeFile before a new one replaces it.
            if (localWavWriter.outputStream != null) {
                if (Log.isLoggable("audioModem", Log.WARN)) {
                    Log.w("audioModem", "DiagnosticWavFileWriterstartSavingBytes called after already initialized; reintializing");
                }
                localWavWriter.closeFile();
            }
            try
            {
                // Private mode truncates, so each recording starts an empty temp file.
                localWavWriter.outputStream = new BufferedOutputStream(localWavWriter.context.openFileOutput("tmpData", Context.MODE_PRIVATE));
                localWavWriter.bytesWritten = 0;
            }
            catch (FileNotFoundException localFileNotFoundException)
            {
                // If the temp file cannot be opened, the run still continues; only this log
                // records the failure.
                if (Log.isLoggable("audioModem", Log.ERROR)) {
                    Log.e("audioModem", "DiagnosticWavFileWriterTmp file not found", localFileNotFoundException);
                }
            }
        }

        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        // The read chunk is sized once, from the recorder buffer, when the thread starts.
        byte[] arrayOfByte = new byte[this.recorder.buffer.length];
        // Bytes per frame: two bytes per sample for each channel.
        int frameSize = recorder.getChannelCount() * 2;
        // Holds the trailing partial frame carried over to the next flush.
        byte[] remainder = new byte[frameSize - 1];
        int i = 0;
        while (true)
        {
            try
            {
                // A negative count means the writer closed the pipe, which ends the loop.
                i = this.pipe.read(arrayOfByte, 0, arrayOfByte.length);
                if (i < 0)
                {
                    if (Log.isLoggable("audioModem", Log.DEBUG)) {
                        Log.d("audioModem", "AudioRecorder: Processor exiting loop, no more data in pipe");
                    }
                    break;
                }
                // Logs only when a read returns exactly the configured sampleWarnThreshold count;
                // the bytes are still kept.
                if (i == AudioFlags.sampleWarnThreshold.getValue().intValue()) {
                    if (Log.isLoggable("audioModem", Log.WARN)) {
                        Log.w("audioModem", "AudioRecorder: Audio samples may have been lost.");
                    }
                }

                localByteArrayOutputStream.write(arrayOfByte, 0, i);

                // The test is strictly greater, so a batch exactly at the threshold waits for the
                // next read.
                if (localByteArrayOutputStream.size() > recorder.flushThreshold)
                {
                    byte[] arrayOfByte2 = localByteArrayOutputStream.toByteArray();
                    // Example: stereo gives a frameSize of 4, so a 4802-byte batch yields j = 4800
                    // for listeners and a 2-byte remainder that is carried over.
                    int j = frameSize * (arrayOfByte2.length / frameSize);
                    int remainderLength = arrayOfByte2.length - j;
                    for (int k = 0; k < remainderLength; k++) {
                        remainder[k] = arrayOfByte2[(j + k)];
                    }
                    // Listeners receive the whole array together with the whole-frame length, so
                    // the bytes past that length belong to the next batch and must be ignored.
                    Iterator localIterator1 = recorder.listeners.iterator();
                    while (localIterator1.hasNext()) {
                        ((AudioListener)localIterator1.next()).onAudioData(arrayOfByte2, j);
                    }
                    if (diagEnabled) {
                        recorder.wavWriter.writeBytes(arrayOfByte2, j);
                    }

                    // The fresh stream begins with the carried partial frame, which keeps frame
                    // alignment across flushes.
                    localByteArrayOutputStream = new ByteArrayOutputStream();
                    localByteArrayOutputStream.write(remainder, 0, remainderLength);
                }
            }
            catch (IOException localIOException)
            {
                if (Log.isLoggable("audioModem", Log.ERROR)) {
                    Log.e("audioModem", "AudioRecorder: Processor failed to read from pipe", localIOException);
                }
                // A read error ends the loop, since a broken pipe cannot deliver more data.
                break;
            }
        }

        try
        {
            if (Log.isLoggable("audioModem", Log.DEBUG)) {
                Log.d("audioModem", "AudioRecorder: Processor waiting for recorder to exit");
            }
            // Waits for the recorder thread to finish its teardown before the read end is closed.
            this.recorderThread.join();
            this.pipe.close();
        }
        catch (InterruptedException localInterruptedException)
        {
            // On interrupt the flag is restored and the method returns at once, skipping the final
            // flush, the onFinished calls, the diagnostic files and the audio release.
            Thread.currentThread().interrupt();
            return;
        }

        catch (IOException localIOException)
        {
            if (Log.isLoggable("audioModem", Log.ERROR)) {
                Log.e("audioModem", "AudioRecorder: Processor failed to close pipe", localIOException);
            }

        }

        // Leftover bytes, including any carried partial frame, are flushed in whole frames only;
        // for example, 3 leftover bytes in stereo give a length of 0.
        if (localByteArrayOutputStream.size() > 0)
        {
            byte[] arrayOfByte1 = localByteArrayOutputStream.toByteArray();
            int m = frameSize * (arrayOfByte1.length / frameSize);
            Iterator localIterator2 = recorder.listeners.iterator();
            while (localIterator2.hasNext())
            {
                ((AudioListener)localIterator2.next()).onAudioData(arrayOfByte1, m);
              }
            if (diagEnabled) {
                this.recorder.wavWriter.writeBytes(arrayOfByte1, m);
            }
        }

        // onFinished comes after the last onAudioData, so listeners can treat it as the end of the
        // data.
        for (AudioListener localAudioListener2 : (Set<AudioListener>) this.recorder.listeners)
        {
            localAudioListener2.onFinished();
        }
        if (Log.isLoggable("audioModem", Log.DEBUG)) {
            Log.d("audioModem", "AudioRecorder: Processor thread exiting");
        }
        // Both file names share a prefix of local time plus sessionSuffix, so the .wav and
        // .metadata files of one recording pair up.
        if (diagEnabled) {
            AudioRecorder localAudioRecorder3 = this.recorder;
            Object localObject5 = new StringBuilder();
            ((StringBuilder)localObject5).append(((SimpleDateFormat)localAudioRecorder3.dateFormat.get()).format(new Date()));
            ((StringBuilder)localObject5).append(localAudioRecorder3.sessionSuffix);
            String str3 = ((StringBuilder)localObject5).toString();

            recorder.wavWriter.startFile(new WavFormat(recorder.config.sampleRate, recorder.getChannelCount()), str3 + ".wav");
            // The metadata records the manufacturer and model, the settings description, the
            // channel count, the sample rate as a float and the write time, serialized as a nano
            // protobuf.
            ConfigMessage localConfigMessage = new ConfigMessage();
            localConfigMessage.name = Build.MANUFACTURER;
            localConfigMessage.label = Build.MODEL;
            localConfigMessage.description = AudioConfig.describe(recorder.config.settings);
            localConfigMessage.count = recorder.getChannelCount();
            localConfigMessage.scale = (float)recorder.config.sampleRate;
            localConfigMessage.timestamp = System.currentTimeMillis();
            byte[] arrayOfByte3 = MessageNano.toByteArray(localConfigMessage);
            recorder.diagnosticWriter.writeFile(str3 + ".metadata", arrayOfByte3);
            recorder.wavWriter.closeFile();
        }
        // Releasing audio is the last step on every path except interruption.
        RecorderUtils.releaseAudio(recorder.context);
    }


    final Thread recorderThread;
    final AudioRecorder recorder;
    final PipedInputStream pipe;
}
