/*
 * Places a text label along a polyline and draws it as textured quads that follow the path's
 * bends. create measures the text, simplifies the path and calls layoutPath, which tries placement
 * stages 0 to 5 in turn and cuts a label-length slice out of the path with slicePath, rejecting
 * slices with too many bends or a sharp turn; nextAnchor moves to the next stage and lays out
 * again. The first draw builds the glyph texture and one quad per slice segment, splitting the
 * text between segments at glyph boundaries. Later draws use the path's on-screen direction to
 * choose whether the text runs forward or reversed along the path. updatePlacement records the
 * camera bearing and tilt that getPlacementPriority reads, and bind drops the texture so the next
 * draw rebuilds everything.
 */
package com.google.maps.api.android.lib6.gmm6.label.anchor;

import android.util.FloatMath;

import com.google.maps.api.android.lib6.gmm6.animation.FadeTransition;
import com.google.maps.api.android.lib6.gmm6.camera.MapMode;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.ScratchPool;
import com.google.maps.api.android.lib6.gmm6.camera.TextMeasurer;
import com.google.maps.api.android.lib6.gmm6.camera.TextPaintParams;
import com.google.maps.api.android.lib6.gmm6.camera.gl.ColorUtil;
import com.google.maps.api.android.lib6.gmm6.camera.gl.Extra;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.gl.Texture;
import com.google.maps.api.android.lib6.gmm6.buffers.IntTexCoordBuffer;
import com.google.maps.api.android.lib6.gmm6.o.c.a.IntVboTexCoordBuffer;
import com.google.maps.api.android.lib6.gmm6.o.label.LabelSource;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Clipper;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature2;
import com.google.maps.api.android.lib6.gmm6.geometry.GeometryUtil;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.Polygon;
import com.google.maps.api.android.lib6.gmm6.geometry.Polygon2;
import com.google.maps.api.android.lib6.gmm6.geometry.Polyline;
import com.google.maps.api.android.lib6.gmm6.geometry.Style;
import com.google.maps.api.android.lib6.gmm6.geometry.StyledText;
import com.google.maps.api.android.lib6.gmm6.geometry.TextSpan;
import com.google.maps.api.android.lib6.gmm6.geometry.TextStyle;

import javax.microedition.khronos.opengles.GL10;

public final class PathTextLabel extends OverlayAnimation {
  /**
   * Weight added to the placement priority, scaled by the sine of the angle between the camera
   * bearing and startBearing, once the camera tilt reaches 30 degrees.
   */
  private final int pitchFactor;
  /**
   * Text width in world units (pixel width times meters per pixel at creation); each slice has
   * this length, and the later stages need the path to be a multiple of it.
   */
  private final float minPathLength;
  private Polyline layoutPath;
  /**
   * Meters per pixel at creation; converts pixel sizes into world units, and updatePlacement
   * compares the current value against it.
   */
  private final float lineScale;
  private final float textSize;
  private final float textOffset;
  private final TextPaintParams textStyle;
  private final float scaledWidth;
  private final String label;
  private final String key;
  /**
   * Camera tilt from the last updatePlacement call that found the label visible.
   */
  private float tilt;
  private final Polyline path;
  /**
   * False until draw has built glyphs and segments; bind clears it so they are rebuilt.
   */
  private boolean initialized;
  /**
   * True while the reversed buffer is in use; a single-segment label instead rotates its texture
   * 180 degrees.
   */
  private boolean flipped = false;
  private Texture glyphs;
  /**
   * Forward texture coordinates, two per vertex; built only when the slice has more than two
   * vertices.
   */
  private IntTexCoordBuffer indicesA;
  private IntTexCoordBuffer indicesB;
  // Reference to whichever of the above two indices is currently active (pointing the correct way).
  private IntTexCoordBuffer activeIndices;
  private Polygon outline;
  private int startBearing;
  private int bearing;
  /**
   * Placement stage 0 to 5; it stays at the stage that succeeded, so nextAnchor resumes after it.
   */
  private int stage;
  private FadeTransition colorHolder;
  private boolean sharpTurn;
  private LabelSegment[] segments;
  /**
   * Output array for p.toScreen; draw reads only indexes 0 and 1.
   */
  private final float[] corners = new float[8];
  private final TextMeasurer textMeasurer;

  public static PathTextLabel create(Feature2 feature, LabelSource levelLayer, StyledText text,
      Polyline origPath, int pitchFactor, boolean flat, float alignment, float textOffset,
      TextPaintParams textStyle, MapProjection p, TextMeasurer textMeasurer, boolean defaultHmo) {
    // Only paths with more than two vertices are simplified, with a tolerance of a fifth of the
    // text size in world units.
    float metersPerWorldPixel = p.getMetersPerPixel();
    Polyline path =
        origPath.coords.length / 3 > 2 ? origPath.simplify(alignment * metersPerWorldPixel * 0.2f)
            : origPath;
    Style style = feature.getStyle();
    // Uses the style of the first span whose flags pass TextSpan.isEmptyFlag, otherwise keeps the
    // feature's style.
    for (int i = 0; i < text.size(); i++) {
      if (TextSpan.isEmptyFlag(text.getSpan(i).flags)) {
        style = text.getSpan(i).style;
        break;
      }
    }
    String label = text.text;

    TextStyle labelStyle = style != null ? style.textStyle : null;
    textMeasurer.configure(textStyle, labelStyle);
    textMeasurer.paint.setTextSize(alignment);
    float width = textMeasurer.paint.measureText(label);

    // Rejects text that measures zero width, or whose width plus one pixel, converted by
    // toWorldLength, is longer than the whole path.
    float pixelLength =
        p.toWorldLength(1.0f + width, p.scratchB);
    if (width == 0.0f || pixelLength > path.getLength()) {
      return null;
    }
    PathTextLabel anchor =
        new PathTextLabel(feature, levelLayer, label, style, feature.getPriority(),
            pitchFactor, flat, metersPerWorldPixel, (int) p.camera.bearing, path, alignment,
            textOffset, textStyle, width, textMeasurer, defaultHmo);
    // As with the width check, no label exists unless some stage finds a slice.
    if (!anchor.layoutPath()) {
      return null;
    }
    return anchor;
  }

  private PathTextLabel(Feature2 feature, LabelSource levelLayer, String label,
      Style style, int priority, int pitchFactor, boolean flat, float metersPerWorldPixel,
      int targetBearing, Polyline origPath, float alignment, float textOffset,
      TextPaintParams textStyle, float width, TextMeasurer textMeasurer, boolean defaultHmo) {
    super(feature, levelLayer, style, -1.0f, -1.0f, priority, flat, defaultHmo);

    this.label = label;
    this.key = "L" + this.label;
    this.path = origPath;
    this.minPathLength = width * metersPerWorldPixel;
    this.pitchFactor = pitchFactor;
    this.lineScale = metersPerWorldPixel;
    this.textSize = alignment;
    this.textOffset = textOffset;
    this.textStyle = textStyle;
    this.textMeasurer = textMeasurer;
    initialized = false;
    this.bearing = targetBearing;
    stage = 0;
    this.scaledWidth = width * alignment;
  }

  /**
   * Tries stages from the current one upward; on success it sets layoutPath, outline and
   * startBearing, and returns true without advancing stage.
   */
  private boolean layoutPath() {
    while (stage < 6) {
      // Stages 2 and 3 need a path at least twice the label length, and stages 4 and 5 need three
      // times; failing this ends the search instead of trying the next stage.
      if ((stage > 1) && path.getLength() < minPathLength * 2) {
        return false;
      }
      if ((stage > 3) && path.getLength() < minPathLength * 3) {
        return false;
      }
      Polyline substrToTry = null;
      final int numSegments = path.coords.length / 3 - 1;
      switch (stage) {
        case 0:
          for (int i = 0; i < numSegments; i++) {
            final float segmentLength = path.segmentLength(i);
            if (segmentLength > minPathLength) {
              Extra cachedObjects = (Extra) ScratchPool.scratch.get();
              Point2 startPoint = cachedObjects.scratchA;
              Point2 endPoint = cachedObjects.scratchB;
              Point2 startScratch = cachedObjects.scratchC;
              Point2 endScratch = cachedObjects.scratchD;

              path.readVertex(i, startScratch);
              path.readVertex(i + 1, endScratch);
              // E.g. segment 100, label 60: r = 0.4, so the slice runs from 10 to 70, with a
              // quarter of the 40 spare units before it and three quarters after.
              float r = (segmentLength - minPathLength) / segmentLength;
              Point2.lerp(startScratch, endScratch, 0.25f * r, startPoint);
              Point2.lerp(endScratch, startScratch, 0.75f * r, endPoint);
              substrToTry = Polyline.ofSegment(startPoint, endPoint);
              break;  // break out from for loop
            }
          }
          if (substrToTry != null) {
            break;
          }
          stage = 1;
          // No single segment is long enough: fall through to the next stage.
        case 1:
          // Stage 1 starts a quarter of the spare length in; stages 2 and 3 sit two text heights
          // from the start or the end, clamped onto the path; stages 4 and 5 start at a third and
          // two thirds of the spare length.
          final float scratchLength = path.getLength();
          float start = 0.25f * (scratchLength - minPathLength);
          float end = start + minPathLength;
          substrToTry = slicePath(path, start, end);
          break;
        case 2:
          start = Math.min(lineScale * 2 * textSize, path.getLength() - minPathLength);
          end = start + minPathLength;
          substrToTry = slicePath(path, start, end);
          break;
        case 3:
          start = Math.max(0, path.getLength() - minPathLength - lineScale * 2 * textSize);
          end = start + minPathLength;
          substrToTry = slicePath(path, start, end);
          break;
        case 4:
          start = 0.33f * (path.getLength() - minPathLength);
          end = start + minPathLength;
          substrToTry = slicePath(path, start, end);
          break;
        case 5:
          start = 0.67f * (path.getLength() - minPathLength);
          end = start + minPathLength;
          substrToTry = slicePath(path, start, end);
          break;
      }
      // E.g. a 7-character label may bend over 2 segments (6 is not more than 7) but not over 3
      // (9).
      if (substrToTry.coords.length / 3 > 2 &&
          (substrToTry.coords.length / 3 - 1) * 3 > label.length()) {
        substrToTry = null;  // Label wouldn't fit at this size.
      }
      if (substrToTry != null) {
        final int numVertices = substrToTry.coords.length / 3;
        boolean sharpTurn = false;
        if (numVertices >= 3) {
          // Each later segment is compared with the first; differences between 60 and 300 degrees
          // count as sharp, so 350 against 10 (difference 340) passes.
          float bearing = substrToTry.segmentBearing(0);
          for (int i = 1; i < numVertices - 1; i++) {
            float bearingDiff = Math.abs(substrToTry.segmentBearing(i) - bearing);
            if (bearingDiff > 60 && bearingDiff < 300) {
              sharpTurn = true;
              break;
            }
          }
        }
        if (sharpTurn) {
          substrToTry = null;
        }
      }
      // A rejected slice leaves layoutPath null, and the loop moves on to the next stage.
      layoutPath = substrToTry;
      if (layoutPath != null) {
        float placementFactor = textOffset;

        Extra scratchObjects = (Extra) ScratchPool.scratch.get();
        Point2 nodePoint = scratchObjects.scratchA;
        Point2 vectorPoint = scratchObjects.scratchB;
        Point2 linePoint = scratchObjects.scratchC;
        Point2 linePoint2 = scratchObjects.scratchD;

        final int N = layoutPath.coords.length / 3;
        final float halfWidth = lineScale * textSize * placementFactor / 2;
        // Left offsets fill indexes 0 to N-1 and right offsets fill N to 2N-1 in reverse, so the
        // points run out along one side and back along the other as one ring; each vertex is
        // offset perpendicular to the segment ending at it, and vertex 0 uses the first segment.
        Point2[] outlineData = new Point2[N * 2];
        layoutPath.readVertex(0, linePoint2);
        for (int i = 1; i < N; i++) {
          layoutPath.readVertex(i, linePoint);
          Point2.subtract(linePoint, linePoint2, nodePoint);
          GeometryUtil.setPerpendicularScaled(nodePoint, halfWidth, vectorPoint);
          outlineData[i] = linePoint.plus(vectorPoint);
          outlineData[N * 2 - i - 1] = linePoint.minus(vectorPoint);
          if (i == 1) {
            // First segment: also populate the outline's first and last points.
            outlineData[0] = linePoint2.plus(vectorPoint);
            outlineData[N * 2 - 1] = linePoint2.minus(vectorPoint);
          }
          // Swapping the scratch points keeps the current vertex as the previous one without
          // allocating.
          final Point2 s = linePoint2;
          linePoint2 = linePoint;
          linePoint = s;
        }
        outline = new Polygon(outlineData);

        Polyline selected = this.layoutPath;
        Extra cachedObjects = (Extra) ScratchPool.scratch.get();
        Point2 startPoint = cachedObjects.scratchA;
        Point2 endPoint = cachedObjects.scratchB;
        selected.readVertex(0, startPoint);
        selected.copyLastVertex(endPoint);
        startBearing = (int) GeometryUtil.bearingBetween(startPoint, endPoint);
        return true;
      }
      stage++;
    }
    return false;
  }

  @Override
  public final void draw(GlContext gl, MapProjection p, RenderPass pass) {
    // Runs on the first draw and again after bind; nothing is drawn until the texture exists.
    if (!initialized) {
      MapMode mapMode = pass.mode;
      int labelColor = getTextColor(super.style, mapMode);
      Style style = super.style;

      int haloColor;
      if (super.feature.getType() == 2 && mapMode == MapMode.NORMAL && style.getStrokeCount() > 0 &&
          style.getStrokeCount() <= 2) {
        // Roads use their outermost stroke colour as halo unless it falls below the threshold.
        int c = style.strokes[style.getStrokeCount() - 1].color;
        if (ColorUtil.getAlpha(c) < 128) {
          c = OverlayAnimation.getHaloColor(style, mapMode);
        }
        haloColor = c;
      } else {
        haloColor = OverlayAnimation.getHaloColor(style, mapMode);
      }
      glyphs = textMeasurer.getCachedTexture(label, textStyle,
          super.style != null ? super.style.textStyle : null, textSize, labelColor, haloColor, 0);
      // On a cache miss the texture is built only if a reservation of 10000 succeeds; otherwise
      // draw returns with initialized still false, so the next frame tries again.
      if (glyphs == null) {
        if (gl.reserve(10000)) {
          glyphs = textMeasurer.createTexture(gl, label, textStyle,
              super.style != null ? super.style.textStyle : null, textSize, labelColor, haloColor, 0);
        } else {
          return;  // Unable to draw the label this frame.
        }
      }
      float halfHeight = glyphs.height * lineScale * 0.5f / 1.5f;
      // A two-vertex slice becomes one quad on the shared unit quad, and its texture extent is
      // applied later through the texture matrix instead of a coordinate buffer.
      if (layoutPath.coords.length / 3 == 2) {
        Extra scratch = (Extra) ScratchPool.scratch.get();
        Point2 startPoint = scratch.scratchA;
        Point2 endPoint = scratch.scratchB;
        layoutPath.readVertex(0, startPoint);
        layoutPath.readVertex(1, endPoint);
        segments = new LabelSegment[1];
        segments[0] = new LabelSegment(startPoint, endPoint, halfHeight, (byte) 0);
        float u = glyphs.maxU;
        float v = glyphs.maxV;
        segments[0].texEndX = u;
        segments[0].texEndY = v;
      } else {
        Polyline selected = layoutPath;
        Extra cachedObjects = (Extra) ScratchPool.scratch.get();
        Point2 startPoint = cachedObjects.scratchA;
        Point2 endPoint = cachedObjects.scratchB;

        final int numVertices = selected.coords.length / 3;
        final int numSegments = numVertices - 1;
        final int numCoords = numSegments * 4;
        indicesA = new IntVboTexCoordBuffer(numCoords, (byte) 0);
        indicesB = new IntVboTexCoordBuffer(numCoords, (byte) 0);
        segments = new LabelSegment[numSegments];
        // Cumulative distance from the first vertex to each vertex, normalised to the range 0 to 1
        // below.
        float[] indices = new float[numVertices];
        indices[0] = 0;
        selected.readVertex(0, startPoint);
        for (int i = 0; i < numSegments; i++) {
          selected.readVertex(i + 1, endPoint);
          segments[i] = new LabelSegment(startPoint, endPoint, halfHeight, (byte) 0);
          indices[i + 1] = indices[i] + startPoint.distanceTo(endPoint);
          Point2 r = startPoint;
          startPoint = endPoint;
          endPoint = r;
        }
        TextMeasurer measurer = textMeasurer;
        String text = label;
        TextPaintParams textParams = textStyle;
        TextStyle labelTextStyle = super.style != null ? super.style.textStyle : null;
        float textHeight = this.textSize;
        // One slot more than characters: the last slot stays 0, so the loop below turns widths
        // into glyph start positions followed by the total.
        float[] textWidths = new float[text.length() + 1];
        if (textWidths.length != 0) {
          measurer.configure(textParams, labelTextStyle);
          measurer.paint.setTextSize(textHeight);
          measurer.paint.getTextWidths(text, textWidths);
          float baseKerningWidth = measurer.padding;
          float w = baseKerningWidth;
          // E.g. widths [10, 20] with padding 2: [10, 20, 0] becomes [2, 12, 32], the two
          // adjustments give [0, 12, 34], and normalising gives about [0, 0.35, 1].
          for (int i = 0; i < textWidths.length; i++) {
            float t = textWidths[i] + w;
            textWidths[i] = w;
            w = t;
          }
          // Extend the first and last boundaries by the measurer's padding.
          textWidths[0] -= measurer.padding;
          textWidths[textWidths.length - 1] += baseKerningWidth;
        }
        float fraction = 1.0f / textWidths[textWidths.length - 1];
        for (int i = 0; i < textWidths.length; i++) {
          textWidths[i] = textWidths[i] * fraction;
        }
        fraction = 1.0f / indices[indices.length - 1];
        // indices1 holds the same fractions measured from the far end, stored in ascending order,
        // for the reversed buffer.
        float[] indices1 = new float[numVertices];
        for (int i = 0; i < numVertices; i++) {
          indices[i] = indices[i] * fraction;
          indices1[indices1.length - i - 1] = 1 - indices[i];
        }

        // Snap each vertex position to the nearest glyph boundary.
        int lastGlyph = 0;
        int lastGlyph1 = 0;
        // Both arrays ascend, so each search resumes from the previous result.
        for (int i = 0; i < numVertices; i++) {
          lastGlyph = indexAtDistance(indices[i], textWidths, lastGlyph);
          indices[i] = textWidths[lastGlyph];
          lastGlyph1 = indexAtDistance(indices1[i], textWidths, lastGlyph1);
          indices1[i] = textWidths[lastGlyph1];
        }
        float u = glyphs.maxU;
        float v = glyphs.maxV;
        // For each vertex, indicesA gets u at its glyph boundary with v 0 then maxV; indicesB gets
        // the boundary counted from the other end with v in the opposite order, which matches the
        // 180-degree rotation used for a single flipped quad.
        for (int i = 0; i < numVertices; i++) {
          float start = indices[i] * u;
          float end = indices1[indices1.length - i - 1] * u;
          indicesA.putTexCoord(start, 0);
          indicesA.putTexCoord(start, v);
          indicesB.putTexCoord(end, v);
          indicesB.putTexCoord(end, 0);
          if (i > 0) {
            // A segment's texEndX is the forward u at its end vertex.
            segments[i - 1].texEndX = start;
            segments[i - 1].texEndY = v;
          }
        }
      }
      // Here a sharp turn is a difference of 30 to 330 degrees, tighter than the 60 to 300 used
      // when choosing the slice.
      if (segments.length > 1) {
        float startBearing = segments[0].bearing;
        for (int i = 1; i < segments.length; i++) {
          float bearingDiff = Math.abs(segments[i].bearing - startBearing);
          if (bearingDiff > 30 && bearingDiff < 330) {
            sharpTurn = true;
            break;
          }
        }
      }
      if (animated) {
        colorHolder = new FadeTransition();
      }
      initialized = true;
    }
    if (pass.index == 0 && segments.length > 0) {
      GL10 gl10 = gl.gl;
      gl.enableTextures();
      if (segments.length == 1) {
        gl.singleQuad.bind(gl);
      } else {
        gl.quadStrip.bindVertices(gl);
      }
      glyphs.bind(gl10);
      int sharedColor;
      // Colours are GL fixed point, where 0x10000 is 1.0; the fade is dropped once it reaches that
      // value, and from then on the alpha set by updatePlacement is used.
      if (colorHolder == null) {
        sharedColor = alpha;
      } else {
        sharedColor = colorHolder.getCurrentAlpha(gl);
        if (sharedColor == 0x10000) {
          colorHolder = null;
        }
      }
      gl.gl.glColor4x(sharedColor, sharedColor, sharedColor, sharedColor);


      float tiltSkew = 0;
      // Direction is recomputed when none has been chosen yet or the camera is tilted or rotated;
      // otherwise the previous choice stays.
      if (activeIndices == null || p.camera.tilt > 0 || p.camera.bearing > 0) {
        Extra cachedObjects = (Extra) ScratchPool.scratch.get();
        Point2 startPoint = cachedObjects.scratchA;
        Point2 endPoint = cachedObjects.scratchB;
        layoutPath.readVertex(0, startPoint);
        layoutPath.copyLastVertex(endPoint);

        p.toScreen(startPoint, corners);
        final float footX = corners[0];
        final float footY = corners[1];
        p.toScreen(endPoint, corners);
        final float topX = corners[0] - footX;
        final float topY = corners[1] - footY;
        final float length = FloatMath.sqrt(topX * topX + topY * topY);
        final float sx = topX >= 0 ? 1 : -1;
        final float sy = topY >= 0 ? 1 : -1;
        // 1 minus the vertical share of the on-screen start-to-end vector, signed by its
        // horizontal direction: about ±1 when horizontal, 0 when vertical; e.g. (3, 4), length 5,
        // gives (1 − 0.8) × 1 = 0.2.
        final float tiltAdj = (1 - topY * sy / length) * sx;
        if (activeIndices == null) {
          // First guess: a path pointing down the screen picks the reversed buffer; the hysteresis
          // below then applies.
          activeIndices = sy > 0 ? indicesB : indicesA;
          flipped = sy > 0;
        }
        // Only switch the direction if the angle has changed enough:
        if (activeIndices == indicesB) {
          // The reversed buffer stays while tiltAdj is below 0.001, and the forward buffer stays
          // until tiltAdj drops below −0.001, so values between the two keep the current choice.
          activeIndices = tiltAdj < 0.001f ? indicesB : indicesA;
          flipped = tiltAdj < 0.001f;
        } else {
          activeIndices = tiltAdj < -0.001f ? indicesB : indicesA;
          flipped = tiltAdj < -0.001f;
        }
        // Only nearly horizontal labels without sharp turns are skewed, rotating about the quad's
        // x axis by the camera tilt times tiltAdj.
        if (!sharpTurn && (tiltAdj > 0.75 || tiltAdj < -0.75)) {
          tiltSkew = p.camera.tilt * tiltAdj;
        }
      }
      for (int i = 0; i < segments.length; i++) {
        if (segments.length == 1) {
          // A single quad gets its texture extent from the texture matrix: scaled to (texEndX,
          // texEndY), and when flipped, rotated 180 degrees about that region's centre.
          gl10.glMatrixMode(GL10.GL_TEXTURE);
          gl10.glLoadIdentity();
          if (flipped) {
            gl10.glTranslatef(segments[i].texEndX / 2, segments[i].texEndY / 2, 0);
            gl10.glRotatef(180, 0, 0, 1);
            gl10.glTranslatef(-segments[i].texEndX / 2, -segments[i].texEndY / 2,
                0);
          }
          gl10.glScalef(segments[i].texEndX, segments[i].texEndY, 1);
          gl10.glMatrixMode(GL10.GL_MODELVIEW);
        } else {
          // Selects this segment's texture coordinates, starting at its first vertex, two per
          // vertex.
          activeIndices.draw(gl, i * 2);
        }
        gl10.glPushMatrix();

        LabelSegment segment = segments[i];
        GL10 gl2 = gl.gl;
        Extra cachedObjects = (Extra) ScratchPool.scratch.get();
        Point2 scaledNode = cachedObjects.scratchA;
        Point2 tempPoint = cachedObjects.scratchB;
        p.getCameraPosition(tempPoint);
        // The segment start is taken relative to the camera position and scaled by getWorldScale
        // before translating.
        Point2.subtract(segment.start, tempPoint, scaledNode);

        float metersToTileScale = p.getWorldScale();
        gl2.glTranslatef(scaledNode.x * metersToTileScale, scaledNode.y * metersToTileScale,
            scaledNode.z * metersToTileScale);
        final float angleToFoot = segment.bearing;
        // Turns the unit quad to the segment's bearing, then stretches it to segment length and
        // height before drawing its four strip vertices.
        gl2.glRotatef(90 - angleToFoot, 0, 0, 1);
        if (tiltSkew != 0) {
          gl2.glRotatef(tiltSkew, 1, 0, 0);
        }
        gl2.glScalef(segment.length * metersToTileScale, metersToTileScale * segment.height, 1);
        gl2.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        gl10.glPopMatrix();
      }
      // Resets the texture matrix so the single-quad scale and flip do not affect later drawing.
      if (segments.length == 1) {
        gl10.glMatrixMode(GL10.GL_TEXTURE);
        gl10.glLoadIdentity();
        gl10.glMatrixMode(GL10.GL_MODELVIEW);
      }
    }
  }

  @Override
  public final boolean isWithin(Clipper clipper) {
    // Only the slice's two end vertices are tested.
    return clipper.contains(layoutPath.vertex(0))
        && clipper.contains(layoutPath.getLastVertex());
  }

  @Override
  public final int getPlacementPriority() {
    // Stage 0 (one straight segment) adds 1; at tilt 30 or more, pitchFactor × |sin(bearing −
    // startBearing)| is added, e.g. pitchFactor 10 at 90 degrees adds 10, and at 0 or 180 degrees
    // adds 0.
    int placementPriority = super.priority + (stage == 0 ? 1 : 0);
    if (tilt < 30) {
      return placementPriority;
    }
    int deltaBearing = Math.abs(bearing - startBearing);
    float sinOfBearing = FloatMath.sin(deltaBearing * ((float) Math.PI / 180));
    return placementPriority + (int) (pitchFactor * Math.abs(sinOfBearing));
  }

  @Override
  public final boolean updatePlacement(MapProjection projection, GlContext gl) {
    float p = projection.getMetersPerPixel();
    // Ratio of the current meters per pixel to the value at layout; 2 means the map now shows
    // twice as many meters per pixel.
    float scale = p / lineScale;
    boolean visible;
    if (fixedScale && super.stable) {
      // First of all - attempt to keep the line scale sane:
      visible = scale >= 0.25 && scale <= 2;
      float x = scale;
      alpha = toAlpha(x);
    } else {
      // Without fading, show the label only close to the scale it was laid out at.
      visible = scale >= 0.9f && scale <= 1.25f;
      alpha = 0x10000;
    }
    if (visible) {
      // Bearing and tilt are recorded only while the label is visible; getPlacementPriority reads
      // them.
      bearing = (int) projection.camera.bearing;
      tilt = projection.camera.tilt;
    }
    return visible;
  }

  @Override
  public final void unbind(GlContext gl) {
    super.unbind(gl);
    // draw creates both buffers together, so testing indicesA covers indicesB.
    if (indicesA != null) {
      indicesA.dispose(gl);
      indicesB.dispose(gl);
    }
  }

  @Override
  public final void bind(GlContext gl) {
    super.bind(gl);
    // Clearing activeIndices along with the texture makes the next draw choose the direction from
    // scratch.
    if (glyphs != null) {
      glyphs.release();
      glyphs = null;
      initialized = false;
      activeIndices = null;
    }
    if (indicesA != null) {
      indicesA.release(gl);
      indicesB.release(gl);
    }
  }

  @Override
  public final float getWidth() {
    return scaledWidth;
  }

  @Override
  public final boolean nextAnchor(MapProjection p, GlContext gl) {
    // Move on to the next placement stage and lay out again.
    stage++;
    // Returns false when no later stage fits.
    return layoutPath();
  }

  @Override
  public final Polygon2 getBounds() {
    return outline;
  }

  @Override
  public final String getText() {
    return key;
  }

  /**
   * Returns the index of the entry in cumulativeValues closest to targetDistance, searching
   * forward from lastResult; on a tie the lower index wins.
   */
  private static int indexAtDistance(float targetDistance, float[] cumulativeValues,
      int lastResult) {
    int resultIndex = lastResult;
    float diff = targetDistance - cumulativeValues[resultIndex];
    // Never moves below lastResult, so targets must arrive in ascending order.
    if (diff <= 0) {
      return resultIndex;
    }
    // E.g. entries [0, 0.35, 1], target 0.5, lastResult 0: 0.5 passes 0.35, then lies 0.5 short of
    // 1 against 0.15 past 0.35, so 1 is returned.
    while (diff > 0 && resultIndex < cumulativeValues.length - 1) {
      diff = targetDistance - cumulativeValues[resultIndex + 1];
      if (diff <= 0) {
        resultIndex =
            (-diff < targetDistance - cumulativeValues[resultIndex]) ? resultIndex + 1
                : resultIndex;
        return resultIndex;
      } else {
        resultIndex++;
      }
    }
    // A target beyond every entry returns the last index.
    return cumulativeValues.length - 1;
  }

  /**
   * Returns the part of polyline between distances start and end from its first vertex: the
   * interpolated end points plus the whole vertices between them.
   */
  private static Polyline slicePath(Polyline polyline, float start, float end) {
    // Uses scratch points G to J, so points a caller holds in A to D are not overwritten.
    Extra cachedObjects = (Extra) ScratchPool.scratch.get();
    final Point2 start2 = cachedObjects.scratchG;
    final Point2 end2 = cachedObjects.scratchH;
    final Point2 tmp2 = cachedObjects.scratchI;
    final Point2 tmp3 = cachedObjects.scratchJ;
    boolean initialToBeAdded = false;
    final int numVertices = polyline.coords.length / 3;
    final int lastPointInSegment = numVertices - 1;
    int i = 0;
    while (i < lastPointInSegment) {
      final float distAlongLine = polyline.segmentLength(i);
      // Each whole segment skipped reduces both distances, so on exit start is the negative offset
      // back from vertex i+1 and end is measured from vertex i.
      start -= distAlongLine;
      // A start within 0.0001 of vertex i+1 adds no interpolated point; that vertex is then copied
      // as the first point.
      if (start <= 0.0001f) {
        if (start < -0.0001f) {
          initialToBeAdded = true;
          polyline.readVertex(i, tmp2);
          polyline.readVertex(i + 1, tmp3);
          // start / length + 1 is the fraction along segment i; e.g. start −5 on a segment of
          // length 10 gives 0.5.
          Point2.lerp(tmp2, tmp3, start / distAlongLine + 1, start2);
        }
        break;
      }
      end -= distAlongLine;
      i++;
    }
    int startInt = i;
    boolean lastToBeAdded = false;
    while (i < lastPointInSegment) {
      final float distAlongLine = polyline.segmentLength(i);
      end -= distAlongLine;
      if (end <= 0.0001f) {
        if (end < 0.0001f) {
          lastToBeAdded = true;
          polyline.readVertex(i, tmp2);
          polyline.readVertex(i + 1, tmp3);
          Point2.lerp(tmp2, tmp3, 1 + end / distAlongLine, end2);
        }
        break;
      }
      i++;
    }
    // The vertex opening the start segment lies before the slice.
    startInt++;
    // E.g. three segments of length 10, start 5, end 25: start2 lies halfway along segment 0, end2
    // halfway along segment 2, i = 2 and startInt = 1, giving start2, vertices 1 and 2, then end2.
    int[] coords = new int[(i - startInt + 1 + (initialToBeAdded ? 1 : 0)
        + (lastToBeAdded ? 1 : 0))
        * 3];
    int j = 0;
    if (initialToBeAdded) {
      start2.writeTo(coords, 0);
      j = 1;
    }
    while (startInt <= i) {
      polyline.readVertex(startInt, tmp3);
      tmp3.writeTo(coords, j);
      startInt++;
      j++;
    }
    if (lastToBeAdded) {
      end2.writeTo(coords, j);
    }
    return Polyline.fromCoords(coords);
  }
}
