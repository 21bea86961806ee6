package com.google.maps.api.android.lib6.gmm6.overlay;

import com.android.cts.gms.maps.model.LatLngBounds;
import com.google.maps.api.android.lib6.bitmaps.MarkerHandle;
import com.google.maps.api.android.lib6.bitmaps.MarkerOptions2;
import com.google.maps.api.android.lib6.gmm6.camera.Hint;
import com.google.maps.api.android.lib6.gmm6.camera.MatrixUtils;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.gl.Texture;
import com.google.maps.api.android.lib6.gmm6.buffers.IntTexCoordBuffer;
import com.google.maps.api.android.lib6.gmm6.o.c.a.IntVertexBuffer;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.BoundingBox;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.Registry;

import javax.microedition.khronos.opengles.GL10;

/**
 * Renders a model as a textured quad over its bounds.
 */
public final class AccuracyCircleOverlay implements MarkerHandle, Renderable {

  /**
   * The model this overlay is representing
   */
  private final MarkerOptions2 model;

  /**
   * The host used to add and remove this overlay
   */
  private final RenderableManager host;

  /**
   * Texture of the overlay image.
   */
  private Texture texture;
  
  
  private Registry cameraState;

  /**
   * The VertexArray containing the corners of the quad.
   */
  private IntVertexBuffer quad;

  /**
   * The texture coordinate buffer
   */
  private IntTexCoordBuffer vertexBuffer;
  
  private Point2 pixelCenter = new Point2();

  private float heading;

  public AccuracyCircleOverlay(RenderableManager host,
      MarkerOptions2 model) {
    this.host = host;
    this.model = model;
    // All bits set, so the center, quad, bounds, texture and z-index are all built on
    // construction.
    applyFlags(-1);
  }

  /**
   * Frees the texture associated with the overlay image.
   */
  private void releaseTexture() {
    if (texture != null) {
      texture.release();
      texture = null;
    }
  }

  @Override
  public void onAttach() {
    synchronized (host) {
      host.addItem(this);
    }
    host.requestRedraw();
  }

  @Override
  public synchronized void applyFlags(int flags) {
    if ((flags & 0x10) != 0) {
      final LatLngBounds bounds = model.bounds;
      // When the bounds cross the antimeridian, shift the north-east
      // corner by 2^30 so that it lies east of the south-west corner.
      final Point2 northEast;
      if (bounds.northeast.longitude < bounds.southwest.longitude) {
        northEast = CoordinateConverter.toPoint(bounds.northeast).add(
            new Point2(1073741824, 0));
      } else {
        northEast = CoordinateConverter.toPoint(bounds.northeast);
      }
      final Point2 southWest = CoordinateConverter.toPoint(bounds.southwest);
      double anchorU = model.getAnchorU();
      double anchorV = model.getAnchorV();
      // Interpolates between the corners by the anchor, e.g. anchorU 0.5 gives the midpoint in x.
      int centerX = (int)(anchorU * northEast.x + (1.0 - anchorU) * southWest.x);
      int centerY = (int)(southWest.y * anchorV + (1.0 - anchorV) * northEast.y);
      this.pixelCenter = new Point2(centerX, centerY);
    }
      
    // Mask 0x17 covers bits 1, 2, 4 and 0x10, so a change of bounds also rebuilds the quad.
    if ((flags & 0x17) != 0) {
      quad = new IntVertexBuffer(4);
      // The quad is a unit square shifted by the anchor, e.g. anchors 0.5 and 0.5 give corners
      // from -0.5 to 0.5.
      quad.a(-model.getAnchorU(), model.getAnchorV(), 0.0F);
      quad.a(-model.getAnchorU(), model.getAnchorV() - 1.0F, 0.0F);
      quad.a(1.0F - model.getAnchorU(), model.getAnchorV(), 0.0F);
      quad.a(1.0F - model.getAnchorU(), model.getAnchorV() - 1.0F, 0.0F);

      // cache the area which must be in view for the overlay to be drawn
      Registry boundingBox = CoordinateConverter.toBounds(model.bounds);
      if (model.getBearing() == 0.0F) {
        cameraState = boundingBox;
      } else {
        // A rotated image fits inside a square whose half-side is the diagonal of the bounds
        // around the center, whatever the bearing.
        double rA = Math.hypot(boundingBox.box.getWidth(), boundingBox.box.getHeight());
        Point2 r = new Point2((int)rA, (int)rA);
        Point2 cornerA = pixelCenter.subtract(r); 
        Point2 cornerB = pixelCenter.add(r); 
        Registry square = Registry.fromBounds(new BoundingBox(cornerA, cornerB));
        cameraState = square;
      }
    }

    if ((flags & 4) != 0) {
      releaseTexture();
      vertexBuffer = null;
    }

    if ((flags & 8) != 0) {
      synchronized (host) {
        // The z-index is stored under the host lock so that reorder sees the new value.
        heading = model.zIndex;
        host.sortItems();
      }
    }
    host.requestRedraw();
  }

  @Override
  public void draw(MapProjection projection, GlContext gl) {
  }

  @Override
  public synchronized void drawFrame(GlContext t,
      MapProjection b, RenderPass renderPass) {
    synchronized (model) {
      if (!model.isVisible()) {
        return;
      }

      // Skip drawing when the bounds are out of view.
      if (!(BoundingBox.fromPoints(b.computeVisibleRegion(0, 0, 0, 0).corners).intersects(cameraState.box)
          || cameraState.box.getMin().x > cameraState.box.getMax().x)) {
        return;
      }

      final GL10 gl = t.gl;

      // Upload the quad to the graphics system.
      quad.bind(t);
      // Enable texturing.
      t.enableTextures();
      // Try to upload the texture if necessary.
      if (texture == null) {
        // Created lazily on the GL thread; releaseTexture nulls it so the next frame uploads it
        // again.
        texture = new Texture(t);
        texture.linearFilter = true;
        texture.clampToEdge = true;
        texture.upload(model.getImage().bitmap);
      }
      if (vertexBuffer == null) {
        // Texture coordinates reach maxU and maxV rather than 1, since the uploaded texture may be
        // larger than the bitmap.
        vertexBuffer = new IntTexCoordBuffer(4 * 2);
        float width = texture.maxU;
        float height = texture.maxV;
        vertexBuffer.putTexCoord(0.0F, 0.0F);
        vertexBuffer.putTexCoord(0.0F, height);
        vertexBuffer.putTexCoord(width, 0.0F);
        vertexBuffer.putTexCoord(width, height);
      }

      // This blend mode expects premultiplied color, so all four channels are scaled by the same
      // factor below.
      gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
      // Modulate the texture by the current color.
      gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE,
            GL10.GL_MODULATE);
      // Transparency multiplier
      float transp = model.getTransparency();
      // Transparency 0.25 gives 0.75 on every channel.
      gl.glColor4f(1.0F - transp, 1.0F - transp, 1.0F - transp, 1.0F - transp);
      // Save the context.
      gl.glPushMatrix();
      // Apply the map projection matrix.
      MatrixUtils.transform(t, b, pixelCenter, 1.0F);
      // Rotate by the bearing.
      gl.glRotatef(model.getBearing(), 0.0F, 0.0F, -1.0F);
      // Scale to size
      Registry boundingBox = CoordinateConverter.toBounds(model.bounds);
      // Scales the unit quad up to the size of the bounds, after rotation about the center.
      gl.glScalef(boundingBox.box.getWidth(), boundingBox.box.getHeight(), 1.0F);
      // Draw the quad.
      vertexBuffer.bind(t);
      texture.bind(gl);
      gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
      // Restore the context.
      gl.glPopMatrix();
    }
  }

  @Override
  public void setVisible(boolean visible) {
  }

  @Override
  public synchronized void onFrameReady() {
    // The texture is dropped here and rebuilt on the next draw.
    releaseTexture();
  }

  @Override
  public void onChanged(int reason) {
  }

  @Override
  public void onRefresh() {
  }

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public synchronized void onRemoved() {
    releaseTexture();
  }

  @Override
  public String getId() {
    return model.getId();
  }

  @Override
  public float getZIndex() {
    return heading;
  }

  @Override
  public void onViewportChanged(GlContext gl, Hint hint) {
  }
}
