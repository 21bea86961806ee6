/*
 * Draws a logo's content on a canvas, shifted right by the given offset.
 */
package com.android.cts.gms.wallet.dynamite.ui;

import android.content.res.Resources;
import android.graphics.Canvas;

public interface LogoRenderer {
    void draw(Resources resources, Canvas canvas, int x);
}
