package com.android.cts.gms.audiomodem;

import android.content.Context;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a recording as a WAV file in the diagnostic directory: while recording, the PCM bytes go
 * to a temporary file of the app ("tmpData", opened by the processor thread); startFile writes the
 * header and those bytes under the final name, closeFile ends the session and drops the temporary.
 */
final class DiagnosticWavFileWriter extends DiagnosticFileWriter {
    /**
     * Lives in the app's private files directory. closeFile deletes it.
     */
    private static final String TEMP_FILE = "tmpData";

    final Context context;
    BufferedOutputStream outputStream;
    /**
     * Counts PCM bytes since the file was opened. It becomes the data length in the WAV header.
     */
    int bytesWritten;

    DiagnosticWavFileWriter(Context context, File parent, int maxBytes) {
        super(parent, maxBytes);
        this.context = context;
    }

    /** Appends the first length bytes to the temporary file; nothing happens when none is open. */
    void writeBytes(byte[] data, int length) {
        if (outputStream == null) {
            return;
        }
        try {
            outputStream.write(data, 0, length);
            // Counted only after a write succeeds. A failed write is logged and its bytes are left
            // out.
            bytesWritten += length;
        } catch (IOException e) {
            Log.e("audioModem", "DiagnosticWavFileWriter: failed to save audio", e);
        }
    }

    /** Writes the recording so far as a WAV file; null when nothing is open or there is no room. */
    File startFile(WavFormat format, String fileName) {
        if (outputStream == null) {
            return null;
        }
        // The file size is the 44 header bytes plus the data. For example, 88,200 audio bytes need
        // 88,244.
        File wav = prepareFile(fileName, 44 + bytesWritten);
        if (wav == null) {
            return null;
        }
        try {
            // Flushing first makes the temporary file hold every byte counted in bytesWritten
            // before it is read back.
            outputStream.flush();
            try (OutputStream out = new FileOutputStream(wav);
                    InputStream in = new FileInputStream(context.getFileStreamPath(TEMP_FILE))) {
                out.write(format.header(bytesWritten));
                byte[] buffer = new byte[8192];
                // read returns -1 at end of file, which ends the copy.
                for (int read; (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                }
            }
            return wav;
        } catch (IOException e) {
            Log.e("audioModem", "DiagnosticWavFileWriter: failed to write " + wav, e);
            return null;
        }
    }

    /** Closes and deletes the temporary file. */
    void closeFile() {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                Log.e("audioModem", "DiagnosticWavFileWriter: failed to close the temporary file", e);
            }
            outputStream = null;
        }
        // Resetting here means the next session counts from zero even if no stream was open.
        bytesWritten = 0;
        // Deleting works whether or not the file exists, so this is fine to call more than once.
        context.deleteFile(TEMP_FILE);
    }
}
