package com.android.cts.gms.smart_profile.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.android.cts.gms.people.service.ImageService;
import com.android.volley.ac;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads a contact's photo, by the contact's URI, as a bitmap: the high-resolution photo when the
 * card asks for it and the contact has one, else the thumbnail. An image on the web (a cover photo,
 * a card's image) is fetched by its URL. No URI or no photo gives null.
 */
public class ContactLoader extends AsyncTaskLoader<Bitmap> {
    private final String contactUri;
    private final boolean highRes;
    private Bitmap photo;

    public ContactLoader(Context context, String contactUri, boolean highRes) {
        super(context);
        this.contactUri = contactUri;
        this.highRes = highRes;
    }

    @Override
    public Bitmap d() {
        // A null or empty URI gives null without any lookup.
        if (TextUtils.isEmpty(contactUri)) {
            return null;
        }
        String scheme = Uri.parse(contactUri).getScheme();
        // Only lowercase http and https go to the web, and highRes is ignored for them.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            try {
                byte[] image = ImageService.getInstance(getContext()).fetch(contactUri, false);
                // Empty bytes give null, and BitmapFactory also returns null for data it cannot
                // decode.
                return image.length == 0 ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
            } catch (ac e) {
                return null;
            }
        }
        // Try-with-resources closes the stream and allows null, which here means the contact has
        // no photo.
        try (InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(
                getContext().getContentResolver(), Uri.parse(contactUri), highRes)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    @Override
    public void b(Bitmap data) {
        photo = data;
        super.b(data);
    }

    /** A photo already loaded is delivered again; else the load starts. */
    @Override
    protected void e() {
        // Null is never kept, so a contact without a photo is looked up again on every start.
        if (photo != null) {
            b(photo);
        } else {
            a();
        }
    }
}
