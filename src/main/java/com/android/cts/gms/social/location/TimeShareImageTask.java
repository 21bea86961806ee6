/*
 * Loads a TimeShare's picture off the main thread and shows it in an ImageView. doInBackground
 * downloads the image at the recipient URL, lets the owning TimeShareView's AvatarBitmapProvider
 * render it, and caches the result under the TimeShare id. onPostExecute sets the bitmap if the
 * ImageView is still reachable.
 */
package com.android.cts.gms.social.location;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.android.cts.gms.common.internal.cache.LruObjectCache;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URL;

final class TimeShareImageTask extends AsyncTask {
    private final LruObjectCache cache;
    private final WeakReference imageViewRef;
    final TimeShareView view;

    public TimeShareImageTask(TimeShareView timeShareView, ImageView imageView, LruObjectCache bitmapCache) {
        this.view = timeShareView;
        // A weak reference lets the ImageView be collected while the download runs; onPostExecute
        // then skips it.
        this.imageViewRef = new WeakReference(imageView);
        this.cache = bitmapCache;
    }

    @Override // android.os.AsyncTask
    protected final Object doInBackground(Object[] timeShares) {
        return loadAvatar((TimeShare[]) timeShares);
    }

    @Override // android.os.AsyncTask
    protected final void onPostExecute(Object bitmap) {
        Bitmap bitmap2 = (Bitmap) bitmap;
        if (this.imageViewRef != null && bitmap2 != null) {
            ImageView imageView = (ImageView) this.imageViewRef.get();
            if (imageView != null) {
                imageView.setImageBitmap(bitmap2);
            }
        }
    }

    private Bitmap loadAvatar(TimeShare... timeShares) {
        TimeShare timeShare = timeShares[0];
        if (timeShare != null) {
            try {
                // If the stream cannot be decoded, the bitmap is null and getAvatar renders the
                // default avatar instead.
                Bitmap downloaded = BitmapFactory.decodeStream(new URL(timeShare.recipient).openStream());
                this.view.iconFactory.avatar = downloaded;
                Bitmap avatar = this.view.iconFactory.getAvatar();
                synchronized (cache) {
                    // An existing entry for the id is kept, yet the new bitmap is still returned
                    // and shown.
                    if (cache.get(timeShare.id) == null) {
                        cache.put(timeShare.id, avatar);
                    }
                    return avatar;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
