package com.google.android.libraries.social.mediaupload;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.google.android.gsf.Gservices;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.StandardCharsets;

/**
 * Uploads one media item of an account to the photos server, whose address is the Gservices
 * setting "photos:upload_url", and reports the bytes sent to its listener.
 */
public class MediaUploader {
    private final Context context;
    private final int accountId;
    private final MediaUploadListener listener;
    /** The server method that takes the upload. */
    public String uploadMethod = "uploadmedia";
    private volatile boolean stopped;

    public MediaUploader(Context context, int accountId, MediaUploadListener listener) {
        this.context = context;
        this.accountId = accountId;
        this.listener = listener;
    }

    /** Sends the media's bytes and returns the id the server gave it. */
    public String upload(String accountName, Uri mediaUri, String fileName) throws IOException {
        String base = Gservices.getString(this.context.getContentResolver(), "photos:upload_url",
                "https://localhost/photos/");
        URL url = new URL(base + this.uploadMethod + "?account="
                + URLEncoder.encode(accountName, "UTF-8") + "&name="
                + URLEncoder.encode(fileName == null ? mediaUri.getLastPathSegment() : fileName, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (InputStream in = this.context.getContentResolver().openInputStream(mediaUri)) {
            if (in == null) {
                throw new IOException("no content: " + mediaUri);
            }
            long total = mediaLength(mediaUri, in);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            ReadableByteChannel channel = new UploadProgressChannel(Channels.newChannel(in),
                    (bytesRead, expected) -> {
                        if (this.listener != null) {
                            this.listener.onUploadProgress(mediaUri, bytesRead, expected);
                        }
                    }, total, (byte) 0);
            ByteBuffer buffer = ByteBuffer.allocate(8192);
            try (OutputStream out = connection.getOutputStream()) {
                while (!this.stopped && channel.read(buffer) > 0) {
                    out.write(buffer.array(), 0, buffer.position());
                    buffer.clear();
                }
            }
            if (this.stopped) {
                throw new IOException("upload stopped");
            }
            if (connection.getResponseCode() != 200) {
                throw new IOException("upload refused: " + connection.getResponseCode());
            }
            try (InputStream answer = connection.getInputStream()) {
                return new String(answer.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
        } finally {
            connection.disconnect();
        }
    }

    public void stop() {
        this.stopped = true;
    }

    private long mediaLength(Uri mediaUri, InputStream in) throws IOException {
        try (AssetFileDescriptor fd = this.context.getContentResolver().openAssetFileDescriptor(mediaUri, "r")) {
            if (fd != null && fd.getLength() != AssetFileDescriptor.UNKNOWN_LENGTH) {
                return fd.getLength();
            }
        } catch (FileNotFoundException e) {
            // The stream is open already; only its descriptor is not served.
        }
        return in.available();
    }
}
