package com.android.cts.gms.common.images.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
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
    private boolean clipCircle;
    private final Path circle = new Path();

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
        // Recorded before the scheme check, so getLoadedUri also returns a web URI that is never
        // shown.
        loadedUri = uri;
        if (placeholderResId != 0) {
            setImageResource(placeholderResId);
        } else {
            // With no placeholder the previous image is cleared, so it does not stay up under the
            // new URI.
            setImageDrawable(null);
        }
        // Only the http and https schemes are left out. Any other scheme, or no scheme at all,
        // goes to setImageURI.
        if (uri != null && !"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
            setImageURI(uri);
            if (fadeIn) {
                // The fade applies only when an image was set from the URI. A placeholder-only
                // load keeps the current alpha.
                setAlpha(0f);
                animate().alpha(1f).setDuration(250).start();
            }
        }
    }

    /** Whether the image shows within the largest circle that the view holds. */
    public void setClipCircle(boolean clipCircle) {
        this.clipCircle = clipCircle;
        // Redraws so the clip change shows at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (clipCircle) {
            // Rebuilt on every draw because the view's size may have changed. Reusing one Path
            // avoids an allocation per frame.
            circle.reset();
            // A 200x100 view gives a circle centred at (100, 50) with radius 50.
            circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
            canvas.clipPath(circle);
        }
        super.onDraw(canvas);
    }

    /** The URI last given to loadUri. */
    public Uri getLoadedUri() {
        return loadedUri;
    }
}
