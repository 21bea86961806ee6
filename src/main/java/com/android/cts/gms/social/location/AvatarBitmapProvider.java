/*
 * Produces avatar bitmaps of one fixed size, drawn through a shared Paint that filters when
 * scaling and applies a saturation colour matrix. The size, the scaled default avatar and the
 * Paint are static and are set up by the first constructor call; later instances reuse them.
 * Callers such as TimeShareImageTask set the avatar field and then call getAvatar, and a null
 * avatar yields the default image.
 */
package com.android.cts.gms.social.location;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import com.android.cts.gms.DimenRes;
import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.common.util.BitmapUtil;

public final class AvatarBitmapProvider {
    private static int avatarSize;
    private static Bitmap defaultAvatar;
    private static boolean initialized;
    private static Paint paint;
    Bitmap avatar;
    private Context context;

    public AvatarBitmapProvider(Context context) {
        if (!initialized) {
            initialized = true;
            Resources resources = context.getApplicationContext().getResources();
            paint = new Paint();
            paint.setFilterBitmap(true);
            Paint paint = AvatarBitmapProvider.paint;
            ColorMatrix colorMatrix = new ColorMatrix();
            // A saturation of 0.99 leaves colours almost unchanged, since 1 is the identity
            // matrix.
            colorMatrix.setSaturation(0.99f);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            avatarSize = resources.getDimensionPixelSize(DimenRes.avatar_size);
            defaultAvatar = BitmapUtil.scale(((BitmapDrawable) resources.getDrawable(DrawableResources.default_avatar)).getBitmap(), avatarSize);
        }
        this.context = context;
    }

    /** The default image, as getAvatar draws it when there is no avatar. */
    public final Bitmap defaultBitmap() {
        return BitmapUtil.render(this.context, defaultAvatar, paint);
    }

    public final Bitmap getAvatar() {
        Bitmap bitmap;
        if (this.avatar == null) {
            bitmap = defaultAvatar;
        } else {
            // The default avatar is already scaled at setup, so only a supplied avatar is scaled
            // here, and that happens on every call.
            bitmap = BitmapUtil.scale(this.avatar, avatarSize);
        }
        return BitmapUtil.render(this.context, bitmap, paint);
    }
}
