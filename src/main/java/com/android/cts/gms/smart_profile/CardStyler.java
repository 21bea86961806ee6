package com.android.cts.gms.smart_profile;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/** Colors, tints and fades shared by the profile screen's header and cards. */
public final class CardStyler {
    private static final String TAG = "CardStyler";
    private static final int SHADOW_COLOR = 0x33000000;

    private CardStyler() {
    }

    /** The theme color the caller put in the extras, or null when it is absent or unparsable. */
    public static Integer getHeaderColor(Bundle extras) {
        String color = extras == null ? null
                : extras.getString("com.android.cts.gms.people.smart_profile.THEME_COLOR");
        // An absent or empty color returns null without logging. Only a present but unparsable
        // string is logged.
        return TextUtils.isEmpty(color) ? null : parseColor(color, "Failed to parse theme color " + color);
    }

    /** Parses a color string such as "#ff8800"; logs the message and returns null when it fails. */
    public static Integer parseColor(String color, String errorMessage) {
        try {
            // Color.parseColor throws IllegalArgumentException for an unknown form. For example,
            // "#ff8800" becomes 0xFFFF8800, with alpha filled in as opaque.
            return Integer.valueOf(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            SmartProfileLog.logWarning(TAG, errorMessage);
            return null;
        }
    }

    /** A shadow that fades from dark to clear in the given direction. */
    public static GradientDrawable createShadowGradient(GradientDrawable.Orientation orientation, Resources resources) {
        // Starts at 0x33000000, which is black at alpha 0x33 (51 of 255, about 20%), and ends
        // fully transparent.
        return new GradientDrawable(orientation, new int[] {SHADOW_COLOR, Color.TRANSPARENT});
    }

    public static void fadeIn(View view) {
        // Alpha is zeroed before the view becomes visible, so it never shows at full opacity
        // before the animation starts.
        view.setAlpha(0.0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1.0f);
    }

    public static void animateIn(View view) {
        fadeIn(view);
    }

    public static void applyTextColor(int color, TextView view) {
        view.setTextColor(color);
    }

    /** Tints the link's icons with the accent color. */
    public static void tintLink(int color, TextView link) {
        // The array always holds four slots: left, top, right, bottom. Null slots stay null and
        // stay empty.
        Drawable[] drawables = link.getCompoundDrawables();
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] != null) {
                drawables[i] = tint(color, drawables[i]);
            }
        }
        // Resets each drawable's bounds to its intrinsic size.
        link.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public static void styleViewAllButton(int color, TextView button) {
        button.setTextColor(color);
        tintLink(color, button);
    }

    public static Drawable tintDrawable(int color, Drawable drawable) {
        return tint(color, drawable);
    }

    public static Drawable tint(int color, Drawable drawable) {
        // mutate() keeps the color filter off other drawables that share this one's state, such as
        // others loaded from the same resource.
        Drawable tinted = drawable.mutate();
        tinted.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return tinted;
    }
}
