/*
 * RectShape that draws a pointy-topped regular hexagon fitting the height of the shape's rect,
 * centred horizontally; the same path serves drawing and the convex outline used for shadows.
 */
package com.android.cts.gms.games.ui.widget;

import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.shapes.RectShape;

public final class HexagonShape extends RectShape {
    public final void draw(Canvas canvas, Paint paint) {
        canvas.drawPath(createHexagonPath(), paint);
    }

    public final void getOutline(Outline outline) {
        outline.setConvexPath(createHexagonPath());
    }

    /**
     * Width is √3/2 of the height, so a 40 px tall rect gives about 34.64 px, with vertical side
     * edges from y = 10 to y = 30 (quarter and three-quarter height).
     */
    private Path createHexagonPath() {
        RectF rect = rect();
        float height = rect.bottom - rect.top;
        float width = (float) ((Math.sqrt(3.0d) / 2.0d) * ((double) height));
        float f2 = (rect.left + rect.right) / 2.0f;
        float upperY = height / 4.0f;
        float lowerY = (height * 3.0f) / 4.0f;
        float f3 = f2 - (width / 2.0f);
        float f4 = (width / 2.0f) + f2;
        Path path = new Path();
        path.moveTo(f2, rect.top);
        path.lineTo(f3, upperY);
        path.lineTo(f3, lowerY);
        path.lineTo(f2, rect.bottom);
        path.lineTo(f4, lowerY);
        path.lineTo(f4, upperY);
        path.lineTo(f2, rect.top);
        return path;
    }
}
