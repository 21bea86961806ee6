package com.google.maps.api.android.lib6.gmm6.overlay;

import android.content.res.Resources;

import com.google.maps.api.android.lib6.bitmaps.TileHandle;
import com.google.maps.api.android.lib6.bitmaps.TileOptions;
import com.google.maps.api.android.lib6.gmm6.camera.Hint;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A tile overlay among the map's shapes (RenderableManager.createTile): it keeps its place in the
 * z order, and removing it takes it off the map. The app's tiles are
 * fetched and drawn by the GL renderer, which is absent, so it draws nothing.
 */
final class TileOverlay implements TileHandle, Renderable {
    private final TileOptions options;
    private final RenderableManager manager;

    private TileOverlay(TileOptions options, RenderableManager manager) {
        this.options = options;
        this.manager = manager;
    }

    static TileOverlay create(TileOptions options, Resources resources, RenderableManager manager,
            ScheduledExecutorService executor) {
        return new TileOverlay(options, manager);
    }

    @Override
    public void remove() {
        synchronized (manager) {
            manager.removeItem(this);
        }
        manager.requestRedraw();
    }

    @Override
    public void draw(MapProjection camera, GlContext currentCamera) {
    }

    @Override
    public float getZIndex() {
        return options.getZIndex();
    }

    @Override
    public void drawFrame(GlContext current, MapProjection camera, RenderPass pass) {
    }

    @Override
    public void onViewportChanged(GlContext current, Hint hint) {
    }

    @Override
    public void setVisible(boolean visible) {
    }

    @Override
    public void onFrameReady() {
    }

    @Override
    public void onChanged(int changes) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onRemoved() {
    }

    @Override
    public String getId() {
        return options.getId();
    }
}
