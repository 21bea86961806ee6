/*
 * Contract between RenderableManager and its overlays. The manager orders them by getZIndex, then
 * getId, and forwards its own calls to them: onUpdate to draw, draw to drawFrame, setListener to
 * onViewportChanged, and isVisible to isReady.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import com.google.maps.api.android.lib6.gmm6.camera.Hint;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;

interface Renderable {

    void draw(MapProjection camera, GlContext currentCamera);

    float getZIndex();

    void drawFrame(GlContext current, MapProjection camera, RenderPass pass);

    void onViewportChanged(GlContext current, Hint hint);

    void setVisible(boolean visible);

    void onFrameReady();

    void onChanged(int changes);

    void onRefresh();

    boolean isReady();

    void onRemoved();

    String getId();
}
