package com.android.cts.gms.wallet.dynamite.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.widget.ImageView;

/**
 * Loads bitmaps into {@link android.widget.ImageView}s on a background task, using an optional
 * bitmap cache and showing a placeholder bitmap while the image is being loaded.
 */
public abstract class ImageWorker {
    /**
     * When null, no cache lookup happens and every load goes through a background task.
     */
    protected ImageFetcherFactory imageCache;
    /**
     * Holds decoded placeholder bitmaps by resource id.
     */
    private final SparseArray resourceCache = new SparseArray();
    public final Resources resources;
    public final Context context;
    /**
     * When set, tasks skip both the cache and processBitmap, and any result they return is not
     * shown.
     */
    boolean exitTasksEarly;
    protected boolean fadeEnabled;
    public Bitmap loadingBitmap;

    public ImageWorker(Context context) {
        this.exitTasksEarly = false;
        this.fadeEnabled = true;
        this.context = context;
        this.resources = context.getResources();
    }

    /**
     * The main process method, which will be called by the BitmapWorkerTask in the background
     * thread to process the incoming image.
     *
     * @param data the data to process
     * @return the processed bitmap
     */
    public abstract Bitmap processBitmap(Object data);

    /**
     * Load an image using the data specified, showing the loading bitmap meanwhile.
     *
     * @param data The data identifying the image.
     * @param imageView The ImageView to bind the loaded image to.
     */
    public final void loadImage(Object data, ImageView imageView) {
        this.loadImageBitmap(data, imageView, this.loadingBitmap);
    }

    /**
     * Uses the given resource as the placeholder and decodes it once per id.
     */
    public final void loadImageFromResource(Object data, ImageView imageView, int resourceId) {
        if (this.resourceCache.get(resourceId) == null) {
            Bitmap decodedBitmap = null;
            try {
                decodedBitmap = BitmapFactory.decodeResource(this.resources, resourceId);
            } catch (Resources.NotFoundException e) {
                Log.i("ImageWorker", "Ignored error on decodeResource", e);
            }
            // Null is stored as well, so a missing resource is logged and decoded again on every
            // call.
            this.resourceCache.append(resourceId, decodedBitmap);
        }

        this.loadImageBitmap(data, imageView, (Bitmap) this.resourceCache.get(resourceId));
    }

    /**
     * A cache hit is shown at once. Otherwise a task starts only if the view has no task for the
     * same data, and the placeholder drawable carries the task so later calls can find it.
     */
    public final void loadImageBitmap(Object data, ImageView imageView, Bitmap bitmap) {
        Bitmap value = null;

        if (this.imageCache != null) {
            // The key is String.valueOf(data), so data with equal strings share an entry and null
            // data becomes "null".
            value = this.imageCache.getBitmap(String.valueOf(data));
        }

        if (value != null) {
            // This replaces any AsyncDrawable, so a task still running for this view no longer
            // sees itself attached and drops its result.
            imageView.setImageBitmap(value);
        } else if (cancelPendingWork(data, imageView)) {
            BitmapWorkerTask task = new BitmapWorkerTask(this, imageView);
            AsyncDrawable asyncDrawable = new AsyncDrawable(this.resources, bitmap, task);
            imageView.setImageDrawable(asyncDrawable);
            // The data reaches the task only here, and the task records it once it starts running.
            task.execute(new Object[] { data });
        }
    }

    /**
     * Sets the ImageCache object to use with this ImageWorker.
     */
    public final void setImageCache(ImageFetcherFactory fetcher) {
        this.imageCache = fetcher;
    }

    /**
     * Turns off the fade-in of images once they have been loaded by the background thread.
     */
    public final void disableFadeIn() {
        this.fadeEnabled = false;
    }

    /**
     * @param object The object identifying the content of the task
     * @param imageView The ImageView bound to the task
     * @return True if no task is bound to the ImageView or the bound task has been cancelled
     */
    private static boolean cancelPendingWork(Object object, ImageView imageView) {
        final BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);

        if (bitmapWorkerTask != null) {
            final Object bitmapData = bitmapWorkerTask.data;
            // If bitmapData is set and equals the new data, keep the running task
            if (null != bitmapData && bitmapData.equals(object)) {
                return false;
            } else {
                // Cancel previous task
                bitmapWorkerTask.cancel(true);
            }
        }
        // No task associated with the ImageView, or an existing task was cancelled
        return true;
    }

    /**
     * @param imageView Any imageView
     * @return Retrieve the currently active work task (if any) associated with this imageView.
     *         null if there is no such task.
     */
    public static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            // Only an AsyncDrawable links to a task; once the task is collected, the weak
            // reference yields null.
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return (BitmapWorkerTask) asyncDrawable.bitmapWorkerTaskReference.get();
            }
        }

        return null;
    }
}
