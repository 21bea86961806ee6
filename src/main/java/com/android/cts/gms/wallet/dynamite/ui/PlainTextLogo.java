/*
 * A logo made of one text string drawn at 40% of the height. Its width is measured with a Paint,
 * and a TextRenderer is prepared for the same height.
 */
package com.android.cts.gms.wallet.dynamite.ui;

import android.graphics.Paint;

final class PlainTextLogo implements LogoContent {
    private final Paint paint;
    private final String text;
    private TextRenderer renderer;
    private int lastSize = -1;
    private int cachedWidth = -1;

    public PlainTextLogo(String text, int color) {
        this.text = text;
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setColor(color);
        this.paint.setAntiAlias(true);
        this.paint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public final int measureWidth(int height) {
        // Recomputes when the height changes or after createRenderer took the renderer; for height
        // 40 the text size is 16.
        if (this.lastSize != height || this.renderer == null) {
            this.lastSize = height;
            int textSize = Math.round(height * 0.4f);
            this.paint.setTextSize(textSize);
            this.cachedWidth = Math.round(this.paint.measureText(this.text));
            if (this.renderer == null) {
                this.renderer = new TextRenderer();
            }

            this.renderer.text = this.text;
            // A copy, so later size changes on this paint leave a renderer that was already handed
            // out unchanged.
            this.renderer.paint = new Paint(this.paint);
            this.renderer.height = height;
        }

        return this.cachedWidth;
    }

    @Override
    public final LogoRenderer createRenderer() {
        TextRenderer renderer = this.renderer;
        // Hands the prepared renderer over and clears it, so the next measureWidth builds a fresh
        // one; a second call without measuring in between returns null.
        this.renderer = null;
        return renderer;
    }

    @Override
    public final String getDescription() {
        return this.text;
    }
}
