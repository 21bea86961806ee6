/*
 * Draws optional prefix text, a logo drawable, then optional suffix text, at positions
 * WalletTextLogo computed in logo-local coordinates.
 */
package com.android.cts.gms.wallet.dynamite.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

final class TextLogoRenderer implements LogoRenderer {
    int baseline;
    int iconLeft;
    int iconTop;
    int iconBottom;
    int iconRight;
    String prefix;
    Paint paint;
    String suffix;
    int iconResId;

    @Override
    public final void draw(Resources resources, Canvas canvas, int offset) {
        // Only horizontal positions shift by offset; the icon top, icon bottom and text baseline
        // stay as measured.
        int left = offset + this.iconLeft;
        int right = offset + this.iconRight;
        Drawable logo = resources.getDrawable(this.iconResId);
        logo.setBounds(left, this.iconTop, right, this.iconBottom);
        if (this.prefix != null) {
            canvas.drawText(this.prefix, offset, this.baseline, this.paint);
        }

        logo.draw(canvas);
        if (this.suffix != null) {
            // The suffix starts at the icon's right edge, directly after the logo.
            canvas.drawText(this.suffix, right, this.baseline, this.paint);
        }
    }

    @Override
    public final String toString() {
        return this.prefix + " Google " + this.suffix;
    }
}
