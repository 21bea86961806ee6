/*
 * Supplies a byte array as gzip-compressed data. Compression runs lazily the first time the stream
 * or the length is asked for. The compressed bytes are then cached and the raw array is dropped.
 * release clears both references.
 */
package com.google.android.location.util2;

import com.google.net.Info;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

final class GzipByteSource implements Info
{
    private byte[] rawData;
    private byte[] gzipData;

    public GzipByteSource(final byte[] rawData) {
        this.rawData = null;
        this.gzipData = null;
        this.rawData = rawData;
    }

    @Override
    public final void release() {
        this.rawData = null;
        this.gzipData = null;
    }

    /**
     * Runs at most once per object, because later calls find gzipData already set; both public
     * callers hold the monitor, and the reentrant lock lets this synchronized method run.
     */
    private synchronized void compressData() throws IOException {
        if (this.gzipData == null) {
            final byte[] array = this.rawData;
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final GZIPOutputStream gzipStream = new GZIPOutputStream(out);
            gzipStream.write(array);
            gzipStream.close();
            out.close();
            // Only the compressed copy is kept after this point, so the raw bytes cannot be read
            // back.
            this.rawData = null;
            this.gzipData = out.toByteArray();
            this.rawData = null;
        }
    }

    @Override
    public final synchronized InputStream openStream() throws IOException {
        this.compressData();
        return new ByteArrayInputStream(this.gzipData);
    }

    @Override
    public final synchronized int getLength() throws IOException {
        this.compressData();
        return this.gzipData.length;
    }
}
