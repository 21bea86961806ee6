package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

/**
 * A flag a render node is drawn with (the icon or texture set an overlay's nodes are tied to).
 * Viewport draws its icon between draw and postDraw.
 */
public interface RenderFlag {
    /** Sets up drawing at {@code position} with the flag. */
    void draw(GlContext context, MapProjection projection, RenderPass pass, Point2 position);

    /** Undoes what draw set up. */
    void postDraw(GlContext context, RenderPass pass);
}
