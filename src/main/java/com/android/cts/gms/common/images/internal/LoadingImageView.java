package com.android.cts.gms.common.images.internal;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that shows an image given by URI, with a placeholder until then. Images on the
 * device (content, file and resource URIs) are shown; a web image keeps the placeholder, since
 * this view fetches nothing itself.
 */
public class LoadingImageView extends ImageView {
    private Uri loadedUri;
    private boolean fadeIn;

    public LoadingImageView(Context context) {
        super(context);
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Whether an image loaded from a URI fades in rather than appearing at once. */
    public void setFadeIn(boolean fadeIn) {
        this.fadeIn = fadeIn;
    }

    /** Shows the placeholder (0 for none), then the image at the URI when it is on the device. */
    public void loadUri(Uri uri, int placeholderResId) {
        loadedUri = uri;
        if (placeholderResId != 0) {
            setImageResource(placeholderResId);
        } else {
            setImageDrawable(null);
        }
        if (uri != null && !"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
            setImageURI(uri);
            if (fadeIn) {
                setAlpha(0f);
                animate().alpha(1f).setDuration(250).start();
            }
        }
    }

    /** The URI last given to loadUri. */
    public Uri getLoadedUri() {
        return loadedUri;
    }
}
