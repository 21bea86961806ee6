/*
 * Draws a filled zone bounded by an outline plus further polylines, each shape's line drawn by its
 * own PolylineOverlay child. onUpdate, or the first fill draw, calls rebuildTiles, which picks the
 * shapes near the view, simplifies them for the zoom and starts a ZoneLoader thread; that thread
 * triangulates them into tileSet and sets ready. A later draw sees ready, or a changed overlap or
 * scale, in shouldRebuild and copies the mesh into new buffers, once per world offset where the
 * view meets the outline's bounds. lock guards the shape lists, tileSet, ready, updating and
 * listener; renderLock guards colorIndex and needsRebuild.
 */
package com.google.maps.api.android.lib6.gmm6.camera;

import android.graphics.Color;

import com.google.maps.api.android.lib6.base.Logger;
import com.google.maps.api.android.lib6.gmm6.camera.gl.GlColor;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.buffers.ShortIndexBuffer;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.BoundingBox;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.Polyline;
import com.google.maps.api.android.lib6.gmm6.mesh.ClockSource;
import com.google.maps.api.android.lib6.gmm6.mesh.TileBuilder;
import com.google.maps.api.android.lib6.gmm6.o.c.a.IntVertexBuffer;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public final class ZoneLayer extends OverlayBase {
   private static final Point2 MIN_BOUND = new Point2(-(1 << 30), 0);
   private static final Point2 MAX_BOUND = new Point2(1 << 30, 0);
   public boolean needsRebuild;
   /**
    * Set by ZoneLoader when it publishes a new tileSet and cleared by shouldRebuild, which then
    * rebuilds the buffers once.
    */
   public boolean ready;
   private BoundingBox cachedBounds;
   /**
    * Pixel scale at the last simplification; rebuildTiles simplifies again when the scale has more
    * than doubled or halved.
    */
   private float lastScale;
   /**
    * scaleAtBuild and lastFlags hold the scale and overlap flags from the last buffer build, for
    * shouldRebuild to compare against.
    */
   private float scaleAtBuild;
   private byte lastFlags;
   private IntVertexBuffer vertexBuffer;
   private ShortIndexBuffer indexBuffer;
   private BoundingBox cachedArea;
   Hint listener;
   final List<Polyline> visibleTiles = new ArrayList<>();
   public final Object lock = new Object();
   public ClockSource tileSet = ClockSource.empty();
   boolean updating = false;
   public final Object renderLock = new Object();
   private boolean pending = false;
   private boolean initialized = false;
   final List<Polyline> tiles = new ArrayList<>();
   /**
    * Bounds of the outline alone; every overlap test uses it, not the other shapes.
    */
   private final BoundingBox baseBounds;
   private int zoomLevel;
   private int alphaLevel;
   private final List<PolylineOverlay> children;
   /**
    * Read as an ARGB colour: alpha 0 turns off the fill and its triangulation.
    */
   public int colorIndex;
   /** When the fill last turned clear (uptime ms), and whether that fade is still to be shown. */
   public long transitionStart;
   public boolean transitionPending;

   public ZoneLayer(Polyline outline, List others, int zoomLevel, int alphaLevel, int colorIndex) {
      int cell = outline.computeCenterCell();
      // Every shape is shifted using the outline's centre cell, so all of them share one frame.
      this.tiles.add(outline.shiftAntimeridian(cell));
      for(Object other : others) {
         this.tiles.add(((Polyline)other).shiftAntimeridian(cell));
      }

      this.baseBounds = this.tiles.get(0).getBounds();
      this.zoomLevel = zoomLevel;
      this.alphaLevel = alphaLevel;
      this.children = new ArrayList<>();
      for(Polyline tile : this.tiles) {
         this.children.add(new PolylineOverlay(tile, this.zoomLevel, this.alphaLevel, true));
      }

      this.colorIndex = colorIndex;
      this.initialized = true;
      this.tileSet = ClockSource.empty();
      // Logs 0 for a transparent fill and 1 otherwise.
      Logger.log(120, "t", String.valueOf(isTransparent(colorIndex) ? 0 : 1));
   }

   // Bit 1: the bounds overlap the shape directly; bits 4 and 2: they overlap once shifted by MAX_BOUND forward or back.
   private static byte computeFlags(BoundingBox shapeBounds, BoundingBox viewBounds) {
      byte flags = 0;
      if(viewBounds.intersects(shapeBounds)) {
         flags = 1;
      }

      Point2 shift = MAX_BOUND;
      if(new BoundingBox(viewBounds.getMin().plus(shift), viewBounds.getMax().plus(shift)).intersects(shapeBounds)) {
         flags |= 4;
      }

      // E.g. a view that overlaps the shape directly and again when shifted forward yields 1 | 4 =
      // 5.
      return new BoundingBox(viewBounds.getMin().minus(shift), viewBounds.getMax().minus(shift)).intersects(shapeBounds)
            ? (byte)(flags | 2) : flags;
   }

   // Simplification tolerance for the given zoom level.
   static int scaleForLevel(int level, boolean initialized) {
      // The shift binds after the subtraction; with initialized true, as the constructor leaves
      // it, level 15 gives (1 << 15) / 256 / 2 = 64, and each level up halves the result.
      return !initialized ? (2 << 30 - level) / 256 : (1 << 30 - level) / 256 / 2;
   }

   private void rebuildTiles(MapProjection projection, boolean force) {
      boolean boundsChanged;
      // Keeps the current selection unless forced, nothing is selected yet, the outline's
      // in-or-out status differs between the cached and current bounds, or the pixel scale fell
      // below half of lastScale.
      if(!force && this.cachedBounds != null
            && (computeFlags(this.baseBounds, this.cachedBounds) == 0) == (computeFlags(this.baseBounds, boundsOf(projection)) == 0)
            && !(projection.pixelScale(projection.center) < this.lastScale / 2.0F)) {
         boundsChanged = false;
      } else {
         boundsChanged = true;
      }

      if(boundsChanged) {
         BoundingBox bounds = boundsOf(projection);
         synchronized(this.lock) {
            this.visibleTiles.clear();
            // All or nothing: every shape is selected when the outline's bounds meet the view box
            // in any of the three positions, and none otherwise.
            if(computeFlags(this.baseBounds, bounds) != 0) {
               this.visibleTiles.addAll(this.tiles);
            }

            this.cachedBounds = bounds;
         }
      }

      if(!boundsChanged) {
         float scale = projection.pixelScale(projection.center);
         // With the selection kept, only a scale that more than doubled goes on to simplify; e.g.
         // lastScale 8 continues above 16 and returns otherwise.
         if(!(scale > this.lastScale * 2.0F) && !(scale < this.lastScale / 2.0F)) {
            return;
         }
      }

      List<Polyline> simplified;
      synchronized(this.lock) {
         // Simplifies a copy outside the lock, then swaps it in; when the selection was kept, the
         // shapes simplified are the ones from the previous pass.
         simplified = new ArrayList<>(this.visibleTiles);
      }

      int tolerance = scaleForLevel((int)projection.zoom + 1, this.initialized);
      int count = simplified.size();

      for(int index = 0; index < count; ++index) {
         simplified.set(index, simplified.get(index).simplify((float)tolerance));
      }

      synchronized(this.lock) {
         this.visibleTiles.clear();
         this.visibleTiles.addAll(simplified);
      }

      this.lastScale = projection.pixelScale(projection.center);
      synchronized(this.lock) {
         // updating is set before the loader starts, so isVisible reports false until the loader
         // clears it.
         this.updating = true;
      }

      (new Thread(new ZoneLoader(this, (byte)0))).start();
   }

   private boolean shouldRebuild(MapProjection projection) {
      synchronized(this.lock) {
         // A finished triangulation is consumed exactly once here.
         if(this.ready) {
            this.ready = false;
            return true;
         }
      }

      float scale = projection.pixelScale(projection.center);
      boolean rebuild = true;
      // Otherwise rebuilds when the overlap flags changed or the scale moved more than 25% from
      // scaleAtBuild; e.g. scaleAtBuild 4 rebuilds above 5 or below 3.2. Both start at zero, so
      // the first call with a positive scale rebuilds.
      if(this.lastFlags == computeFlags(this.baseBounds, boundsOf(projection))
            && !(scale > this.scaleAtBuild * 1.25F) && !(scale < this.scaleAtBuild / 1.25F)) {
         rebuild = false;
      }

      return rebuild;
   }

   // Visible area grown by four times its size on each side, or a band one world wide when the area is too large.
   private static BoundingBox boundsOf(MapProjection projection) {
      BoundingBox area = BoundingBox.fromPoints(projection.computeVisibleRegion(0, 0, 0, 0).corners);
      int width = area.getWidth();
      int height = area.getHeight();
      Point2 min;
      Point2 max;
      // E.g. a 1000 by 500 area gets a 4000 by 2000 margin and becomes a 9000 by 4500 box; larger
      // areas use a fixed band 1073741824 wide centred on the area's x.
      if(width <= 119304647 && height <= 119304647) {
         Point2 margin = new Point2(width * 4, height * 4);
         min = area.getMin().minus(margin);
         max = area.getMax().plus(margin);
      } else {
         min = new Point2(area.getCenter().x - 536870912, -536870912);
         max = new Point2(area.getCenter().x + 536870912 - 1, 536870911);
      }

      return new BoundingBox(min, max);
   }

   public static boolean isTransparent(int color) {
      return Color.alpha(color) == 0;
   }

   private boolean isFillVisible() {
      synchronized(this.renderLock) {
         return !isTransparent(this.colorIndex);
      }
   }

   @Override
   public final void prepare(GlContext context) {
      this.bind(context);
   }

   @Override
   public final void draw(GlContext context, MapProjection projection, RenderPass pass) {
      // Only level 0 draws; on other levels the state is left untouched.
      if(pass.level == 0) {
         if(this.isFillVisible()) {
            boolean forceRebuild;
            // needsRebuild is cleared here only when no selection exists yet, because only then is
            // it passed to rebuildTiles.
            synchronized(this.renderLock) {
               forceRebuild = this.needsRebuild;
               if(this.cachedBounds == null) {
                  this.needsRebuild = false;
               }
            }

            if(this.cachedBounds == null) {
               this.rebuildTiles(projection, forceRebuild);
            }

            if(this.shouldRebuild(projection)) {
               BoundingBox bounds = boundsOf(projection);
               ClockSource mesh;
               synchronized(this.lock) {
                  mesh = this.tileSet;
               }

               // copies counts the set flags, from 0 to 3; each copy gets its own index block,
               // offset by vertexCount times its slot.
               byte flags = computeFlags(this.baseBounds, bounds);
               boolean overlapsDirect;
               if((flags & 1) != 0) {
                  overlapsDirect = true;
               } else {
                  overlapsDirect = false;
               }

               int copies;
               if(overlapsDirect) {
                  copies = 1;
               } else {
                  copies = 0;
               }

               boolean overlapsBehind;
               if((flags & 2) != 0) {
                  overlapsBehind = true;
               } else {
                  overlapsBehind = false;
               }

               if(overlapsBehind) {
                  ++copies;
               }

               boolean overlapsAhead;
               if((flags & 4) != 0) {
                  overlapsAhead = true;
               } else {
                  overlapsAhead = false;
               }

               if(overlapsAhead) {
                  ++copies;
               }

               int vertexCount = mesh.vertexCount();
               IntVertexBuffer vertices = new IntVertexBuffer(vertexCount * copies);
               ShortIndexBuffer indices = new ShortIndexBuffer(copies * (mesh.triangleCount() * 3));
               int copyIndex = 0;
               Point2 origin = bounds.getMin();
               int width = bounds.getWidth();
               // E.g. flags 5 give two copies: the direct one at index offset 0 and the forward
               // one, laid out from origin plus MAX_BOUND, at offset vertexCount.
               if(overlapsDirect) {
                  TileBuilder.addIndices(mesh, indices, 0);
                  TileBuilder.addVertices(mesh, vertices, origin, width);
                  copyIndex = 1;
               }

               if(overlapsBehind) {
                  TileBuilder.addIndices(mesh, indices, vertexCount * copyIndex);
                  TileBuilder.addVertices(mesh, vertices, origin.plus(MIN_BOUND), width);
                  ++copyIndex;
               }

               if(overlapsAhead) {
                  TileBuilder.addIndices(mesh, indices, copyIndex * vertexCount);
                  TileBuilder.addVertices(mesh, vertices, origin.plus(MAX_BOUND), width);
               }

               // cachedArea, scaleAtBuild and lastFlags record this build for applyTile and
               // shouldRebuild.
               this.vertexBuffer = vertices;
               this.indexBuffer = indices;
               this.cachedArea = new BoundingBox(bounds.getMin(), bounds.getMax());
               this.scaleAtBuild = projection.pixelScale(projection.center);
               this.lastFlags = flags;
            }

            GL10 gl = context.gl;
            gl.glPushMatrix();
            // No buffers exist until the first mesh has been copied in, so early frames draw only
            // the children.
            if(this.vertexBuffer != null && this.vertexBuffer.getVertexCount() > 0) {
               GL10 fillGl = context.gl;
               MatrixUtils.applyTile(context, projection, this.cachedArea.getMin(), this.cachedArea.getWidth());
               // This blend treats the fill colour as premultiplied by its alpha.
               fillGl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
               this.vertexBuffer.bind(context);
               synchronized(this.renderLock) {
                  // colorIndex is read under renderLock, the same lock isFillVisible uses.
                  GlColor.set(fillGl, this.colorIndex);
               }

               this.indexBuffer.draw(context, GL10.GL_TRIANGLES);
            }

            gl.glPopMatrix();
         }

         // Pops before the children and pushes once at the end, so the state depth on return
         // equals the depth on entry; each child draws inside its own push and pop.
         context.popState();
         synchronized(this.children) {
            for(PolylineOverlay child : this.children) {
               context.pushState();
               child.draw(context, projection, pass);
               context.popState();
            }
         }

         context.pushState();
      }

   }

   @Override
   public final void setListener(GlContext context, Hint listener) {
      // Held under lock because ZoneLoader reads listener under the same lock when it publishes a
      // mesh.
      synchronized(this.lock) {
         this.listener = listener;
      }
   }

   @Override
   public final boolean onUpdate(MapProjection projection, GlContext context) {
      // A transparent fill skips selection and triangulation but still updates the outlines.
      if(this.isFillVisible()) {
         boolean forceRebuild;
         synchronized(this.renderLock) {
            forceRebuild = this.needsRebuild;
            this.needsRebuild = false;
         }

         this.rebuildTiles(projection, forceRebuild);
      }

      synchronized(this.children) {
         for(PolylineOverlay child : this.children) {
            child.onUpdate(projection, context);
         }
      }

      return true;
   }

   @Override
   public final void bind(GlContext context) {
      if(this.vertexBuffer != null) {
         this.vertexBuffer.dispose(context);
         this.indexBuffer.dispose(context);
      }

   }

   public final void setAlphaLevel(int alphaLevel) {
      this.alphaLevel = alphaLevel;
      synchronized(this.children) {
         for(PolylineOverlay child : this.children) {
            // Each child receives the alpha level as its colour, just as setZoom passes the zoom
            // level as the line width.
            child.setColor(alphaLevel);
         }
      }
   }

   @Override
   public final LayerType layerType() {
      return LayerType.UNUSED;
   }

   public final void setZoom(int zoomLevel) {
      this.zoomLevel = zoomLevel;
      synchronized(this.children) {
         for(PolylineOverlay child : this.children) {
            child.setWidth((float)zoomLevel);
         }
      }
   }

   @Override
   public final boolean isVisible() {
      // Reports not visible while any child is not visible, while the loader runs, or while a
      // finished mesh waits to be copied into buffers.
      for(PolylineOverlay child : this.children) {
         if(!child.isVisible()) {
            return false;
         }
      }

      synchronized(this.lock) {
         return !this.updating && !this.ready;
      }
   }
}
