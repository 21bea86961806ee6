package com.android.cts.gms.people.service;

import android.content.Context;

/** Loads people images (avatars, cover photos) for the service. */
public class ImageService {
    private static ImageService instance;
    final Context context;

    private ImageService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ImageService getInstance(Context context) {
        if (instance == null) {
            instance = new ImageService(context);
        }
        return instance;
    }
}
