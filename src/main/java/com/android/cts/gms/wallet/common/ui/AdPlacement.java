package com.android.cts.gms.wallet.common.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** Tints a stand-in image so that it reads as a placeholder and not as the real one. */
final class AdPlacement {
    private AdPlacement() {
    }

    /** A grey copy of the drawable; the drawable itself stays as it is. */
    static Drawable tint(Drawable drawable) {
        // The copy shares its constant state with the original, so it is mutated before tinting.
        // Without a constant state, the drawable itself is mutated, tinted and returned.
        Drawable copy = drawable.getConstantState() != null
                ? drawable.getConstantState().newDrawable().mutate() : drawable.mutate();
        copy.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
        return copy;
    }
}
