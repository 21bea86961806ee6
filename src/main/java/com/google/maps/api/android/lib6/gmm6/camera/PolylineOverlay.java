/*
 * Draws a polyline of fixed screen width as a triangle ribbon across the wrapping world. onUpdate
 * rebuilds the clipped segment list when the zoom or the visible region moves too far, then sets
 * needsRebuild. draw then refills the vertex, texture-coordinate and index buffers from those
 * segments and renders them in pass 0. Width and color can be changed from setters; they are read
 * under the object's lock, and a width change forces the buffers to be rebuilt.
 */
package com.google.maps.api.android.lib6.gmm6.camera;

import com.android.cts.gms.common.internal.Preconditions;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.StrokeBuilder;
import com.google.maps.api.android.lib6.gmm6.buffers.IntTexCoordBuffer;
import com.google.maps.api.android.lib6.gmm6.buffers.ShortIndexBuffer;
import com.google.maps.api.android.lib6.gmm6.geometry.BoundingBox;
import com.google.maps.api.android.lib6.gmm6.geometry.Clipper;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.Polyline;
import com.google.maps.api.android.lib6.gmm6.geometry.PolylineBuilder;
import com.google.maps.api.android.lib6.gmm6.o.c.a.IntVertexBuffer;
import com.google.maps.api.android.lib6.gmm6.tilecache3.TileStore;
import com.google.maps.api.android.lib6.model.ids.ImageType;
import com.google.util.collect.ListSizing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public final class PolylineOverlay extends OverlayBase {
	// Width of the world in map units.
	private static final int WORLD_SIZE = 1073741824;
	/**
	 * Shifts of one whole world east or west, used to clip and move copies of the line across the
	 * wrap.
	 */
	private static final Point2 EAST_WRAP = new Point2(WORLD_SIZE, 0);
	private static final Point2 WEST_WRAP = new Point2(-WORLD_SIZE, 0);
	private final Polyline baseLine;
	private final int bufferId;
	/**
	 * Set by setWidth and onUpdate, and cleared by needsUpdate, so the next draw refills the GL
	 * buffers even if the scale has barely changed.
	 */
	private boolean needsRebuild;
	private Polyline detailedLine;
	private Polyline coarseLine;
	private BoundingBox bounds;
	private final List segments;
	private float prevScale;
	/**
	 * Pixel scale at the last buffer fill; it starts at 0, so the first needsUpdate with a
	 * positive scale rebuilds.
	 */
	private float renderScale;
	private final IntVertexBuffer vertexBuffer;
	private final IntTexCoordBuffer indexBuffer;
	private final ShortIndexBuffer colorBuffer;
	private final ImageType texture;
	private float width;
	private int color;
	private boolean highPrecision;

	public PolylineOverlay(Polyline line, float width, int color) {
		this(line, width, color, false);
	}

	public PolylineOverlay(Polyline line, float width, int color, boolean highPrecision) {
		this.highPrecision = false;
		this.baseLine = line;
		this.width = width;
		this.color = color;
		this.segments = new ArrayList();
		this.texture = null;
		this.highPrecision = highPrecision;

		List lines = new ArrayList();
		lines.add(line);
		// Ribbon vertex count for the whole base line, used as the capacity of both per-vertex
		// buffers.
		this.bufferId = StrokeBuilder.countRibbonVertices(lines);
		this.vertexBuffer = new IntVertexBuffer(this.bufferId);
		this.indexBuffer = new IntTexCoordBuffer(this.bufferId);
		this.colorBuffer = new ShortIndexBuffer(StrokeBuilder.countCapTriangles(lines));
	}

	/**
	 * Returns true once for a pending needsRebuild flag; otherwise it returns true only when the
	 * scale has drifted more than 1.25 times from renderScale.
	 */
	private boolean needsUpdate(MapProjection projection) {
		boolean result = true;
		synchronized (this) {
			if (this.needsRebuild) {
				this.needsRebuild = false;
				return true;
			}
		}
		float scale = projection.pixelScale(projection.center);
		// With renderScale 2.0, a rebuild happens only above 2.5 or below 1.6.
		if (!(scale > this.renderScale * 1.25F) && !(scale < this.renderScale / 1.25F)) {
			result = false;
		}
		return result;
	}

	private void rebuildSegments(MapProjection projection) {
		this.segments.clear();

		float zoom = projection.zoom;
		Polyline line;
		// Above zoom 10 the full line is used; at zoom 10 or below the two pre-simplified copies
		// are made once, and the coarse one is used at zoom 6 or below.
		if (zoom > 10.0F) {
			line = this.baseLine;
		} else {
			if (this.detailedLine == null) {
				this.detailedLine = this.baseLine.simplify((float) ZoneLayer.scaleForLevel(10, highPrecision));
				this.coarseLine = this.detailedLine.simplify((float) ZoneLayer.scaleForLevel(6, highPrecision));
			}
			line = zoom > 6.0F ? this.detailedLine : this.coarseLine;
		}

		BoundingBox box = BoundingBox.fromPoints(projection.computeVisibleRegion(0, 0, 0, 0).corners);
		int boxWidth = box.getWidth();
		int boxHeight = box.getHeight();

		Point2 bMin;
		Point2 bMax;
		// When the view spans more than a ninth of the world, the bounds become a band one world
		// wide around the view centre and cover the full y range.
		if ((boxWidth > WORLD_SIZE / 9) || (boxHeight > WORLD_SIZE / 9)) {
			bMin = new Point2(box.getCenter().x - WORLD_SIZE / 2, -WORLD_SIZE);
			bMax = new Point2(box.getCenter().x + WORLD_SIZE / 2 - 1, WORLD_SIZE - 1);
		} else {
			// Otherwise the view box grows by four times its own size on each side, so small pans
			// stay inside the bounds.
			Point2 margin = new Point2(boxWidth * 4, boxHeight * 4);
			bMin = box.getMin().subtract(margin);
			bMax = box.getMax().add(margin);
		}

		this.bounds = new BoundingBox(bMin, bMax);
		List clipParts = new ArrayList();
		// Simplifies with the tolerance for the next zoom level up; coordinates are stored three
		// ints per vertex, hence length / 3.
		Polyline simp = line.simplify((float) ZoneLayer.scaleForLevel((int) projection.zoom + 1, highPrecision));
		List parts;
		// A line with fewer than two vertices cannot cross the wrap, so it is kept as a single
		// part.
		if (simp.coords.length / 3 < 2) {
			Polyline[] single = { simp };
			Preconditions.checkNotNull(single);
			int capacity = ListSizing.computeArrayListCapacity(1);
			parts = new ArrayList(capacity);
			Collections.addAll(parts, single);
		} else {
			// Split the line wherever the shorter way between two vertices crosses the antimeridian.
			parts = new ArrayList();
			PolylineBuilder builder = new PolylineBuilder(simp.coords.length / 3);
			Point2 prev = simp.vertex(0);
			builder.addPoint(prev);
			Point2 cur = new Point2();

			for (int i = 1; i < simp.coords.length / 3; i++) {
				simp.readVertex(i, cur);
				int dist2;
				int dist1;
				// Moving west: if going the other way round the world is shorter, the edge crosses
				// x = 536870912. For example, prev.x 500000000 and cur.x -500000000 give a direct
				// distance of 1000000000 and a wrapped distance of 73741824. dist1 then becomes
				// 36870912, so y is taken about halfway along.
				if (cur.x < prev.x) {
					dist1 = prev.x - cur.x;
					dist2 = cur.x - prev.x + WORLD_SIZE;
					if (dist2 < dist1) {
						dist1 = 536870912 - prev.x;
						int fx = (int) Math.round((double) (cur.y - prev.y) * dist1 / dist2) + prev.y;
						builder.addPoint(new Point2(536870911, fx));
						parts.add(builder.build());
						// Ends the current part at the east edge and starts a fresh one at the
						// west edge with the same y.
						builder.count = 0;
						builder.addPoint(new Point2(-536870912, fx));
					}
				} else if (cur.x > prev.x) {
					// Mirror case for moving east, crossing the west edge at -536870912.
					dist1 = cur.x - prev.x;
					dist2 = prev.x - cur.x + WORLD_SIZE;
					if (dist2 < dist1) {
						dist1 = prev.x + 536870912;
						int fx = (int) Math.round((double) (cur.y - prev.y) * dist1 / dist2) + prev.y;
						builder.addPoint(new Point2(-536870912, fx));
						parts.add(builder.build());
						builder.count = 0;
						builder.addPoint(new Point2(536870911, fx));
					}
				}
				builder.addPoint(cur);
				prev.set(cur);
			}

			Polyline p = builder.build();
			// The last part is kept only if it has at least two vertices.
			if (p.coords.length / 3 >= 2) {
				parts.add(p);
			}
		}
		Iterator localIterator = parts.iterator();

		while (localIterator.hasNext()) {
			Polyline simp2 = (Polyline) localIterator.next();
			// Each part is clipped three times: to the bounds, and to the bounds shifted a world
			// east and west. Pieces from the shifted clips are moved back by the opposite shift,
			// so copies near the wrap land inside the bounds.
			Clipper clipper = new Clipper(this.bounds);
			clipper.clip(simp2, clipParts);
			this.segments.addAll(clipParts);
			clipParts.clear();

			BoundingBox eastBounds = new BoundingBox(bMin.add(EAST_WRAP),
					bMax.add(EAST_WRAP));
			clipper = new Clipper(eastBounds);
			clipper.clip(simp2, clipParts);
			for (Polyline clipped : (List<Polyline>) clipParts) {
				this.segments.add(clipped.translate(WEST_WRAP));
			}
			clipParts.clear();

			BoundingBox westBounds = new BoundingBox(bMin.add(WEST_WRAP),
					bMax.add(WEST_WRAP));
			clipper = new Clipper(westBounds);
			clipper.clip(simp2, clipParts);
			for (Polyline clipped : (List<Polyline>) clipParts) {
				this.segments.add(clipped.translate(EAST_WRAP));
			}
			clipParts.clear();
		}
		// Scale at which the segments were built, compared by onUpdate against a factor of 2.
		this.prevScale = projection.pixelScale(projection.center);
	}

	public final synchronized void setWidth(float width) {
		this.width = width;
		this.needsRebuild = true;
	}

	@Override
	public final void prepare(GlContext context) {
		bind(context);
	}

	@Override
	public final void draw(GlContext context, MapProjection projection, RenderPass pass) {
		// Only the first render pass draws this overlay.
		if (pass.index != 0) {
			return;
		}

		if (this.bounds == null) {
			rebuildSegments(projection);
		}

		if (needsUpdate(projection)) {
			this.vertexBuffer.release(context);
			this.colorBuffer.release(context);
			this.indexBuffer.release(context);
			for (Polyline line : (List<Polyline>) this.segments) {
				Point2 bMin = this.bounds.getMin();
				int bWid = this.bounds.getWidth();
				float lineHalfWidth;
				synchronized (this) {
					// For example, density 2 and width 7 give a half width of 1, so the stroke is
					// built 8 units wide. Vertices are stored relative to the bounds minimum,
					// scaled by the bounds width.
					lineHalfWidth = projection.density * width * 0.5F / 7.0F;
				}
				float f = 8.0F * lineHalfWidth;
				StrokeBuilder.getInstance()
						.buildMiteredStroke(line, f, f, bMin, bWid, 0, 65536,
								this.vertexBuffer, this.colorBuffer, this.indexBuffer);
			}
			this.renderScale = projection.pixelScale(projection.center);
		}

		if (this.vertexBuffer.getVertexCount() > 0) {
			GL10 g = context.gl;
			g.glPushMatrix();
			GL10 gl = context.gl;
			RenderFlag maskFlag = null;
			// The mask is used only when a texture is set and the first segment has at least one
			// vertex.
			if ((this.texture != null) && (this.segments.size() != 0) && (((Polyline) this.segments.get(0)).coords.length / 3 != 0)) {
				maskFlag = TileStore.getInstance().getTileSet(this.texture, false, false);
			}
			if (maskFlag != null) {
				maskFlag.draw(context, projection, pass, ((Polyline) this.segments.get(0)).vertex(0));
			}

			// Maps the bounds-relative vertices back to screen space, matching the bMin and bWid
			// passed to the stroke builder.
			MatrixUtils.applyTile(context, projection, this.bounds
					.getMin(), this.bounds.getWidth());

			context.resetState();
			// Blending uses premultiplied alpha.
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
			gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
			// ARGB bytes widened to 16.16 fixed-point components
			int r = 0; int gr = 0; int b = 0; int a = 0;
			synchronized (this) {
				// Each colour byte is moved into bits 8 to 15, so 0xFF is about 1.0 in 16.16 fixed
				// point. For example, 0x80FF0000 gives a = 0x8000 (0.5) and r = 0xFF00.
				a = this.color >> 16 & 0xFF00;
				r = this.color >> 8 & 0xFF00;
				gr = this.color & 0xFF00;
				b = this.color << 8 & 0xFF00;
			}
			gl.glColor4x(r, gr, b, a);

			context.samplers.slots[24].bind(context.gl);
			this.vertexBuffer.bind(context);
			this.indexBuffer.bind(context);
			this.colorBuffer.draw(context, GL10.GL_TRIANGLES);
			// Resets the colour to opaque white, 1.0 in fixed point, so later draws are not
			// tinted.
			context.gl.glColor4x(
					65536, 65536, 65536, 65536);

			if (maskFlag != null) {
				maskFlag.postDraw(context, pass);
			}

			g.glPopMatrix();
		}
	}

	@Override
	public final boolean onUpdate(MapProjection projection, GlContext context) {
		boolean needsSegmentUpdate = false;
		if (this.bounds == null) {
			needsSegmentUpdate = true;
		} else {
			float scale = projection.pixelScale(projection.center);
			// Segments are rebuilt when the scale doubles or halves, or when the visible region
			// leaves the clipped bounds. Flagging needsRebuild makes the next draw refill the
			// buffers from the new segments.
			if ((scale > this.prevScale * 2.0F) || (scale < this.prevScale / 2.0F) ||
					(!this.bounds.containsShape(BoundingBox.fromPoints(projection.computeVisibleRegion(0, 0, 0, 0).corners)))) {
				needsSegmentUpdate = true;
			}
		}
		if (needsSegmentUpdate) {
			rebuildSegments(projection);
			synchronized (this) {
				this.needsRebuild = true;
			}
		}
		return true;
	}

	public final synchronized void setColor(int newColor) {
		this.color = newColor;
	}

	@Override
	public final void bind(GlContext context) {
		// Disposes all three GL buffers; prepare calls this.
		this.vertexBuffer.dispose(context);
		this.colorBuffer.dispose(context);
		this.indexBuffer.dispose(context);
	}

	@Override
	public final LayerType layerType() {
		return LayerType.UNUSED;
	}
}
