package com.google.android.play.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.play.PlayAttrs;

/**
 * Elevation below API 21: the view's background draws its own shadow, as large as the elevation
 * that the view's attributes give. Later elevation changes go to the view, which draws them from
 * API 21 on (Api21ElevationImpl shares them).
 */
class BaseElevationImpl implements ElevationImpl {
    BaseElevationImpl(byte unused) {
    }

    final TypedArray obtainAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        return context.obtainStyledAttributes(attrs, PlayAttrs.PlayCardViewGroup, defStyleAttr, 0);
    }

    final float getCornerRadius(TypedArray a) {
        return a.getDimension(PlayAttrs.cornerRadius, 0f);
    }

    final float getElevation(TypedArray a) {
        return a.getDimension(PlayAttrs.elevation, 0f);
    }

    /** The shadow reaches as far as the view is raised. */
    final float getShadowSize(TypedArray a) {
        return getElevation(a);
    }

    @Override
    public void initShadow(View view, Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = obtainAttributes(context, attrs, defStyleAttr);
        float shadowSize = getShadowSize(a);
        view.setBackground(new ShadowDrawable(context.getResources(),
                a.getColorStateList(PlayAttrs.backgroundColor), getCornerRadius(a), shadowSize,
                shadowSize));
        a.recycle();
    }

    @Override
    public void setElevation(View view, int elevationDp) {
        view.setElevation(elevationDp * view.getResources().getDisplayMetrics().density);
    }

    @Override
    public void setTranslationZ(View view, int translationZDp) {
        view.setTranslationZ(translationZDp * view.getResources().getDisplayMetrics().density);
    }

    @Override
    public void setBackgroundColor(View view, int color) {
        if (view.getBackground() instanceof ColorStateDrawable) {
            ((ColorStateDrawable) view.getBackground()).setColor(color);
        } else {
            view.setBackground(new ColorDrawable(color));
        }
    }

    @Override
    public void setBackgroundResource(View view, int resId) {
        if (resId != 0 && view.getResources().getResourceTypeName(resId).equals("color")) {
            setBackgroundColor(view, view.getResources().getColor(resId, view.getContext().getTheme()));
        } else {
            view.setBackground(resId == 0 ? null : view.getContext().getDrawable(resId));
        }
    }
}
