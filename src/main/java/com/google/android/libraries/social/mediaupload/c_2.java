package com.google.android.libraries.social.mediaupload;

import android.content.Context;
import android.net.Uri;

import com.android.cts.gms.common.config.ConfigFlag;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Uploads one media item of an account into an album of the photos server, telling the listener
 * of the bytes sent as it goes.
 */
public final class c_2 {
    /** The root of the photos server's upload paths. */
    static final ConfigFlag<String> uploadUrl =
            ConfigFlag.of("social.mediaupload.upload_url", "https://photos.googleapis.com/upload/");

    private final Context context;
    private final String accountName;
    private final String gaiaId;
    private final p listener;

    public c_2(Context context, String accountName, String gaiaId, p listener) {
        this.context = context;
        this.accountName = accountName;
        this.gaiaId = gaiaId;
        this.listener = listener;
    }

    /**
     * Sends the media at uri to the album of the account's user and returns the id the server gave
     * it. Title and description go with it when given; the remaining arguments (an event id,
     * whether to resize first, a quality and whether this is a background upload) are those of
     * the photos client and leave this single upload unchanged.
     */
    public final String a(Uri uri, String title, String description, String albumId,
            String eventId, boolean resize, int quality, boolean background) throws j, l {
        // The whole media is read into memory first, so its length is known for fixed-length
        // streaming and progress totals.
        byte[] media;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // A null stream fails here with a RuntimeException, which is caught and turned into j
            // like a read failure.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            media = out.toByteArray();
        } catch (IOException | RuntimeException e) {
            throw new j("Cannot read " + uri, e);
        }

        // With no known type, the media is sent as application/octet-stream.
        String type = context.getContentResolver().getType(uri);
        HttpURLConnection connection = null;
        try {
            // Example: gaiaId "42", albumId "7", account "a@b" gives
            // <root>42/albums/7?account=a%40b.
            StringBuilder url = new StringBuilder(uploadUrl.get()).append(enc(gaiaId))
                    .append("/albums/").append(enc(albumId)).append("?account=")
                    .append(enc(accountName));
            if (title != null) {
                url.append("&title=").append(enc(title));
            }
            if (description != null) {
                url.append("&description=").append(enc(description));
            }
            connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type",
                    type != null ? type : "application/octet-stream");
            // The body is sent unbuffered, with a Content-Length equal to the media size.
            connection.setFixedLengthStreamingMode(media.length);
            try (OutputStream out = connection.getOutputStream()) {
                // One write per 8 KB, and the listener hears after each. The last call reports
                // sent equal to the total. Empty media writes nothing and tells the listener
                // nothing.
                for (int sent = 0; sent < media.length; ) {
                    int n = Math.min(8192, media.length - sent);
                    out.write(media, sent, n);
                    sent += n;
                    listener.a(uri, sent, media.length);
                }
            }
            int status = connection.getResponseCode();
            // Any 2xx status is accepted; any other becomes l carrying the status.
            if (status / 100 != 2) {
                throw new l(status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream id = new ByteArrayOutputStream();
                byte[] buffer = new byte[256];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    id.write(buffer, 0, n);
                }
                // The whole reply body, untrimmed, is the id.
                return id.toString("UTF-8");
            }
        } catch (IOException e) {
            // Network failures, including those while sending, become j. An l thrown above passes
            // out unchanged.
            throw new j("Cannot upload " + uri, e);
        } finally {
            // connection is still null if building the URL failed before any connection was
            // opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * A null value is sent as the text "null", since String.valueOf is used.
     */
    private static String enc(String value) throws IOException {
        return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }
}
