/*
 * TextView that reads shadow radius, offsets and color from styled attributes at construction and
 * applies them as a text shadow layer. A color of 0 clears the shadow instead.
 */
package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;
import com.android.cts.gms.Styleables;

/**
 * @attr R.styleable#TextViewWithShadow_shadowColor 
 * @attr R.styleable#TextViewWithShadow_shadowDx 
 * @attr R.styleable#TextViewWithShadow_shadowDy 
 * @attr R.styleable#TextViewWithShadow_shadowRadius
 */
public class TextViewWithShadow extends TextView {

    public TextViewWithShadow(Context context) {
        super(context);
        // With null attributes, only the theme and the 0 defaults supply the values.
        readShadowAttributes(context, null);

    }

    public TextViewWithShadow(Context context, AttributeSet attrs) {
        super(context, attrs);
        readShadowAttributes(context, attrs);
    }

    public TextViewWithShadow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readShadowAttributes(context, attrs);
    }

    private void readShadowAttributes(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, Styleables.TextViewWithShadow);
        float shadowRadius = a.getDimension(Styleables.TextViewWithShadow_shadowRadius, 0);
        float shadowDx = a.getDimension(Styleables.TextViewWithShadow_shadowDx, 0);
        float shadowDy = a.getDimension(Styleables.TextViewWithShadow_shadowDy, 0);
        int shadowColor = a.getColor(Styleables.TextViewWithShadow_shadowColor, 0);
        // A color of 0 is fully transparent, so instead of adding an invisible shadow the paint's
        // shadow layer is cleared.
        if (shadowColor != 0) {
            setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        } else {
            getPaint().clearShadowLayer();
        }
        // Recycled after every value has been read, because the TypedArray cannot be used
        // afterwards.
        a.recycle();
    }
}
