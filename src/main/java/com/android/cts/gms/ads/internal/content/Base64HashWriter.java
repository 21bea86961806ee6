/*
 * Accumulates written bytes as URL-safe, unwrapped Base64 text in an in-memory buffer and returns
 * that text from toString. toString also releases both streams, so an instance serves for one
 * result only.
 */
package com.android.cts.gms.ads.internal.content;

import android.util.Base64;
import android.util.Base64OutputStream;

import com.android.cts.gms.ads.internal.util.client.AdLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class Base64HashWriter {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream(4096);
    Base64OutputStream base64Out = new Base64OutputStream(this.bytes, Base64.URL_SAFE | Base64.NO_WRAP);

    public Base64HashWriter() {
    }

    public final void write(byte[] data) throws IOException {
        this.base64Out.write(data);
    }

    @Override
    public final String toString() {
        try {
            // Closing the encoder flushes the final partial group and padding; without it the text
            // could be cut short.
            this.base64Out.close();
        } catch (IOException e) {
            AdLogger.error("HashManager: Unable to convert to Base64.", e);
        }
        try {
            this.bytes.close();
            return this.bytes.toString();
        } catch (IOException e2) {
            AdLogger.error("HashManager: Unable to convert to Base64.", e2);
            return "";
        } finally {
            // Both fields are nulled here, so the instance cannot be reused afterwards.
            this.bytes = null;
            this.base64Out = null;
        }
    }
}
