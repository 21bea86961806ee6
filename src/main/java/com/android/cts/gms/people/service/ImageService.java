package com.android.cts.gms.people.service;

import android.content.Context;

import com.android.cts.gms.people.service.operations.image.ImageStatus;
import com.android.cts.gms.playlog.io.StreamReader;
import com.android.volley.ac;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Loads people images (avatars, cover photos) for the service. */
public class ImageService {
    private static ImageService instance;
    final Context context;

    private ImageService(Context context) {
        // Keeps the application context, because the singleton outlives whatever component first
        // asked for it.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so concurrent first calls share one instance; the context of later calls is
     * ignored.
     */
    public static synchronized ImageService getInstance(Context context) {
        if (instance == null) {
            instance = new ImageService(context);
        }
        return instance;
    }

    /**
     * The bytes of the image at the URL; ImageStatus.NO_IMAGE when the server has none (404).
     * Any other failure throws when throwOnError is set, else also answers NO_IMAGE.
     */
    public byte[] fetch(String url, boolean throwOnError) throws ac {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            // A 404 always answers the shared NO_IMAGE array, whatever throwOnError says.
            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                return ImageStatus.NO_IMAGE;
            }
            if (code != HttpURLConnection.HTTP_OK) {
                // Every other non-200 code joins the IOException path below, as does a malformed
                // URL.
                throw new IOException("HTTP " + code + " for " + url);
            }
            // try-with-resources closes the stream; the connection is disconnected in finally on
            // every path.
            try (InputStream in = connection.getInputStream()) {
                return StreamReader.readAll(in);
            }
        } catch (IOException e) {
            if (throwOnError) {
                throw new ac("Cannot fetch image " + url, e);
            }
            return ImageStatus.NO_IMAGE;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
