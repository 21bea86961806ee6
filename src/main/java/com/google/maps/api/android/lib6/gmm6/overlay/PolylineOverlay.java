/*
 * Renders a polyline for the overlay manager as one or more line renderers. When the points
 * change, splitAntimeridian converts them with CoordinateConverter and cuts the line into pieces
 * at each large horizontal jump. fillRenderers then builds a renderer for each non-empty piece
 * with the current stroke width and color. Later color and width changes are pushed to the
 * existing renderers without a rebuild. While the options are visible, draw and drawFrame forward
 * to every renderer, and isReady waits on all of them.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import com.android.cts.gms.maps.model.LatLng;
import com.google.maps.api.android.lib6.bitmaps.RenderableHandle;
import com.google.maps.api.android.lib6.bitmaps.RenderableOptions;
import com.google.maps.api.android.lib6.gmm6.camera.Hint;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.Polyline;
import com.google.maps.api.android.lib6.gmm6.geometry.PolylineBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PolylineOverlay implements RenderableHandle, Renderable {

    private final RenderableOptions model;
    private final RenderableManager manager;
    /**
     * Pieces of the line after splitting. This list is rebuilt in place, and drawing reads only
     * the renderer list built from it.
     */
    private final List polylines;
    private final List lineRenderers;
    private float zIndex;

    public PolylineOverlay(RenderableManager manager, RenderableOptions model) {
        polylines = new ArrayList();
        lineRenderers = new ArrayList();
        this.manager = manager;
        this.model = model;
        // -1 sets every bit, so the pieces and renderers exist before the manager first draws this
        // overlay.
        applyFlags(-1);
    }

    private static void fillRenderers(List polylines, float width, int color, List targetList) {
        targetList.clear();
        int polyColor = CoordinateConverter.convertColor(color);
        Iterator iterator = polylines.iterator();
        while (iterator.hasNext()) {
            Polyline polyline = (Polyline) iterator.next();
            // This is the vertex count. A piece with no vertices, such as the one built from an
            // empty point list, gets no renderer.
            if ((0 + polyline.coords.length) / 3 > 0) {
                targetList.add(new com.google.maps.api.android.lib6.gmm6.camera.PolylineOverlay(polyline, width, polyColor));
            }
        }
    }

    // Splits the line where it crosses the antimeridian, interpolating the crossing point on both sides.
    private synchronized void splitAntimeridian() {
        List points = model.getPoints();
        polylines.clear();
        PolylineBuilder container = new PolylineBuilder();
        Point2 previous = null;
        Iterator iterator = points.iterator();
        while (iterator.hasNext()) {
            LatLng next = (LatLng) iterator.next();
            Point2 cur = CoordinateConverter.toPoint(next);
            if (previous != null) {
                // A step whose x difference is within 536870912 either way is treated as
                // continuous. A larger jump is taken as a crossing and closes the current piece.
                if (Math.abs(cur.x - previous.x) <= 536870912) {
                    container.addPoint(cur);
                } else if (cur.x - previous.x > 536870912) {
                    // The slope is taken over the wrapped distance, the raw x difference minus
                    // 1073741824. The crossing y is interpolated from the previous point to one
                    // edge and from the current point to the other, so each piece ends on its own
                    // edge near the same y.
                    float slope = ((float) (cur.y - previous.y)) / ((float) ((cur.x - previous.x) - 1073741824));
                    Point2 first = new Point2(-536870912, (int)(slope * (float)(-536870912 - previous.x) + (float)previous.y));
                    Point2 second = new Point2(536870911, (int)(slope * (float)(536870912 - cur.x) + (float)cur.y));
                    container.addPoint(first);
                    polylines.add(container.build());
                    container = new PolylineBuilder();
                    container.addPoint(second);
                    container.addPoint(cur);
                } else {
                    // This branch is reached only for a difference below -536870912; the check
                    // throws if that does not hold.
                    if (cur.x - previous.x >= -536870912) {
                        throw new AssertionError();
                    }
                    // Example: previous (500000000, 0) and current (-500000000, 73741824) give
                    // -73741824 / -73741824, a slope of 1. The first point is (536870911, about
                    // 36870911) and the second is (-536870912, about 36870912), so the old piece
                    // ends on one edge and the new one starts on the other at nearly the same y.
                    float slope = ((float) (previous.y - cur.y)) / ((float) ((previous.x - cur.x) - 1073741824));
                    Point2 first = new Point2(536870911, (int)(slope * (float)(536870911 - previous.x) + (float)previous.y));
                    Point2 second = new Point2(-536870912, (int)(slope * (float)(-536870912 - cur.x) + (float)cur.y));
                    container.addPoint(first);
                    polylines.add(container.build());
                    container = new PolylineBuilder();
                    container.addPoint(second);
                    container.addPoint(cur);
                }
            } else {
                container.addPoint(cur);
            }
            previous = cur;
        }
        // The last piece is always added, even when it holds one point or none.
        polylines.add(container.build());
        fillRenderers(polylines, model.getStrokeWidth(), model.getStrokeColor(), lineRenderers);
    }

    @Override
    public final void remove() {
        synchronized (manager) {
            manager.removeItem(this);
        }
        manager.requestRedraw();
    }

    @Override
    public final void applyFlags(int flags) {
        // Bit 1 rebuilds all pieces and renderers and takes up the current width and color. Bits 8
        // and 4 then adjust only the renderers that already exist.
        if ((flags & 1) != 0) {
            splitAntimeridian();
        }
        if ((flags & 8) != 0) {
            Iterator iterator = lineRenderers.iterator();
            while (iterator.hasNext()) {
                com.google.maps.api.android.lib6.gmm6.camera.PolylineOverlay line = (com.google.maps.api.android.lib6.gmm6.camera.PolylineOverlay) iterator.next();
                line.setColor(CoordinateConverter.convertColor(model.getStrokeColor()));
            }
        }
        if ((flags & 4) != 0) {
            Iterator iterator = lineRenderers.iterator();
            while (iterator.hasNext()) {
                com.google.maps.api.android.lib6.gmm6.camera.PolylineOverlay line = (com.google.maps.api.android.lib6.gmm6.camera.PolylineOverlay) iterator.next();
                line.setWidth(model.getStrokeWidth());
            }
        }
        if ((flags & 64) != 0) {
            // The manager's lock keeps the z-index write and the re-sort from overlapping the
            // manager's synchronized walks over its list.
            synchronized (manager) {
                zIndex = model.getZIndex();
                manager.sortItems();
            }
            manager.requestRedraw();
        }
        manager.requestRedraw();
    }

    @Override
    public final float getZIndex() {
        return zIndex;
    }

    @Override
    public final String getId() {
        return model.getId();
    }

    @Override
    public final void onFrameReady() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onRemoved() {
    }

    @Override
    public final void onChanged(int what) {
    }

    @Override
    public final synchronized void draw(MapProjection camera, GlContext currentCamera) {
        // Both drawing passes lock this object, as splitAntimeridian does, so the renderer list is
        // not cleared and refilled while they iterate.
        if (model != null && model.isVisible()) {
            Iterator iterator = lineRenderers.iterator();
            while (iterator.hasNext()) {
                com.google.maps.api.android.lib6.gmm6.camera.PolylineOverlay line = (com.google.maps.api.android.lib6.gmm6.camera.PolylineOverlay) iterator.next();
                line.onUpdate(camera, currentCamera);
            }
        }
    }

    @Override
    public final synchronized void drawFrame(GlContext current, MapProjection camera, RenderPass pass) {
        if (model != null && model.isVisible()) {
            for (Iterator iterator = lineRenderers.iterator(); iterator.hasNext(); ) {
                com.google.maps.api.android.lib6.gmm6.camera.PolylineOverlay line = (com.google.maps.api.android.lib6.gmm6.camera.PolylineOverlay) iterator.next();
                line.draw(current, camera, pass);
            }

        }
    }

    @Override
    public final synchronized void onViewportChanged(GlContext current, Hint hint) {
    }

    @Override
    public final synchronized boolean isReady() {
        // Hidden lines count as ready, and so does an empty renderer list. Otherwise the loop
        // stops at the first renderer that is not ready and returns false.
        if (model == null || !model.isVisible()) {
            return true;
        }
        Iterator iterator = lineRenderers.iterator();
        do {
            if (!iterator.hasNext()) {
                return true;
            }
        } while (((com.google.maps.api.android.lib6.gmm6.camera.PolylineOverlay) iterator.next()).isReady());
        return false;
    }

    @Override
    public final void setVisible(boolean visible) {
    }
}
