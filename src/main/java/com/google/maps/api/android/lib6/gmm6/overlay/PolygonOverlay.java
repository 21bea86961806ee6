/*
 * Renders a filled polygon with optional holes for the overlay manager. The constructor applies
 * every flag once: it builds a ring for the outline and one per hole and wraps them in a ZoneLayer
 * that does the GL work. Later applyFlags calls rebuild or update only the parts their bits name,
 * then request a redraw. The manager drives drawing through draw and drawFrame, which do nothing
 * while the options are hidden. It also pushes viewport changes, which are kept so that a rebuilt
 * layer can be given them again.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import com.android.cts.gms.maps.model.LatLng;
import com.google.maps.api.android.lib6.bitmaps.RenderableHandle;
import com.google.maps.api.android.lib6.bitmaps.RenderableOptions;
import com.google.maps.api.android.lib6.gmm6.camera.Hint;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.ZoneLayer;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.Polyline;
import com.google.maps.api.android.lib6.gmm6.geometry.PolylineBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PolygonOverlay implements RenderableHandle, Renderable {

    private final RenderableOptions model;
    private final RenderableManager manager;
    private Polyline mesh;
    private ZoneLayer renderer;
    /**
     * One ring per hole, in the order the options list them.
     */
    private List meshes;
    private float zIndex;
    /**
     * The last GL context and hint from onViewportChanged, kept so that a ZoneLayer built later by
     * applyFlags can be given them.
     */
    private GlContext currentView;
    private Hint viewport;

    public PolygonOverlay(RenderableManager manager, RenderableOptions model) {
        this.manager = manager;
        this.model = model;
        // -1 sets every bit, so this first call builds the ZoneLayer. The later branches for bits
        // 16, 8 and 4 dereference renderer and rely on it already existing.
        applyFlags(-1);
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
        // Bits 1 and 2 both cause a full rebuild of outline, holes and layer. The rebuild also
        // picks up the current stroke width and colors.
        if ((flags & 3) != 0) {
            mesh = buildMesh(model.getPoints());
            meshes = new ArrayList();
            Iterator iterator = model.getHoles().iterator();
            while (iterator.hasNext()) {
                List hole = (List) iterator.next();
                meshes.add(buildMesh(hole));
            }
            renderer = new ZoneLayer(mesh, meshes, (int) model.getStrokeWidth(),
                    CoordinateConverter.convertColor(model.getStrokeColor()),
                    CoordinateConverter.convertColor(model.getFillColor()));
            // A new layer has no viewport, so the last one is replayed if the manager has already
            // sent one.
            if (currentView != null && viewport != null) {
                renderer.setListener(currentView, viewport);
            }
        }
        if ((flags & 16) != 0) {
            ZoneLayer layer = renderer;
            int fillColor = CoordinateConverter.convertColor(model.getFillColor());
            synchronized (layer.renderLock) {
                // Only a change from a non-transparent fill to a transparent one starts a timed
                // transition. The start time and pending flag are set under the layer's inner
                // lock, which is taken inside renderLock, and the layer is marked for rebuild. Any
                // other change just stores the new color.
                if (!ZoneLayer.isTransparent(layer.colorIndex) && ZoneLayer.isTransparent(fillColor)) {
                    synchronized (layer.lock) {
                        layer.transitionStart = android.os.SystemClock.uptimeMillis();
                        layer.transitionPending = true;
                    }
                    layer.needsRebuild = true;
                }
                layer.colorIndex = fillColor;
            }
        }
        if ((flags & 8) != 0) {
            renderer.setAlphaLevel(CoordinateConverter.convertColor(model.getStrokeColor()));
        }
        if ((flags & 4) != 0) {
            renderer.setZoom((int) model.getStrokeWidth());
        }
        // The z-index is written and the list re-sorted under the manager's lock, so neither
        // changes while the manager's synchronized methods walk the list.
        if ((flags & 64) != 0) {
            synchronized (manager) {
                zIndex = model.getZIndex();
                manager.sortItems();
            }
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
        if (model != null && model.isVisible()) {
            renderer.onUpdate(camera, currentCamera);
        }
    }

    @Override
    public final synchronized void drawFrame(GlContext current, MapProjection camera, RenderPass pass) {
        if (model != null && model.isVisible()) {
            renderer.draw(current, camera, pass);
        }
    }

    @Override
    public final synchronized void onViewportChanged(GlContext current, Hint hint) {
        currentView = current;
        viewport = hint;
        renderer.setListener(current, hint);
    }

    @Override
    public final synchronized boolean isReady() {
        // A hidden polygon reports ready at once, so it does not hold up the manager's readiness
        // check.
        if (model == null || !model.isVisible()) {
            return true;
        }
        return renderer.isVisible();
    }

    // Builds a ring from the coordinates; a ring whose signed area is not positive is reversed.
    private static Polyline buildMesh(List coordinates) {
        PolylineBuilder builder = new PolylineBuilder();
        Iterator iterator = coordinates.iterator();
        while (iterator.hasNext()) {
            LatLng pt = (LatLng) iterator.next();
            builder.addPoint(CoordinateConverter.toPoint(pt));
        }
        Polyline input = builder.build();
        Polyline surface = input.smooth(input.computeCenterCell());
        // Shoelace sum over consecutive vertices of the smoothed surface, kept in long because the
        // product of two int coordinates can exceed int range. Vertices are stored as three ints
        // each, so coords.length / 3 is the vertex count. Example: (0,0),(10,0),(0,10) sums 0 +
        // 100, plus 0 for the closing edge, giving 100. The reverse order sums to -100.
        long area = 0;
        int count = surface.coords.length / 3;
        for (int i = 0; i < count - 1; i++) {
            Point2 pt1 = surface.vertex(i);
            Point2 pt2 = surface.vertex(i + 1);
            area += ((long) pt1.x) * ((long) pt2.y) - ((long) pt1.y) * ((long) pt2.x);
        }
        // When the surface does not end on its first vertex, the closing edge from the last vertex
        // back to the first is added here.
        if (!surface.isClosed()) {
            Point2 first = surface.getLastVertex();
            Point2 last = surface.vertex(0);
            area += (((long) first.x) * ((long) last.y)) - (((long) first.y) * ((long) last.x));
        }
        // A zero or negative sum, which includes a ring with no area, reverses the unsmoothed
        // input rather than the surface, and that input is what is returned. With three vertices
        // (length 9), step 0 copies coords[6..8], step 3 copies coords[3..5] and step 6 copies
        // coords[0..2], keeping each vertex's three ints in order.
        if (area <= 0) {
            int[] coords = input.coords;
            int length = coords.length;
            int[] copy = new int[length];
            for (int i2 = 0; i2 < input.coords.length; i2 += 3) {
                copy[i2] = coords[(length - i2) - 3];
                copy[i2 + 1] = coords[(length - i2) - 2];
                copy[i2 + 2] = coords[(length - i2) - 1];
            }
            input = new Polyline(copy);
        }
        return input;
    }

    @Override
    public final void setVisible(boolean visible) {
    }
}
