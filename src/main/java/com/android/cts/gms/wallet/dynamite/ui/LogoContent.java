/*
 * Sizes a logo for a height, describes it, and hands out its renderer.
 */
package com.android.cts.gms.wallet.dynamite.ui;

public interface LogoContent {
    int measureWidth(int height);

    String getDescription();

    LogoRenderer createRenderer();
}
