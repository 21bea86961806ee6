/*
 * Paints a view-filling colour that can differ per map mode. levelColors holds one colour per
 * MapMode index, and setColor writes the same value into every slot. On render levels at or below
 * zero, draw emits a four-vertex strip at depth -1 under an identity matrix with source-alpha
 * blending.
 */
package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.camera.gl.GlColor;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;

import java.util.Arrays;

import javax.microedition.khronos.opengles.GL10;

public class ClearColorLayer extends OverlayBase {
   /**
    * Sized MAX_INDEX + 1 so every pass.mode.index is a valid slot; slots start at 0, and a colour
    * of 0 skips drawing.
    */
   int[] levelColors = new int[MapMode.MAX_INDEX + 1];
   private LayerType layerType;

   public ClearColorLayer(LayerType layerType) {
      this.layerType = layerType;
   }

   @Override
   public final void draw(GlContext context, MapProjection projection, RenderPass pass) {
      int color = this.levelColors[pass.mode.index];
      if(pass.level <= 0 && color != 0) {
         GL10 gl = context.gl;
         gl.glPushMatrix();
         gl.glLoadIdentity();
         gl.glTranslatef(0.0F, 0.0F, -1.0F);
         gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
         GlColor.set(gl, color);
         context.hint.apply(context);
         gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
         gl.glPopMatrix();
      }

   }

   public void setColor(int color) {
      Arrays.fill(this.levelColors, color);
   }

   @Override
   public final LayerType layerType() {
      return this.layerType;
   }
}
