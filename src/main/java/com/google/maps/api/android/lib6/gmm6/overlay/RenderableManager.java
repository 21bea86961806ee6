/*
 * Holds the polygon, polyline, tile and marker overlays of one map layer and passes the host's
 * rendering calls on to them. Each overlay it creates is added to a list, kept sorted by z-index
 * then id, and to a set used to test membership on removal. Every method that walks the list is
 * synchronized on the manager. Overlays take the same lock when they remove themselves or re-sort,
 * so changes and iteration do not overlap. The constructor registers the manager as the host's
 * listener, and redraw requests go to the host's invalidate.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import com.google.common.collect.Lists;
import com.google.maps.api.android.lib6.bitmaps.MarkerOptions2;
import com.google.maps.api.android.lib6.bitmaps.MarkerHandle;
import com.google.maps.api.android.lib6.bitmaps.RenderableFactory;
import com.google.maps.api.android.lib6.bitmaps.RenderableHandle;
import com.google.maps.api.android.lib6.bitmaps.RenderableOptions;
import com.google.maps.api.android.lib6.bitmaps.TileHandle;
import com.google.maps.api.android.lib6.bitmaps.TileOptions;
import com.google.maps.api.android.lib6.gmm6.camera.Hint;
import com.google.maps.api.android.lib6.gmm6.camera.LayerType;
import com.google.maps.api.android.lib6.gmm6.camera.OverlayBase;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class RenderableManager extends OverlayBase implements RenderableFactory, RenderableListener {

    private static final LayerType defaultStyle = LayerType.DESATURATE;
    /**
     * Sort order for the items: ascending z-index, with ties broken by id.
     */
    private static final Comparator zIndexOrder;

    static {
        zIndexOrder = new ZIndexComparator();
    }
    private final RenderHost host;
    private final ScheduledExecutorService executor;
    private final Set itemSet = new HashSet();
    private final List<Renderable> items = new ArrayList();
    /**
     * The last viewport and GL context from setListener, replayed to items added later. Both stay
     * null until the first call.
     */
    private Hint viewport;
    private GlContext currentView;

    public RenderableManager(RenderHost host, ScheduledExecutorService executor) {
        this.host = host;
        this.executor = executor;
        this.host.setRenderableListener((RenderableListener) this);
    }

    void addItem(Renderable item) {
        synchronized (this) {
            itemSet.add(item);
            items.add(item);
            sortItems();
            // A new item receives the last viewport at once instead of waiting for the next
            // setListener call. The redraw request below runs after the lock is released.
            if (currentView != null) {
                item.onViewportChanged(currentView, viewport);
            }
        }
        requestRedraw();
    }

    @Override
    public final RenderableHandle createOverlay(RenderableOptions overlayOptions, boolean isPolygon) {
        // The same object is returned as the handle and added as the Renderable, so handle calls
        // such as remove and applyFlags act on the item being drawn.
        RenderableHandle renderableHandle = null;
        Renderable renderableHandle1 = null;
        if (isPolygon) {
            renderableHandle = new PolygonOverlay(this, overlayOptions);
            renderableHandle1 = (Renderable) renderableHandle;
        } else {
            PolylineOverlay polylineHandle = new PolylineOverlay(this, overlayOptions);
            renderableHandle = polylineHandle;
            renderableHandle1 = polylineHandle;
        }
        addItem(renderableHandle1);
        return renderableHandle;
    }

    @Override
    public final TileHandle createTile(TileOptions options) {
        // Tiles and markers go through the same addItem path, so they share the ordering, viewport
        // replay and redraw request.
        TileOverlay handle = TileOverlay.create(options, host.getResources(), this, executor);
        addItem(handle);
        return handle;
    }

    @Override
    public final MarkerHandle createMarker(MarkerOptions2 options) {
        AccuracyCircleOverlay accuracyCircle = new AccuracyCircleOverlay(this, options);
        addItem(accuracyCircle);
        return accuracyCircle;
    }

    @Override
    public final LayerType layerType() {
        return defaultStyle;
    }

    @Override
    public final synchronized void setLevel(int level) {
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Renderable item = (Renderable) iterator.next();
            item.onChanged(level);
        }
    }

    final synchronized void removeItem(Renderable item) {
        // Removing an item that is not present, such as one already removed, does nothing, so a
        // repeated remove call does not call onRemoved again.
        if (itemSet.contains(item)) {
            items.remove(item);
            itemSet.remove(item);
            item.onRemoved();
        }
    }

    @Override
    public final synchronized void prepare(GlContext view) {
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Renderable item = (Renderable) iterator.next();
            item.onFrameReady();
        }
    }

    @Override
    public final synchronized void draw(GlContext view, MapProjection camera, RenderPass layer) {
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Renderable renderable = (Renderable) iterator.next();
            // Each item's drawFrame runs between pushState and popState, so state one item sets on
            // the GL context does not carry into the next item.
            view.pushState();
            renderable.drawFrame(view, camera, layer);
            view.popState();
        }
    }

    @Override
    public final synchronized void setListener(GlContext view, Hint hint) {
        // The viewport is stored as well as forwarded, so items added after this call also receive
        // it through addItem.
        currentView = view;
        viewport = hint;
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Renderable item = (Renderable) iterator.next();
            item.onViewportChanged(currentView, viewport);
        }
    }

    @Override
    public final synchronized void setEnabled(boolean visible) {
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Renderable item = (Renderable) iterator.next();
            item.setVisible(visible);
        }
    }

    @Override
    public final boolean isVisible() {
        synchronized (this) {
            // Returns true only when every item reports ready, and also when the list is empty;
            // the first item that is not ready ends the loop.
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Renderable renderable = (Renderable) iterator.next();
                if (renderable.isReady()) {
                    continue;
                }
                return false;
            }

            return true;
        }
    }

    @Override
    public final synchronized boolean onTap(float vX, float vY, Point2 position, MapProjection camera) {
        // No item consumes the event; only a snapshot of the items is walked.
        for (Object item : Lists.newArrayList(items)) {
        }
        return false;
    }

    @Override
    public final synchronized boolean onUpdate(MapProjection mapProjection, GlContext currentCamera) {
        // Calls each item's draw with the projection in z order. The result is always true,
        // whatever the items do.
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Renderable predraw = (Renderable) iterator.next();
            predraw.draw(mapProjection, currentCamera);
        }
        return true;
    }

    final void requestRedraw() {
        host.invalidate(false, false);
    }

    @Override
    public final synchronized void onResume() {
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Renderable item = (Renderable) iterator.next();
            item.onRefresh();
        }
    }

    /**
     * This method is not synchronized itself. The callers shown, addItem and the overlays' z-index
     * updates, hold the manager's lock while calling it.
     */
    final void sortItems() {
        Collections.sort(items, zIndexOrder);
        requestRedraw();
    }
}
