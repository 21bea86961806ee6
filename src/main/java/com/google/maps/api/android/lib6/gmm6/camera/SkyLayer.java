/*
 * Draws a six-point strip standing above the far edge of a tilted map, shaded from the day or
 * night palette. onUpdate only sets dirty. The next draw, or one whose pass mode differs from the
 * cached mode, releases the old vertices and refills them only when the mode has a sky, the map is
 * tilted and the view reaches above the horizon pitch. Each draw whose b() is non-zero places the
 * stored corner with MatrixUtils.applyTile and draws the strip.
 */
package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.buffers.ByteVertexBuffer;
import com.google.maps.api.android.lib6.gmm6.o.c.a.IntVertexBuffer;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.TileLayout;

import javax.microedition.khronos.opengles.GL10;

public final class SkyLayer extends OverlayBase {
   /**
    * Tangents that turn the camera's distance to the focus point into the band height; TAN_TINY is
    * used in HYBRID mode and TAN_SMALL in every other mode.
    */
   private static final float TAN_SMALL = (float)Math.tan(0.08726646259971647D);
   private static final float TAN_TINY = (float)Math.tan(0.05235987755982989D);
   private Point2 focusPoint;
   private boolean dirty;
   private int zoomIndex = 1;
   private MapMode mode = MapMode.NONE;
   private final Point2 tmpStart = new Point2();
   private final Point2 tmpEnd = new Point2();
   private final IntVertexBuffer starVertices = new IntVertexBuffer(6);
   private final ByteVertexBuffer dayColors = new ByteVertexBuffer(6);
   private final ByteVertexBuffer nightColors;

   public SkyLayer() {
      int dayColor = packColor(MapController.colorsFor(MapMode.NORMAL));
      // The first two entries keep a zero low byte and the next four set it to 0xff, matching the
      // lower pair and the two upper pairs of the strip.
      this.dayColors.fillIntsBigEndian(dayColor, 2);
      this.dayColors.fillIntsBigEndian(dayColor | 0xff, 4);
      this.nightColors = new ByteVertexBuffer(6);
      int nightColor = packColor(MapController.colorsFor(MapMode.NIGHT));
      this.nightColors.fillIntsBigEndian(nightColor, 2);
      this.nightColors.fillIntsBigEndian(nightColor | 0xff, 4);
   }

   private static int packColor(int[] components) {
      // Keeps the high byte of each of the three components and stacks them as the top three
      // bytes, leaving the low byte zero; e.g. components 0x1200, 0x3400 and 0x5600 pack to
      // 0x12345600.
      return (components[0] & 0xff00) << 16 | (components[1] & 0xff00) << 8 | components[2] & 0xff00;
   }

   @Override
   public final void draw(GlContext context, MapProjection projection, RenderPass pass) {
      MapMode currentMode = pass.mode;
      boolean changed;
      if(!this.dirty && currentMode == this.mode) {
         changed = false;
      } else {
         this.mode = currentMode;
         this.dirty = false;
         changed = true;
      }

      if(changed) {
         MapMode passMode = pass.mode;
         this.starVertices.release(context);
         if(passMode != MapMode.NONE && passMode != MapMode.RASTER_ONLY && projection.tilt != 0.0F) {
            float horizon = MapProjection.clampPitch(projection.topPitch()) - (passMode == MapMode.HYBRID ? 3.0F : 5.0F);
            // E.g. outside HYBRID, a clamped top pitch of 62 gives a horizon of 57; tilt 45 with a
            // 30 field of view reaches 60, so the band is built, while tilt 40 reaches 55 and
            // leaves the buffer empty.
            if(!(projection.tilt + projection.fieldOfView * 0.5F <= horizon)) {
               int scale = (int)projection.eyeHeight();
               this.zoomIndex = scale;
               TileLayout layout = (TileLayout)projection.tileAt(horizon).layout;
               // corners[3] becomes the local origin: the first pair is that origin and corners[2]
               // expressed relative to it, and the truncated eye height serves both as zoomIndex
               // and as the top pair's z.
               this.focusPoint = layout.corners[3];
               this.tmpStart.set(0, 0);
               Point2.subtract(layout.corners[2], this.focusPoint, this.tmpEnd);
               this.starVertices.b(this.tmpStart, this.zoomIndex);
               this.starVertices.b(this.tmpEnd, this.zoomIndex);
               float distance = projection.distanceToPoint(this.focusPoint);
               // The height grows with distance, so the band covers roughly the same angle as seen
               // from the eye.
               int bandHeight = (int)((passMode == MapMode.HYBRID ? TAN_TINY : TAN_SMALL) * distance);
               this.tmpStart.z = bandHeight;
               this.tmpEnd.z = bandHeight;
               this.starVertices.b(this.tmpStart, this.zoomIndex);
               this.starVertices.b(this.tmpEnd, this.zoomIndex);
               this.tmpStart.z = scale;
               this.tmpEnd.z = scale;
               this.starVertices.b(this.tmpStart, this.zoomIndex);
               this.starVertices.b(this.tmpEnd, this.zoomIndex);
            }
         }
      }

      if(this.starVertices.b() != 0) {
         GL10 gl = context.gl;
         gl.glPushMatrix();
         MatrixUtils.applyTile(context, projection, this.focusPoint, this.zoomIndex);
         context.flush();
         // Flag 16 records that dithering is on, so glEnable runs only until some other code
         // clears that flag.
         if((context.flags & 16) == 0) {
            context.gl.glEnable(GL10.GL_DITHER);
            context.setFlag(16, true);
         }

         gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
         this.starVertices.bind(context);
         if(pass.mode == MapMode.NIGHT) {
            this.nightColors.bindColors(context);
         } else {
            this.dayColors.bindColors(context);
         }

         // Draws the six vertices as a strip.
         gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, this.starVertices.b());
         gl.glPopMatrix();
      }

   }

   @Override
   public final boolean onUpdate(MapProjection projection, GlContext context) {
      this.dirty = true;
      return true;
   }

   @Override
   public final LayerType layerType() {
      return LayerType.SKY;
   }
}
