/*
 * Streams the response body from a UrlRequest's URL into a caller's stream, with an optional cap
 * on total bytes, and reports the outcome as a boolean instead of throwing. download opens the
 * connection and copies the body only on HTTP 200, using buffered streams. Its finally block hands
 * the connection and the output wrapper to closeQuietly, which disconnects, closes and logs any
 * close failure.
 */
package com.android.cts.gms.wallet.shared.common.d;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class HttpDownloader {

    /**
     * Size of both buffered streams; each read asks for an eighth of it, 128 bytes.
     */
    private final int bufferSize;

    private HttpDownloader() {
        bufferSize = 1024;
    }

    /**
     * Runs the private constructor, which fixes the buffer at 1024 bytes.
     */
    public HttpDownloader(byte b) {
        this();
    }

    /**
     * Returns true only for a 200 response whose whole body fits within the cap; a non-200 code or
     * an IOException gives false. With maxBytesToRead 200, reads of 128 and 128 bring the total to
     * 256, so 128 bytes are already in out and the result is false. Closing the buffered wrapper
     * also closes out.
     */
    public final boolean download(UrlRequest urlRequest, OutputStream out, int maxBytesToRead) {
        HttpURLConnection connection = null;
        OutputStream wrappedOut = null;
        BufferedInputStream in = null;
        boolean successful = false;
        boolean error = false;

        try {
            connection = (HttpURLConnection) urlRequest.url.openConnection();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                in = new BufferedInputStream(connection.getInputStream(), bufferSize);
                wrappedOut = new BufferedOutputStream(out, bufferSize);
                byte[] b = new byte[bufferSize / 8];
                int len = 0;
                int totalNumRead = 0;
                // A non-positive limit means the download size is unlimited.
                if (maxBytesToRead <= 0) {
                    maxBytesToRead = Integer.MAX_VALUE;
                }
                while (true) {
                    // A read of -1 marks the end of the stream and is caught here, before the next
                    // read.
                    if (len == -1) {
                        break;
                    }
                    len = in.read(b);
                    totalNumRead += len;

                    if (totalNumRead > maxBytesToRead) {
                        error = true;
                        break;
                    } else if (len > 0) {
                        wrappedOut.write(b, 0, len);
                    }
                }
                successful = !error;
            }
        } catch (IOException e) {
            Log.e("HttpDownloader", "Exception downloading image", e);
        } finally {
            closeQuietly(connection, wrappedOut);
        }
        return successful;
    }

    private static void closeQuietly(HttpURLConnection connection, OutputStream output) {
        if (connection != null) {
            connection.disconnect();
        }
        if (output != null) {
            try {
                output.close();
            } catch (IOException e) {
                Log.e("HttpDownloader", "Exception closing output stream", e);
            }
        }
    }
}
