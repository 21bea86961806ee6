package com.android.cts.gms.smart_profile.photo;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.view.View;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.util.StreamUtil;
import com.android.cts.gms.people.BitmapDecoder;
import com.android.cts.gms.people.PeopleApis;
import com.android.cts.gms.people.PhotoResult;

/**
 * Loads the image at a URL through the people client's avatar load and hands the decoded bitmap
 * to its callback for its view. A failed load leaves the view as it is.
 */
public final class ImageLoadTask implements ResultCallback {
    private final ImageCallback callback;
    private final ApiClient2 imageLoader;
    private final View view;
    private final String url;

    /** isPhoto: whether the image is the person's photo; the callback itself decides how to show it. */
    public ImageLoadTask(ImageCallback callback, ApiClient2 imageLoader, View view, String url, boolean isPhoto) {
        this.callback = callback;
        this.imageLoader = imageLoader;
        this.view = view;
        this.url = url;
    }

    public void load() {
        // Called before the request, so the view is marked as loading even when the load later
        // fails.
        this.callback.onLoadStarted(this.view);
        // This task is its own result callback.
        PeopleApis.AVATAR_API.loadAvatar(this.imageLoader, this.url).setResultCallback(this);
    }

    @Override
    public void onResult(ApiResult result) {
        // Any other result type or a failed status ends here, so onImageLoaded is not called.
        if (!(result instanceof PhotoResult) || !result.getStatus().isSuccess()) {
            return;
        }
        ParcelFileDescriptor photoFile = ((PhotoResult) result).getPhotoDescriptor();
        if (photoFile == null) {
            return;
        }
        Bitmap bitmap;
        // The descriptor is closed whether decoding returns or throws.
        try {
            bitmap = BitmapDecoder.decodeBitmap(photoFile);
        } finally {
            StreamUtil.closeQuietly(photoFile);
        }
        // A descriptor that decodes to nothing is dropped as well.
        if (bitmap != null) {
            this.callback.onImageLoaded(this.view, bitmap);
        }
    }
}
