/*
 * Draws one text string vertically centered in a box of the stored height.
 */
package com.android.cts.gms.wallet.dynamite.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

final class TextRenderer implements LogoRenderer {
    int height;
    String text;
    Paint paint;

    @Override
    public final void draw(Resources resources, Canvas canvas, int offset) {
        Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
        float descent = fontMetrics.descent;
        float ascent = fontMetrics.ascent;
        // Ascent is negative, so this centers the text: height 40, ascent -12 and descent 3 give
        // (40 - 3 + 12) / 2 = 24.
        int y = Math.round(this.height - descent - ascent) / 2;
        canvas.drawText(this.text, offset, y, this.paint);
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
