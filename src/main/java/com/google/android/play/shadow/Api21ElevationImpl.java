/*
 * Shadow setup for API 21 and up, where the platform draws the shadow. The view gets a
 * RoundRectDrawable background in the styled colour, corner radius and shadow size. It also gets
 * the styled elevation, and clipping to its outline follows the clipToOutline attribute, which
 * defaults to true.
 */
package com.google.android.play.shadow;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.play.PlayAttrs;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
final class Api21ElevationImpl extends BaseElevationImpl {

    private Api21ElevationImpl() {
        super((byte) 0);
    }

    /**
     * The byte argument is not used.
     */
    Api21ElevationImpl(byte ignored) {
        this();
    }

    @Override
    public final void initShadow(
            View view, Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = obtainAttributes(context, attrs, defStyleAttr);
        RoundRectDrawable background = new RoundRectDrawable(
                a.getColorStateList(PlayAttrs.backgroundColor),
                getCornerRadius(a),
                getShadowSize(a));
        view.setClipToOutline(true);
        view.setElevation(getElevation(a));
        view.setBackground(background);
        view.setClipToOutline(a.getBoolean(PlayAttrs.clipToOutline, true));
        // Every attribute is read before this, because the TypedArray must not be used after
        // recycle.
        a.recycle();
    }
}
