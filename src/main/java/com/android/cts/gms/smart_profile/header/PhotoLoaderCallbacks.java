/*
 * Loader callbacks started by HeaderBinder.loadPhoto when person.e is non-empty. onCreateLoader
 * builds a ContactLoader from the binder's view context, person.e and state.imageLoaderOptions.
 * onLoadFinished casts the result to a Bitmap, center-crops it into the header and reports
 * onPhotoLoaded when actions is set.
 */
package com.android.cts.gms.smart_profile.header;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.android.cts.gms.smart_profile.loader.ContactLoader;

/**
 * Loader callbacks that put the loaded photo into the header.
 */
final class PhotoLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    final HeaderBinder binder;

    PhotoLoaderCallbacks(HeaderBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Unlike HeaderBinder.applyPhoto, this path does not store the bitmap in state.photo.
        Bitmap photo = (Bitmap) data;
        binder.view.setCenterCroppedImage(new BitmapDrawable(
                binder.view.getResources(), photo));
        if (binder.actions != null) {
            binder.actions.onPhotoLoaded();
        }
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        return new ContactLoader(binder.view.getContext(), binder.person.e,
                binder.state.imageLoaderOptions);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // No implementation needed.
    }
}
