/*
 * Draws a location marker on the map: an icon sprite at the current position, an optional pulsing
 * shadow, an optional heading sprite, and a MerchantStore mesh when the render state's count is
 * positive. Callers feed it MapState through setState or updateLocation. setState copies the input
 * into the locked state field and gives it to a StateAnimator. Each draw pass copies state into
 * targetState, lets the animator apply to it, draws from the resulting renderState and asks the
 * scheduler for another frame within 200 ms. Styles are picked by heading, dimmed and flat flags,
 * and sprites are loaded per drawable id into a cache released on unbind or style change.
 */
package com.google.maps.api.android.lib6.gmm6.camera;

import android.content.res.Resources;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.google.maps.api.android.lib6.model.ids.ImageSource;
import com.google.maps.api.android.lib6.gmm6.animation.StateAnimator;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.gl.SpriteMesh;
import com.google.maps.api.android.lib6.gmm6.buffers.ByteVertexBuffer;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.camera.projection.OverlayInfo;
import com.google.maps.api.android.lib6.gmm6.model.MapState;
import com.google.maps.api.android.lib6.gmm6.geometry.LocationFix;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.tilecache3.TileSetCache;
import com.google.maps.api.android.lib6.gmm6.tilecache3.TileStore;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

public final class Viewport extends ClickableOverlay implements Attributes, OverlayGroup {
    /**
     * Set to 2.0 in the static block and used as the starting scale of the ring mesh.
     */
    private static final float defaultScale;
    private int drawCount;
    /**
     * Sprites keyed by drawable resource id; getOrCreateSprite fills it, and clearCache releases
     * each sprite and empties it.
     */
    private final Map markerCache = Maps.newHashMap();
    /**
     * Called through update(false, false) after each setState.
     */
    private volatile Hint listener;
    private final int iconSize;
    /**
     * Icon scale by zoom, recomputed in onUpdate: 0.8 below zoom 10, 1.0 from zoom 14 and linear
     * in between.
     */
    private float zoomFactor;
    /**
     * Created on the first draw with a positive count, with its scale set to defaultScale.
     */
    private MerchantStore accuracyRing;
    private volatile ImageSource iconSource;
    private boolean enabled = false;
    /**
     * Immutable style list that findStyle scans in order; the first match wins.
     */
    private List styles;
    /**
     * Icon size the projection scales from; normalScale and rotatedScale are the half-extent
     * factors used by isVisibleIn.
     */
    public float baseSize;
    public float normalScale;
    public float rotatedScale;
    /** The accuracy circle's radius in pixels and its fill and outline opacity (0 to 1). */
    public float radius;
    public float fillOpacity;
    public float strokeOpacity;
    /**
     * Set when validity, icon source or the flat flag changes, and on unbind; ensureNode clears it
     * when it rebuilds the node list.
     */
    private volatile boolean dirty = true;
    private final Point2 bounds = new Point2();
    /**
     * state holds the latest input, targetState is scratch space for the animator, and renderState
     * is what the last draw pass used.
     */
    private final MapState state = new MapState();
    private final MapState targetState = new MapState();
    private final MapState renderState = new MapState();
    /**
     * Given each valid state as targets, and replaced by a new StateAnimator when the state
     * becomes invalid.
     */
    private StateAnimator tileCache;
    private final boolean available;
    private final Resources resources;
    private static ByteVertexBuffer bufferPool;

    public Viewport(Resources resources, OverlayContext context, boolean isValid) {
        super(context);
        this.resources = resources;
        this.available = true;
        // Two styles, built with the enabled flag true and then false, each with its own sprite
        // and the same two colors; findStyle returns the first whose filters fit, so their order
        // matters.
        BlockTransform[] styles = new BlockTransform[2];
        Status2 enabledStatus = new Status2().withEnabled(true);
        enabledStatus.enabled = true;
        styles[0] = enabledStatus.withSprite(com.android.cts.gms.maps.R.drawable.location_icon_enabled).withColors(resources.getColor(com.android.cts.gms.maps.R.color.accuracy_primary), resources.getColor(com.android.cts.gms.maps.R.color.accuracy_secondary)).build();
        Status2 disabledStatus = new Status2().withEnabled(false);
        disabledStatus.enabled = false;
        styles[1] = disabledStatus.withSprite(com.android.cts.gms.maps.R.drawable.location_icon_disabled).withColors(resources.getColor(com.android.cts.gms.maps.R.color.accuracy_primary), resources.getColor(com.android.cts.gms.maps.R.color.accuracy_secondary)).build();
        setStyles(styles);
        this.baseSize = 64.0f;
        this.normalScale = 0.5f;
        this.rotatedScale = 0.5f;
        this.iconSize = this.resources.getDimensionPixelSize(com.android.cts.gms.maps.R.dimen.location_icon_size);
        this.tileCache = new StateAnimator();
    }

    /**
     * Loads a sprite the first time a resource id is used and caches it; later calls with that id
     * return the same sprite until clearCache runs.
     */
    private synchronized SpriteMesh getOrCreateSprite(GlContext glContext, int resourceId) {
        SpriteMesh sprite = (SpriteMesh) this.markerCache.get(Integer.valueOf(resourceId));
        if (sprite == null) {
            sprite = new SpriteMesh(glContext);
            sprite.ready = true;
            sprite.load(this.resources, resourceId);
            this.markerCache.put(Integer.valueOf(resourceId), sprite);
        }
        return sprite;
    }

    /**
     * Returns null when no style fits; callers use the result directly, so the list needs a style
     * for each flag combination that occurs.
     */
    private synchronized com.google.maps.api.android.lib6.gmm6.camera.BlockTransform findStyle(boolean headingEnabled, boolean dimmed, boolean flat) {
        Iterator iterator = this.styles.iterator();
        BlockTransform style;
        while (iterator.hasNext()) {
            style = (BlockTransform) iterator.next();
            // a null filter matches either state
            if ((style.headingFilter == null || style.headingFilter.booleanValue() == headingEnabled)
                    && (style.dimmedFilter == null || style.dimmedFilter.booleanValue() == dimmed)
                    && (style.flatFilter == null || style.flatFilter.booleanValue() == flat)) {
                return style;
            }
        }
        style = null;
        return style;
    }

    /**
     * Replacing the styles releases every cached sprite, since they were loaded for the old
     * styles' resource ids.
     */
    private synchronized void setStyles(BlockTransform... blocks) {
        this.styles = ImmutableList.copyOf(blocks);
        clearCache();
    }

    /**
     * Draws from renderState in this order: the ring mesh, then, under a transform to the marker
     * position, the shadow, the heading sprite and the marker sprite, each as a four-vertex
     * triangle strip. Each temporary rotate, scale, translate and color change is undone after its
     * sprite, so later sprites start from the marker's transform.
     */
    private synchronized void drawOverlay(GlContext glContext, MapProjection projection, RenderPass pass) {
        //<editor-fold desc="Texture, color and transformation setup">

        if (this.renderState.count > 0) {
            Point2 previousPoint;
            if (this.accuracyRing == null) {
                this.accuracyRing = new MerchantStore();
                this.accuracyRing.scale = defaultScale;
            }

            MerchantStore store = this.accuracyRing;
            MapState mapState = this.renderState;
            // The mesh origin is the state's points when set, or else its position.
            previousPoint = com.google.common.base.MoreObjects.firstNonNull(mapState.points, mapState.position);
            // The mesh is rebuilt only when its origin object or vertex count changes, and the
            // origin is compared by reference. A count of 3 needs 6, so a store already holding 6
            // from the same points object is reused.
            int requiredCount = this.renderState.count * 2;
            if (previousPoint != store.origin || store.count != requiredCount) {
                store.origin = previousPoint;
                store.count = requiredCount;
                store.rebuild();
            }
            BlockTransform currentStyle = selectStyle();
            store.offsetX = currentStyle.offsetX;
            store.offsetY = currentStyle.offsetY;
            store.draw(glContext, projection, pass);
        }

        float mapScale = projection.pixelScale(this.renderState.position);
        // The projection scales baseSize at the position's pixel scale, and zoomFactor then
        // shrinks the result, by 0.8 below zoom 10.
        float iconScale = projection.scaleBetween(this.baseSize, mapScale) * this.zoomFactor;
        GL10 gl = glContext.gl;

        // transform to position
        MatrixUtils.transform(glContext, projection, this.renderState.position, iconScale);
        // Pending work is flushed and the texture and buffer state applied before the raw GL calls
        // below change blending and texture mode.
        glContext.flush();
        glContext.textureState.apply(glContext);
        glContext.bufferState.apply(glContext);
        BlockTransform currentStyle = selectStyle();

        boolean hasDistinctSelected = false;
        // A separate selected look exists only when altTexture differs from normalTexture.
        hasDistinctSelected = !(currentStyle.altTexture == currentStyle.normalTexture);

        // Premultiplied-alpha blending, with GL_REPLACE drawing texels unchanged; 65536 is 1.0 in
        // 16.16 fixed point, so the color is opaque white.
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
        gl.glColor4x(65536, 65536, 65536, 65536);
        //</editor-fold>

        if (currentStyle.shadowTexture != 0) {
            // MODULATE lets the color set below fade the enlarged shadow copy.
            gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
            getOrCreateSprite(glContext, currentStyle.shadowTexture).draw(gl);

            // Scale, fade and offset all grow with pulse: pulse 0.1 gives scale 2.0, alpha 0.7 and
            // an offset of (0.4, -0.4), and alpha reaches 0 at a pulse of one third.
            float pulsating= ((this.renderState.pulse * 10.0f) + 1.0f);
            //noinspection UnnecessaryLocalVariable
            float scale = pulsating;
            float alpha = 1.0f - (this.renderState.pulse * 3.0f);
            float sx = this.renderState.pulse * 4.0f;
            float sy = this.renderState.pulse * -4.0f;
            gl.glColor4f(alpha, alpha, alpha, alpha);
            gl.glTranslatef(sx, sy, 0.0f);
            gl.glScalef(scale, scale, scale);
            gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
            // Inverse factors in reverse order restore the marker transform without a push and
            // pop, then the color and texture mode go back to opaque REPLACE.
            gl.glScalef(1.0f / scale, 1.0f / scale, 1.0f / scale);
            gl.glTranslatef(-sx, -sy, 0.0f);
            gl.glColor4x(65536, 65536, 65536, 65536);
            gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
        }

        //<editor-fold desc="Marker transformation and style">
        if (this.renderState.pulse != 0.0f) {
            // A nonzero pulse lifts the marker along z by pulse times the position's z.
            gl.glTranslatef(0.0f, 0.0f, this.renderState.pulse * ((float) this.renderState.position.z));
        }

        if (this.renderState.headingEnabled && currentStyle.headingTexture != 0) {
            // The heading sprite is turned by the state's rotation and drawn at twice the size;
            // the rotation and scale are undone right after it.
            gl.glRotatef(-this.renderState.rotation, 0.0f, 0.0f, 1.0f);
            gl.glScalef(2.0f, 2.0f, 2.0f);
            getOrCreateSprite(glContext, currentStyle.headingTexture).draw(gl);
            gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
            gl.glScalef(0.5f, 0.5f, 0.5f);
            gl.glRotatef(this.renderState.rotation, 0.0f, 0.0f, 1.0f);
        }

        // A style that follows bearing turns the icon by the state's rotation; otherwise the icon
        // is turned against the map bearing and tilted by the camera tilt.
        if (selectStyle().followsBearing) {
            gl.glRotatef(-this.renderState.rotation, 0.0f, 0.0f, 1.0f);
        } else {
            gl.glRotatef(-projection.bearing, 0.0f, 0.0f, 1.0f);
            gl.glRotatef(projection.tilt, 1.0f, 0.0f, 0.0f);
        }

        // The alt texture is shown only when it is distinct and the animation progress is exactly
        // 1.0.
        if (hasDistinctSelected && this.renderState.progress == 1.0f) {
            getOrCreateSprite(glContext, currentStyle.altTexture).draw(gl);
        } else {
            getOrCreateSprite(glContext, currentStyle.normalTexture).draw(gl);
        }

        // Four vertices form the sprite quad.
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        //</editor-fold>
    }

    /**
     * Calls release on each cached sprite, then empties the cache.
     */
    private synchronized void clearCache() {
        for (SpriteMesh sprite : (Collection<SpriteMesh>) this.markerCache.values()) {
            sprite.release();
        }
        this.markerCache.clear();
    }

    private synchronized MapState getState() {
        return state;
    }

    /**
     * Reads the three flags under the lock and matches outside it, since findStyle takes the lock
     * itself; the local named enabled carries the dimmed flag.
     */
    private com.google.maps.api.android.lib6.gmm6.camera.BlockTransform selectStyle() {
        boolean headingEnabled;
        boolean flat;
        boolean enabled;
        synchronized (this) {
            MapState state = getState();
            headingEnabled = state.headingEnabled;
            flat = state.flat;
            enabled = state.dimmed;
        }
        return findStyle(headingEnabled, enabled, flat);
    }

    @Override
    public final int screenDistanceSquared(float screenX, float screenY, MapProjection projection) {
        synchronized (this) {
            if (state.isValid()) {
                int[] screenPos = projection.toScreen(state.position);
                float dx = screenX - screenPos[0];
                float dx2 = (screenX - screenPos[0]) * dx;
                float dy = screenY - screenPos[1];
                return (int) (dx2 + ((screenY - screenPos[1]) * dy));
            }
            return Integer.MAX_VALUE;
        }
    }

    public final void setState(MapState mapState) {
        synchronized (this) {
            // Only a change of validity, icon or flat flag marks the node list dirty; other fields
            // are copied without a rebuild.
            if (state.isValid() != mapState.isValid() || !com.google.common.base.Objects.equal(state.icon, mapState.icon) || state.flat != mapState.flat) {
                this.dirty = true;
            }
            state.copyFrom(mapState);
            if (state.isValid()) {
                tileCache.updateTargets(state);
            } else {
                tileCache = new StateAnimator();
            }

            // The listener field is volatile, so a listener set from another thread is seen here.
            if (listener != null) {
                listener.update(false, false);
            }
        }
    }

    /**
     * Shows a location fix: the marker moves to its place, and turns with its bearing when it has
     * one.
     */
    public final void updateLocation(LocationFix fix) {
        // Copies the current state under the lock, then edits the copy outside it, keeping its
        // scale and alpha; setState takes the lock again.
        MapState next = new MapState();
        synchronized (this) {
            next.copyFrom(state);
        }
        next.setState(fix.position, next.scale, next.alpha);
        next.headingEnabled = fix.hasBearing;
        next.rotation = fix.bearing;
        setState(next);
    }

    @Override
    public final void unbind(GlContext glContext) {
        // After the GL context goes away, cached sprites are dropped and dirty is set so that
        // ensureNode rebuilds the node list.
        clearCache();
        this.dirty = true;
    }

    @Override
    public final void draw(GlContext glContext, MapProjection projection, RenderPass pass) {
        // Draws only in passes of level 0 or below, and only while the state is valid.
        if (pass.level <= 0 && state.isValid()) {
            synchronized (this) {
                this.drawCount = 0;
                // The animator sets only position, scale, alpha and pulse; the rest comes from state.
                targetState.copyFrom(state);
                // When applyTo returns true and the result is valid, that result is drawn and a
                // redraw is requested within 200 ms of this frame; otherwise the plain state is
                // drawn with no request.
                if (tileCache.applyTo(targetState) && targetState.isValid()) {
                    renderState.copyFrom(targetState);
                    long deadline = glContext.frameTime + 200L;
                    // A zero deadline means none is set yet; otherwise the earlier one is kept, so
                    // frameTime + 50 stays while frameTime + 500 drops to frameTime + 200.
                    if (glContext.redrawDeadline == 0L) {
                        glContext.redrawDeadline = deadline;
                    } else {
                        glContext.redrawDeadline = Math.min(glContext.redrawDeadline, deadline);
                    }
                    RenderScheduler scheduler = glContext.scheduler;
                    long redrawDeadline = glContext.redrawDeadline;
                    // The callback is read under the scheduler's own lock, and with no callback
                    // the request is dropped.
                    synchronized (scheduler) {
                        if (scheduler.callback != null) {
                            scheduler.callback.requestRenderBy(redrawDeadline);
                        }
                    }
                } else {
                    renderState.copyFrom(state);
                }
                if (!renderState.isValid()) {
                    return;
                }
            }
            GL10 gl = glContext.gl;
            // Push and pop bracket the flag's and the overlay's transforms, so the matrix is left
            // as it was found.
            gl.glPushMatrix();
            RenderFlag flag = null;
            // With an icon source set, the pass's detail for its image type, if there is one,
            // draws first and gets postDraw after the overlay.
            if (iconSource != null) {
                flag = pass.details.getDetail(iconSource.imageType);
                if (flag != null) {
                    flag.draw(glContext, projection, pass, renderState.position);
                }
            }
            drawOverlay(glContext, projection, pass);
            if (flag != null) {
                flag.postDraw(glContext, pass);
            }
            gl.glPopMatrix();
        }
    }

    @Override
    public final void setListener(GlContext glContext, Hint listener) {
        this.listener = listener;
    }

    @Override
    public final void collectHits(List collector, float x, float y, MapProjection projection, int hitThreshold) {
        if (available) {
            int distance = screenDistanceSquared(x, y, projection);
            // The threshold is compared with a squared distance, so it acts as a squared pixel
            // radius.
            if (distance < hitThreshold) {
                collector.add(new OverlayHit(this, this, distance));
            }
        }
    }

    @Override
    public final boolean isVisibleIn(MapProjection projection) {
        boolean visible;
        Point2 pos = getPosition();
        if (pos == null) {
            visible = false;
        } else {
            float halfSize;
            int[] screenPos = projection.toScreen(pos);
            BlockTransform currentStyle = selectStyle();
            if (currentStyle.followsBearing) {
                halfSize = rotatedScale;
            } else {
                halfSize = normalScale;
            }
            int half = (int) Math.ceil((double) (halfSize * (this.baseSize * this.zoomFactor)));
            visible = screenPos[0] - half < projection.width && screenPos[0] + half >= 0 && screenPos[1] - half < projection.height && screenPos[1] + half >= 0;
        }
        return visible;
    }

    @Override
    public final boolean onUpdate(MapProjection projection, GlContext glContext) {
        Point2 pos = getPosition();
        if (pos != null) {
            // Bounds use the zoomFactor from the previous call, because zoomFactor is updated only
            // below.
            OverlayContext.computeBounds(projection, pos, 0, Math.round(this.iconSize * this.zoomFactor), this.bounds);
        }
        float zoom = projection.zoom;
        // Zoom 12 gives about 0.05 × 2 + 0.8 = 0.9, and the ramp reaches 1.0 at zoom 14.
        float f = zoom >= 14.0f ? 1.0f : zoom < 10.0f ? 0.8f : (0.049999997f * (zoom - 10.0f)) + 0.8f;
        this.zoomFactor = f;
        return true;
    }

    @Override
    public final boolean ensureNode(List list) {
        boolean updated = false;
        if (this.dirty) {
            this.dirty = false;
            this.iconSource = getIconSource();
            TileSetCache nullTileCache = null;
            if (this.iconSource != null) {
                nullTileCache = TileStore.getInstance().getTileSet(this.iconSource.imageType, false, false);
            }
            list.clear();
            if (this.iconSource == null || nullTileCache == null) {
                updated = super.ensureNode(list);
            } else {
                list.add(createItem(Priority.DEFAULT, nullTileCache));
                updated = true;
            }
        }
        return updated;
    }

    @Override
    public final synchronized Point2 getPosition() {
        return state.position;
    }

    @Override
    public final Point2 getBounds() {
        return this.bounds;
    }

    @Override
    public final int getDrawOrder(MapProjection projection) {
        return this.drawCount;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final LayerType layerType() {
        return LayerType.MY_LOCATION_OVERLAY_VECTORMAPS;
    }

    @Override
    public final synchronized ImageSource getIconSource() {
        return getState().icon;
    }

    @Override
    public final boolean isAvailable() {
        return this.available;
    }

    @Override
    public final Attributes getAttributes() {
        return this;
    }

    @Override
    public final OverlayInfo getOverlayInfo() {
        return null;
    }

    static {
        defaultScale = 2.0f;
        // Shared four-entry vertex buffer, filled once when the class loads.
        bufferPool = new ByteVertexBuffer(4);
        bufferPool.fillIntsRotated(1931574222, 4);
    }
}
