package com.google.android.play.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The play library's image view for images loaded from the image server: shows a loaded bitmap
 * at once or fading in (BitmapApplier, AnimationEndListener).
 */
public class FifeImageView extends ImageView {
    private static final long FADE_IN_MILLIS = 250;

    public FifeImageView(Context context) {
        super(context);
    }

    public FifeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void applyBitmap(Bitmap bitmap, boolean animate) {
        setImageBitmap(bitmap);
        if (animate) {
            // Starts transparent so the fade runs from 0 to 1.
            setAlpha(0f);
            animate().alpha(1f).setDuration(FADE_IN_MILLIS)
                    .setListener(new AnimationEndListener(this));
        } else {
            // Resets alpha so a view left transparent by an earlier fade still shows the bitmap.
            setAlpha(1f);
        }
    }

    void onAnimationFinished() {
        // animate() returns the view's one animator, so the listener would otherwise stay on later
        // animations.
        animate().setListener(null);
    }
}
