/*
 * Loads a person's photo into a HeaderView and reports photo events through HeaderActions.
 * loadPhoto chooses the source. A contacts display-photo URI in person.c is decoded at once on the
 * calling thread. Any other non-empty person.c goes to ImageLoadTask, which calls back into
 * onImageLoaded. A non-empty person.e also starts a loader whose PhotoLoaderCallbacks set the
 * image directly. The constructor does not set state, so it must be assigned before bindHeader,
 * loadPhoto or any photo result, because all of them read it.
 */
package com.android.cts.gms.smart_profile.header;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.LoaderManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.cts.gms.smart_profile.SmartProfileUtilFragment;
import com.android.cts.gms.smart_profile.header.view.HeaderView;
import com.android.cts.gms.smart_profile.photo.ImageCallback;
import com.android.cts.gms.smart_profile.photo.ImageLoadTask;
import com.google.ad.request.proto.ab;

import java.io.IOException;
import java.io.InputStream;

public final class HeaderBinder implements ImageCallback {
    /**
     * May be null; both photo paths check it before calling onPhotoLoaded.
     */
    public final HeaderActions actions;
    /**
     * Set at the end of loadPhoto and never cleared here.
     */
    public boolean loaded;
    public boolean coverInitialized;
    public boolean lastShowCover;
    public boolean nameVisible;
    public boolean photoPending;
    public ab person;
    public SmartProfileUtilFragment state;
    public final HeaderView view;

    public HeaderBinder(final ab person, final HeaderView view, final HeaderActions actions) {
        this.person = person;
        this.view = view;
        this.actions = actions;
    }

    public final boolean hasPhoto() {
        return !TextUtils.isEmpty(this.person.e);
    }

    public final boolean hasName() {
        return !TextUtils.isEmpty(this.person.b);
    }

    /**
     * When hasPhoto() is true the bitmap goes through setImage and no callback fires; otherwise it
     * is center-cropped and onPhotoLoaded is reported. In both cases the bitmap is kept in
     * state.photo.
     */
    private void applyPhoto(final HeaderView headerView, final Bitmap bitmap) {
        if (this.hasPhoto()) {
            headerView.setImage(new BitmapDrawable(headerView.getResources(), bitmap));
        }
        else {
            headerView.setCenterCroppedImage(new BitmapDrawable(headerView.getResources(), bitmap));
            if (this.actions != null) {
                this.actions.onPhotoLoaded();
            }
        }
        this.state.photo = bitmap;
    }

    public final void bindHeader() {
        HeaderUtil.setHeaderTitle(this.view, this.state.titleColor);
    }

    @Override
    public final void onImageLoaded(final View view, final Bitmap bitmap) {
        this.applyPhoto((HeaderView) view, bitmap);
    }

    @Override
    public final void onLoadStarted(final View view) {
    }

    /**
     * Returns null after an IOException, logging it only when ERROR logging is enabled for the
     * tag; loadPhoto then skips applying a photo.
     */
    private Bitmap loadBitmapFromUri(final String s) {
        Bitmap decodeStream;
        try (InputStream inputStream = this.view.getContext().getContentResolver().openAssetFileDescriptor(Uri.parse(s), "r").createInputStream()) {
            decodeStream = BitmapFactory.decodeStream(inputStream);
        }
        catch (IOException ex) {
            final String value = String.valueOf("Problem decoding bitmap from ");
            final String value2 = String.valueOf(s);
            String concat;
            if (value2.length() != 0) {
                concat = value.concat(value2);
            }
            else {
                concat = new String(value);
            }
            if (Log.isLoggable("SmartProfile", Log.ERROR)) {
                Log.e("SmartProfile", concat, ex);
            }
            decodeStream = null;
        }
        return decodeStream;
    }

    public final void loadPhoto(final LoaderManager loaderManager) {
        if (!TextUtils.isEmpty(this.person.c)) {
            // Display-photo URIs are read through the ContentResolver synchronously; any other
            // source goes to ImageLoadTask with the hasPhoto() flag.
            if (this.person.c.startsWith("content://com.android.contacts/display_photo/")) {
                final Bitmap bitmapFromUri = this.loadBitmapFromUri(this.person.c);
                if (bitmapFromUri != null) {
                    this.applyPhoto(this.view, bitmapFromUri);
                }
            }
            else {
                new ImageLoadTask(this, this.state.imageLoader, this.view, this.person.c, this.hasPhoto()).load();
            }
        }
        if (!TextUtils.isEmpty(this.person.e)) {
            // Runs independently of the person.c branch above, so both sources may set the image;
            // uses loader id 0.
            loaderManager.b(0, null, new PhotoLoaderCallbacks(this));
        }
        // Set even when neither source was present and nothing was started.
        this.loaded = true;
    }
}
