/*
 * Loads one image for one ImageView: runInBackground looks the key up in the worker's
 * ImageFetcherFactory, falls back to ImageWorker.processBitmap, and stores new bitmaps in the
 * cache; onPostExecute then shows the result, with a 200 ms fade from transparent when fading is
 * enabled. The task and ImageWorker share exitTasksEarly, fadeEnabled and the cache, and the
 * AsyncDrawable that loadImageBitmap places on the view is what ties a view to its current task.
 */
package com.android.cts.gms.wallet.dynamite.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.android.cts.gms.wallet.shared.common.ExceptionHandlingAsyncTask;

import java.lang.ref.WeakReference;

/**
 * The task that will asynchronously process the image.
 */
public final class BitmapWorkerTask extends ExceptionHandlingAsyncTask {
    /**
     * Set only when runInBackground starts, so until then it is null and cancelPendingWork cancels
     * this task even for an equal request; afterwards an equal request keeps it running.
     */
    Object data;
    final ImageWorker imageWorker;
    /**
     * Held weakly so a pending task does not keep a discarded view alive; a cleared reference
     * makes getAttachedImageView return null and stops the work.
     */
    private final WeakReference imageViewReference;

    public BitmapWorkerTask(ImageWorker worker, ImageView imageView) {
        super(imageView.getContext());
        this.imageWorker = worker;
        this.imageViewReference = new WeakReference(imageView);
    }

    @Override
    protected final Object runInBackground(Object[] params) {
        this.data = params[0];
        String key = String.valueOf(this.data);

        Bitmap bitmap = null;

        if (this.imageWorker.imageCache != null && !this.isCancelled() &&
                this.getAttachedImageView() != null && !this.imageWorker.exitTasksEarly) {
            bitmap = this.imageWorker.imageCache.getBitmap(key);
        }

        if (bitmap == null && !this.isCancelled() && this.getAttachedImageView() != null &&
                !this.imageWorker.exitTasksEarly) {
            bitmap = this.imageWorker.processBitmap(this.data);
        }

        if (bitmap != null && this.imageWorker.imageCache != null) {
            ImageFetcherFactory cache = this.imageWorker.imageCache;
            if (cache.cache.get(key) == null) {
                cache.cache.put(key, bitmap);
            }
        }

        return bitmap;
    }

    @Override
    protected final void onPostExecute(Object result) {
        Bitmap bitmap = (Bitmap) result;

        if (this.isCancelled() || this.imageWorker.exitTasksEarly) {
            bitmap = null;
        }

        ImageView imageView = this.getAttachedImageView();
        if (imageView != null && bitmap != null) {
            if (this.imageWorker.fadeEnabled) {
                Drawable[] drawables = {
                        new ColorDrawable(android.R.color.transparent),
                        new BitmapDrawable(this.imageWorker.context.getResources(), bitmap)
                };
                // Keep the placeholder visible behind the fading-in bitmap
                Drawable placeholder = imageView.getDrawable();
                imageView.setBackgroundDrawable(placeholder);

                TransitionDrawable transitionDrawable = new TransitionDrawable(drawables);
                imageView.setImageDrawable(transitionDrawable);
                transitionDrawable.startTransition(200);
            } else {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Returns the ImageView associated with this task as long as the ImageView's task still
     * points to this task as well. Returns null otherwise.
     */
    private ImageView getAttachedImageView() {
        ImageView imageView = (ImageView) this.imageViewReference.get();

        // A view reused for newer data holds a different task's AsyncDrawable, so this task sees
        // null and neither loads nor binds its stale result.
        return this != ImageWorker.getBitmapWorkerTask(imageView)
                ? null
                : imageView;
    }
}
