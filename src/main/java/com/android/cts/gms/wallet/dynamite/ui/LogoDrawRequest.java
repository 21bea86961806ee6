/*
 * Carries the size, content offset, renderer and drawable variant for one logo bitmap. Its string
 * form joins height, renderer text, width and variant with a separator character, so requests that
 * agree on those four values give equal strings.
 */
package com.android.cts.gms.wallet.dynamite.ui;

final class LogoDrawRequest {
    final int width;
    final LogoRenderer renderer;
    final int height;
    final int offset;
    private final String description;
    final int variant;

    LogoDrawRequest(int width, int height, int offset, LogoRenderer renderer, int variant) {
        this.width = width;
        this.height = height;
        this.offset = offset;
        this.renderer = renderer;
        this.variant = variant;
        this.description = this.height + "\u2063" + this.renderer + "\u2063" + this.width + "\u2063" + this.variant;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
