/*
 * Splits a logo string around the "GOOGLE" marker into prefix and suffix text. For a given height
 * it measures prefix, logo image and suffix, and prepares a TextLogoRenderer with matching
 * positions. createRenderer hands that renderer over once, and the next measureWidth builds a new
 * one.
 */
package com.android.cts.gms.wallet.dynamite.ui;

import android.graphics.Paint;

public final class WalletTextLogo implements LogoContent {
    private final Paint paint;
    private TextLogoRenderer textLayout;
    private final String prefix;
    private final String suffix;
    private final int logoResId;
    private int lastHeight = -1;
    private int lastWidth = -1;

    public WalletTextLogo(String text, int color, int logoResId) {
        // The "GOOGLE" marker is drawn as a logo image between prefix and suffix.
        int google = text.indexOf("GOOGLE");
        if (google < 0) {
            throw new IllegalArgumentException("Could not find \"GOOGLE\" in " + text);
        }

        // The marker is six characters, so end is the first index after it; an empty prefix or
        // suffix becomes null. "Buy with GOOGLE" gives prefix "Buy with " and no suffix.
        int end = google + 6;
        this.prefix = google > 0 ? text.substring(0, google) : null;
        this.suffix = end < text.length() ? text.substring(end) : null;
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setColor(color);
        this.paint.setAntiAlias(true);
        this.paint.setTextAlign(Paint.Align.LEFT);
        this.logoResId = logoResId;
    }

    @Override
    public final int measureWidth(int height) {
        // The layout is recomputed when the height changes or after createRenderer took the
        // renderer; otherwise the cached width is returned.
        if (this.lastHeight != height || this.textLayout == null) {
            this.lastHeight = height;
            // The logo image is 62% of the height and 7/3 as wide, and the text size is 40% of the
            // height. For height 64 this gives a 40 by 93 logo and text size 26.
            int logoHeight = Math.round(height * 0.62f);
            int logoWidth = Math.round(logoHeight * 2.3333333f);
            int textSize = Math.round(height * 0.4f);
            this.paint.setTextSize(textSize);
            this.lastWidth = logoWidth;

            int prefixWidth = 0;
            if (this.prefix != null) {
                prefixWidth = Math.round(this.paint.measureText(this.prefix));
                this.lastWidth = this.lastWidth + prefixWidth;
            }

            if (this.suffix != null) {
                int suffixWidth = Math.round(this.paint.measureText(this.suffix));
                this.lastWidth = this.lastWidth + suffixWidth;
            }

            if (this.textLayout == null) {
                this.textLayout = new TextLogoRenderer();
            }

            this.textLayout.prefix = this.prefix;
            this.textLayout.suffix = this.suffix;
            // Copied so the handed-out renderer keeps this text size.
            this.textLayout.paint = new Paint(this.paint);
            // The icon is vertically centered and starts after the prefix. For height 64 it spans
            // y 12 to 52, and the baseline is 12 + round(40 * 0.679) = 39.
            this.textLayout.iconTop = (height - logoHeight) / 2;
            this.textLayout.iconBottom = this.textLayout.iconTop + logoHeight;
            this.textLayout.iconLeft = prefixWidth;
            this.textLayout.iconRight = this.textLayout.iconLeft + logoWidth;
            this.textLayout.baseline = Math.round(logoHeight * 0.67901236f) + this.textLayout.iconTop;
            this.textLayout.iconResId = this.logoResId;
        }

        return this.lastWidth;
    }

    @Override
    public final LogoRenderer createRenderer() {
        TextLogoRenderer layout = this.textLayout;
        this.textLayout = null;
        return layout;
    }

    @Override
    public final String getDescription() {
        StringBuilder sb = new StringBuilder();
        if (this.prefix != null) {
            sb.append(this.prefix).append(" ");
        }
        // The spoken description uses "Google" in place of the marker, with a space on each side.
        sb.append("Google");
        if (this.suffix != null) {
            sb.append(" ").append(this.suffix);
        }

        return sb.toString();
    }
}
