/*
 * A map label made of a main text block and an optional secondary block placed around it, pinned
 * to a placement point. The static factories build it from feature data and return null when there
 * is no usable text. updatePlacement works out a collision rectangle (left/top/right/bottom and
 * the bounds polygon) for the current camera and reuses it until the rotation or the flat state
 * changes. draw renders both blocks with the same anchor choice. When placement fails, nextAnchor
 * steps through the candidate anchors and then to a fallback placement, rebuilding the bounds each
 * time.
 */
package com.google.maps.api.android.lib6.gmm6.label.anchor;

import android.opengl.Matrix;

import com.google.maps.api.android.lib6.model.ids.ImageType;
import com.google.maps.api.android.lib6.gmm6.animation.FadeTransition;
import com.google.maps.api.android.lib6.gmm6.camera.MatrixUtils;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.render.RenderScratch;
import com.google.maps.api.android.lib6.gmm6.camera.Viewport;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.render.labels.LabelContext;
import com.google.maps.api.android.lib6.gmm6.render.labels.ScratchPoints;
import com.google.maps.api.android.lib6.gmm6.geometry.Clipper;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature2;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature4;
import com.google.maps.api.android.lib6.gmm6.geometry.LabelFeature;
import com.google.maps.api.android.lib6.gmm6.geometry.Placement;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.Polygon2;
import com.google.maps.api.android.lib6.gmm6.geometry.ProtoUtil;
import com.google.maps.api.android.lib6.gmm6.geometry.StyledText;
import com.google.maps.api.android.lib6.gmm6.geometry.Style;
import com.google.maps.api.android.lib6.gmm6.geometry.TextSpan;
import com.google.maps.api.android.lib6.gmm6.geometry.TileLayout;
import com.google.maps.api.android.lib6.gmm6.o.label.KeyedLabelSource;
import com.google.maps.api.android.lib6.gmm6.o.label.LabelSource;
import com.google.maps.api.android.lib6.gmm6.o.label.LabelStyle;
import com.google.maps.api.android.lib6.gmm6.tilecache3.TileSetCache;
import com.google.maps.api.android.lib6.gmm6.tilecache3.TileStore;

import javax.microedition.khronos.opengles.GL10;

public class AnchoredLabel extends OverlayAnimation {

  // label placement data
  private final String text;
  protected Placement icon;
  /**
   * Fallback placement that nextAnchor switches to once every anchor has been tried; it is cleared
   * after use.
   */
  private Placement nextIcon;
  protected LabelBlock back;
  protected LabelBlock front;
  private final boolean scaleWithMap;
  private final IntPair[] anchors;
  /**
   * Index into anchors of the anchor currently in use; anchor always holds anchors[anchorIndex]
   * while front is non-null.
   */
  private int anchorIndex;
  protected IntPair anchor;
  private boolean ready;

  /**
   * Whether the camera had no tilt and no heading when bounds were last computed; used to decide
   * whether cached bounds still hold.
   */
  private boolean flat;
  private float lastRotation;
  /**
   * While false, draw turns the label 180 degrees whenever it would otherwise read upside down.
   */
  private boolean mirrored;
  /**
   * Scale from the last bounds computation; a value of -1 means none has run yet, which keeps
   * updatePlacement off its scale-ratio fast path.
   */
  private float lastScale = -1;
  private final float width;
  private TileLayout bounds;

  // scratch data
  private final float[] coords = new float[8];

  private static final IntPair[] EMPTY_ANCHORS = new IntPair[0];
  /**
   * Candidates tried in order when a secondary block exists but the feature lists no anchors; each
   * pair is (position, alignment), and both are 1-based indices into the AnchorMaps tables.
   */
  private static final IntPair[] DEFAULT_ANCHORS = new IntPair[] { new IntPair(4, 1),
                                                                   new IntPair(2, 1),
                                                                   new IntPair(5, 3),
                                                                   new IntPair(3, 2) };
  /**
   * Rectangle edges in pixels relative to the label centre, rewritten by updatePlacement whenever
   * bounds are rebuilt.
   */
  protected float right, top, left, bottom;
  /**
   * Created on the first draw when the label is animated, and dropped once it reaches full
   * opacity.
   */
  private FadeTransition fade;

  /**
   * Requires a non-empty anchors array whenever front is non-null, because the first anchor is
   * read at once. The width field is actually the summed area of the two blocks: back 100x20 and
   * front 40x10 give 2000 + 400 = 2400.
   */
  AnchoredLabel(Feature2 feature, LabelSource source, String str, Placement ip, Placement nip, float x, float y, boolean drawn, boolean scaleWithMap, LabelBlock back, LabelBlock front,
                IntPair[] anchors, boolean allCaps) {
    super(feature, source, feature.getStyle(), x, y, feature.getPriority(), drawn, allCaps);
    this.text = str;
    this.icon = ip;
    this.nextIcon = nip;
    this.front = front;
    this.back = back;
    this.scaleWithMap = scaleWithMap;
    this.anchors = this.front == null ? EMPTY_ANCHORS : anchors;
    anchorIndex = 0;
    if (this.front != null) {
      anchor = anchors[anchorIndex];
      this.front.setAlignment(anchor.y);
    }
    this.ready = false;
    float w = 0;
    if (back != null) {
      w += back.width * back.height;
    }
    if (front != null) {
      w += front.width * front.height;
    }
    this.width = w;
  }

  private float computeScale(MapProjection projection) {
    // When scaling with the map, the scale is taken at the label's own position; otherwise it
    // follows the view's zoom level.
    return scaleWithMap ? projection.scaleFor(1f, projection.scaleAt(icon.position)) : projection.scaleFor(1f, projection.zoomLevel);
  }
  
  static int scaleToInt(Style s, LabelStyle style, float scale) {
    return (int) OverlayAnimation.interpolate(s, style.outlineWidth, style.paddingHorizontal, style.paddingVertical, scale);
  }

  public static AnchoredLabel create(LabelFeature lfeature, LabelSource source, boolean drawn, MapProjection projection, LabelContext textLayout,
          Viewport viewport, LabelStyle style) {
    // The back block is the primary text and must exist. A secondary text that fails to build
    // rejects the whole label, while one that builds empty is simply dropped.
    LabelBlock back = LabelBlock.create(lfeature.primaryText, lfeature, projection, textLayout, viewport, style);
    // if there is no main string, don't bother with anything else
    if (back == null || back.isEmpty()) {
      return null;
    }
    LabelBlock front = null;
    if (lfeature.secondaryText != null) {
      front = LabelBlock.create(lfeature.secondaryText, lfeature, projection, textLayout, viewport, style);
      if (front == null) {
        return null;
      }
      if (front.isEmpty()) {
        front = null;
      }
    }
    IntPair[] anchors;
    // Each extra byte is decoded into a pair: its high nibble gives the position and its low bits
    // give the alignment type. When front is null the array is still built, and the constructor
    // then replaces it with the empty array.
    if (lfeature.extras.length == 0 && front != null) {
      anchors = DEFAULT_ANCHORS;
    } else {
      anchors = new IntPair[lfeature.extras.length];
      for (int i = 0; i < anchors.length; i++) {
        anchors[i] = new IntPair(Position.toAlignment(lfeature.extras[i].getHighNibble()), AlignType.fromCode(lfeature.extras[i].getLowBits()));
      }
    }
    // A label with no secondary block, or with only one anchor, scales at its own position. With
    // several candidates it uses the view's zoom, and updatePlacement rescales its bounds to
    // match.
    boolean scaleWithMap = front == null || anchors.length == 1;
    Placement ip = lfeature.placements[0];
    Point2 ll = ip.position;

    // The text key joins the flagged spans of both texts, then any payload text, then the name. An
    // unnamed label gets the position string only above zoom 13, so at zoom 13 or below it has
    // just span and payload text.
    StringBuilder buf = new StringBuilder();
    for (int i = 0; i < lfeature.primaryText.size(); i++) {
      TextSpan span = lfeature.primaryText.getSpan(i);
      if (span.hasFlag1()) {
        buf.append(span.text);
      }
    }
    if (lfeature.secondaryText != null) {
      for (int i = 0; i < lfeature.secondaryText.size(); i++) {
        TextSpan span = lfeature.secondaryText.getSpan(i);
        if (span.hasFlag1()) {
          buf.append(span.text);
        }
      }
    }
    if (lfeature.payload != null) {
      buf.append(lfeature.payload.getText());
    }
    if (lfeature.name.length() > 0) {
      buf.append(lfeature.name);
    } else if (lfeature.meta.zoom > 13) {
      buf.append(ll.toString());
    }

    String text = buf.toString();

    // An italic label needs flag bit 16, a non-empty name and an italic style. It is built as a
    // LabelOverlay, which is given no fallback placement.
    boolean italic = ProtoUtil.hasFlag(16, lfeature.flags) && lfeature.name.length() > 0 && style.italic;
    if (italic) {
      return new LabelOverlay(lfeature, source, text, ip, lfeature.originX, lfeature.originY, drawn, scaleWithMap, back, front, anchors, style.allCaps);
    }
    return new AnchoredLabel(lfeature, source, text, ip, null, lfeature.originX, lfeature.originY, drawn, scaleWithMap, back, front, anchors, style.allCaps);
  }

  /**
   * Any span carrying the empty flag rejects the whole item, as does text with no flagged spans.
   * The result has no secondary block and no anchors, never scales with the map, and turns the
   * optional second point into the fallback placement.
   */
  public static AnchoredLabel createFromLayer(Feature4 feature4, int index, LabelSource source, Point2 ip, Point2 nip, boolean drawn, LabelStyle style,
          MapProjection projection, LabelContext textLayout) {
    StyledText text = feature4.items[index];
    StringBuilder buf = new StringBuilder();
    for (int i = 0; i < text.size(); i++) {
      TextSpan span = text.getSpan(i);
      if (TextSpan.isEmptyFlag(span.flags)) {
        return null;
      }
      if (span.hasFlag1()) {
        buf.append(span.text);
      }
    }
    if (buf.length() == 0) {
      return null;
    }
    LabelBlock front = null;
    LabelBlock back = LabelBlock.create(text, feature4, projection, textLayout, null, style);
    if (back == null) {
      return null;
    }

    return new AnchoredLabel(feature4, source, buf.toString(), new Placement(ip, 0, 0f, null, 0f, 0f, 0f), nip == null ? null : new Placement(nip, 0, 0f, null, 0f,
            0f, 0f), -1f, -1f, drawn, false, back, front, EMPTY_ANCHORS, style.allCaps);
  }

  @Override
  public final void draw(GlContext context, MapProjection projection, RenderPass pass) {
    if (!ready) {
      // The fade is decided only on the first draw, so the animated flag matters only at that
      // call.
      if (this.animated) {
        fade = new FadeTransition();
      }
      ready = true;
    }
    GL10 gl = context.gl;

    gl.glPushMatrix();

    GL10 gl11 = context.gl;
    Point2 pivot = icon.position;
    // snap the pivot to whole pixels when the view is flat and not rotated
    // relative to the label
    if (!projection.flipped && (!icon.isVisible() || icon.rotation-projection.camera.heading==0) && projection.camera.tilt == 0) {
      // coords[0..1] receive the screen x and y. Rounding, for example, 120.6, 45.2 to 121, 45 and
      // mapping back gives a pivot that sits exactly on a pixel.
      projection.project(icon.position, coords);
      pivot = projection.pixelAt(Math.round(coords[0]), Math.round(coords[1]));
    }
    MatrixUtils.transform(context, projection, pivot, lastScale);

    int pa;
    // Alpha is 16.16 fixed point, as glColor4x expects, so 65536 means fully opaque. After the
    // fade ends, the alpha set by updatePlacement is used.
    if (fade != null) {
      pa = fade.getCurrentAlpha(context);
      // once fully faded in, drop the transition
      if (pa == 65536) {
        fade = null;
      }
    } else {
      pa = alpha;
    }
    context.gl.glColor4x(pa, pa, pa, pa);
    if (icon.isVisible()) {
      // dif is the label's angle relative to the camera, brought into 0..360. For example,
      // rotation 200 and heading 0 give dif 200, which lies between 90 and 270, so rot becomes 380
      // and then wraps to 20, keeping the text upright.
      float heading = projection.camera.heading;
      float rot = icon.rotation;
      float dif = rot - heading;
      if (dif < 0) {
        dif += 360;
      }
      if (!mirrored && dif > 90 && dif < 270) {
        rot += 180;
      }
      if (rot >= 360) {
        rot -= 360;
      }
      gl11.glRotatef(rot, 0f, 0f, -1);
      // After this extra turn about x, the layout below uses x and z as its two drawing axes.
      gl11.glRotatef(-90, 1, 0, 0);
    } else {
      MatrixUtils.faceCamera(gl11, projection);
    }

    float isx = 0, isy = 0;
    float x = 0;
    float y = 0;

    // Translating by half of back's size centres it on the pivot. That translation stays on the
    // matrix, so the offsets given to front are measured from back's corner.
    if (back != null) {
      isx = back.width;
      isy = back.height;
      x = back.width / 2;
      y = back.height / 2;
      gl11.glTranslatef(-x, 0, -y);
      back.draw(context, projection, pass);
    }
    if (this.front != null) {
      float dx;
      // anchor.x is a 1-based position, so 1 maps to case 1 (centred over back), 3 and 5 put front
      // beside back, 4 and 2 shift it only along the second axis, and 6 to 9 put it at a corner.
      // In case 5, isy keeps back's height from above.
      switch (AnchorMaps.positionCases[anchor.x - 1]) {
        case 1:
          dx = x - front.width / 2;
          isy = y - front.height / 2;
          break;
        case 2:
          isy = y - front.height / 2;
          dx = isx;
          break;
        case 3:
          dx = -front.width;
          isy = y - front.height / 2;
          break;
        case 4:
          isy = -front.height;
          dx = 0;
          break;
        case 5:
          dx = 0;
          break;
        case 6:
          isy = -front.height;
          dx = isx;
          break;
        case 7:
          dx = -front.width;
          isy = -front.height;
          break;
        case 8:
          dx = isx;
          break;
        case 9:
          dx = -front.width;
          break;
        default:
          isy = 0;
          dx = 0;
          break;
      }
      // Alignment applies only for positions 4 and 2. With back 100 wide and front 40 wide,
      // alignment 2 gives dx = -10 (front spans -10..30), alignment 3 gives dx = 70 (70..110), and
      // alignment 1 gives dx = 30 (centred).
      if (anchor.x == 4 || anchor.x == 2) {
        switch (AnchorMaps.alignCases[anchor.y - 1]) {
          case 1:
            dx = -10;
            break;
          case 2:
            dx = 10 + isx - front.width;
            break;
          case 3:
            dx = x - front.width / 2;
            break;
          default:
            break;
        }
      }
      gl11.glTranslatef(dx, 0, isy);
      front.draw(context, projection, pass);
    }
    gl.glPopMatrix();
  }

  @Override
  public final boolean isWithin(Clipper culler) {
    return culler.contains(icon.position);
  }

  @Override
  public boolean updatePlacement(MapProjection projection, GlContext context) {
    boolean result;
    // Once placed at a fixed scale, the label stays valid while the scale ratio lies between 0.25
    // and 2, with alpha following the ratio. For example, lastScale 2 and a current scale 3 give
    // ratio 1.5, which is kept, while a current scale of 5 gives 2.5, which is rejected.
    if (fixedScale && stable && lastScale > 0f) {
      float scale = computeScale(projection);
      float ratio = scale / lastScale;
      alpha = toAlpha(ratio);
      result = ratio >= 0.25f && ratio <= 2;
    } else {
      alpha = 65536;
      boolean isFlat;
      if (projection.camera.tilt == 0 && projection.camera.heading == 0) {
        isFlat = true;
      } else {
        isFlat = false;
      }
      float rotation = projection.camera.rotation;
      // Cached bounds are reused when the rotation is unchanged and either the view was and still
      // is flat, or the label is map-aligned. nextAnchor nulls bounds to force a rebuild.
      if (bounds != null && flat && isFlat && rotation == lastRotation) {
        result = true;
      } else if (bounds != null && icon.isVisible() && rotation == lastRotation) {
        result = true;
      } else {
        flat = isFlat;
        lastRotation = rotation;
        // compute rectangle
        int ww = 0;
        int wh = 0;

        if (back != null) {
          // Half sizes are truncated to int before shifting, so a width of 101.7 gives 101 and
          // then 50.
          ww = (int) back.width >> 1;
          wh = (int) back.height >> 1;
        }
        if (this.front == null) {
          left = -ww;
          right = ww;
          top = -wh;
          bottom = wh;
        } else {
          int fw = (int) this.front.width >> 1;
          int fh = (int) this.front.height >> 1;
          int mx = ww > fw ? ww : fw;
          int my = wh > fh ? wh : fh;

          // Edges follow the same position cases as draw; position 1 falls to default, which is
          // the overlapping centred box. For back 100x20 and front 40x10, case 2 gives left -50,
          // right 90, top -10 and bottom 10. Cases 4 and 5 set only top and bottom.
          switch (AnchorMaps.positionCases[anchor.x - 1]) {
            case 2:
              left = -ww;
              right = fw * 2 + ww;
              top = -my;
              bottom = my;
              break;
            case 3:
              left = -ww - fw * 2;
              right = ww;
              top = -my;
              bottom = my;
              break;
            case 4:
              top = -wh;
              bottom = wh + fh * 2;
              break;
            case 5:
              top = -wh - fh * 2;
              bottom = wh;
              break;
            case 6:
              left = -ww;
              right = fw * 2 + ww;
              top = -wh;
              bottom = wh + fh * 2;
              break;
            case 7:
              left = -ww - fw * 2;
              right = ww;
              top = -wh;
              bottom = wh + fh * 2;
              break;
            case 8:
              left = -ww;
              right = fw * 2 + ww;
              top = -wh - fh * 2;
              bottom = wh;
              break;
            case 9:
              left = -ww - fw * 2;
              right = ww;
              top = -wh - fh * 2;
              bottom = wh;
              break;
            default:
              left = -mx;
              right = mx;
              top = -my;
              bottom = my;
              break;
          }
          if (anchor.x == 4 || anchor.x == 2) {
            // The same alignment offsets as draw, widened to cover back. With ww 50 and fw 20,
            // case 1 gives left -60 and right max(-20, 50) = 50.
            switch (AnchorMaps.alignCases[anchor.y - 1]) {
              case 1:
                left = -ww - 10;
                right = Math.max(left + fw * 2, ww);
                break;
              case 2:
                right = ww + 10;
                left = Math.min(right - fw * 2, -ww);
                break;
              case 3:
                left = -mx;
                right = mx;
                break;
              default:
                break;
            }
          }
        }
        Point2 dif = ((ScratchPoints) RenderScratch.points.get()).p0;
        Point2.subtract(projection.viewportCenter(), icon.position, dif);

        // Stored so that later calls can compare scales on the fast path.
        lastScale = computeScale(projection);
        if (!scaleWithMap) {
          float midScale = projection.zoomLevel;
          float iScale = projection.scaleAt(icon.position);
          // rescale the bounds from the label's position to the view's zoom level
          float scaleFactor = midScale / iScale;
          left *= scaleFactor;
          right *= scaleFactor;
          top *= scaleFactor;
          bottom *= scaleFactor;
        }

        // take the position's scale from the source's tile set, if it has one
        if (source != null && source instanceof KeyedLabelSource) {
          Object key = ((KeyedLabelSource) source).key;
          if (key != null && key instanceof ImageType) {
            TileSetCache cache = TileStore.getInstance().getTileSet((ImageType) key, false, false);
            if (cache != null) {
              float type = cache.valueAt(projection, icon.position);
              // This writes into the icon position object itself, truncating the cache value to
              // int.
              icon.position.scale = (int) type;
            }
          }
        }
        if (icon.isVisible()) {
          if (!icon.isVisible()) {
            bounds = null;
          } else {
            // rot1 and rot2 are the label rotation plus 90 and plus 180, wrapped below 360; for
            // example, 300 gives 30 and then 120. The pixel edges are converted to world units at
            // the label's scale, paired with those angles, and combined into four corners.
            float br = icon.rotation;
            float rot1, rot2;
            if (br < 270) {
              rot1 = br + 90;
            } else {
              rot1 = br - 270;
            }
            if (rot1 < 270) {
              rot2 = rot1 + 90;
            } else {
              rot2 = rot1 - 270;
            }
            float scale = projection.scaleAt(icon.position);
            ScratchPoints points = (ScratchPoints) RenderScratch.points.get();
            Point2 p1 = points.p0;
            p1.set(rot1, projection.scaleFor(left, scale));
            Point2 p2 = points.p1;
            p2.set(rot1, projection.scaleFor(right, scale));
            Point2 p3 = points.p2;
            p3.set(rot2, projection.scaleFor(top, scale));
            Point2 p4 = points.p3;
            p4.set(rot2, projection.scaleFor(bottom, scale));
            Point2 tl = points.p4;
            Point2.rotateInto(icon.position, p3, tl);
            Point2 br2 = points.p5;
            Point2.rotateInto(icon.position, p4, br2);
            Point2 tr = tl.minus(p1);
            Point2 bl = tl.minus(p2);
            bounds = TileLayout.of(br2.minus(p1), br2.minus(p2), tr, bl);
          }
        } else {
          float[] coords = this.coords;
          projection.project(icon.position, coords);
          float dx = coords[0];
          float dy = coords[1];
          // The rectangle is placed around the projected screen point, and each corner is then run
          // through the projection matrix. The matrix is built first if it is still missing.
          float ll = dx + left;
          float rr = dx + right;
          float tt = dy + top;
          float bb = dy + bottom;
          if (projection.matrix == null) {
            projection.updateMatrix();
          }
          Point2 center = projection.viewportCenter();
          int cx = center.x;
          int cy = center.y;
          int cscale = center.scale;
          int offx = projection.viewSize.x - cx;
          int offy = projection.viewSize.y - cy;

          // Input is read from temp[0..3] and output written to temp[4..7], so the input survives
          // each multiply. Later steps change only one coordinate at a time, visiting (ll,tt),
          // (rr,tt), (rr,bb) and (ll,bb) in that order, so changing the order would mix up the
          // corners.
          float[] temp = projection.scratch;
          temp[0] = ll;
          temp[1] = tt;
          temp[2] = 1f;
          temp[3] = 1;

          Matrix.multiplyMV(temp, 4, projection.matrix, 0, temp, 0);
          float wa = 1f / temp[7];
          double rayx = temp[4] * wa;
          double rayy = temp[5] * wa;
          double rayz = temp[6] * wa;
          // A corner whose normalized depth reaches 1 yields no bounds, and the label then fails
          // placement.
          if (rayz >= 1.0) {
            bounds = null;
          } else {
            // perspective scale from the normalized depth
            double scale = 1.0 / (1 - rayz);
            Point2 d1 = new Point2((int) ((rayx * cscale + offx) * scale + cx), (int) ((rayy * cscale + offy) * scale + cy));
            temp[0] = rr;
            Matrix.multiplyMV(temp, 4, projection.matrix, 0, temp, 0);
            wa = 1f / temp[7];
            rayx = temp[4] * wa;
            rayy = temp[5] * wa;
            rayz = temp[6] * wa;
            if (rayz >= 1.0) {
              bounds = null;
            } else {
              // perspective scale from the normalized depth
              scale = 1.0 / (1 - rayz);
              Point2 d2 = new Point2((int) ((rayx * cscale + offx) * scale + cx), (int) ((rayy * cscale + offy) * scale + cy));
              temp[1] = bb;
              Matrix.multiplyMV(temp, 4, projection.matrix, 0, temp, 0);
              wa = 1f / temp[7];
              rayx = temp[4] * wa;
              rayy = temp[5] * wa;
              rayz = temp[6] * wa;
              if (rayz >= 1.0) {
                bounds = null;
              } else {
                // perspective scale from the normalized depth
                scale = 1.0 / (1 - rayz);
                Point2 d4 = new Point2((int) ((rayx * cscale + offx) * scale + cx), (int) ((rayy * cscale + offy) * scale + cy));
                temp[0] = ll;
                Matrix.multiplyMV(temp, 4, projection.matrix, 0, temp, 0);
                wa = 1f / temp[7];
                rayx = temp[4] * wa;
                rayy = temp[5] * wa;
                rayz = temp[6] * wa;
                if (rayz >= 1.0) {
                  bounds = null;
                } else {
                  // perspective scale from the normalized depth
                  scale = 1.0 / (1 - rayz);
                  Point2 d3 = new Point2((int) ((rayx * cscale + offx) * scale + cx), (int) ((rayy * cscale + offy) * scale + cy));
                  bounds = TileLayout.of(d3, d4, d1, d2);
                }
              }
            }
          }
        }
        // Placement succeeds exactly when a bounds polygon was produced.
        result = bounds != null;
      }
    }
    return result;
  }

  @Override
  public final void prepareDraw(GlContext context) {
    // Both blocks own their own GL resources, so they are prepared and cleaned up together with
    // the label.
    super.prepareDraw(context);
    if (back != null) {
      back.prepareDraw(context);
    }
    if (front != null) {
      front.prepareDraw(context);
    }
  }

  @Override
  public final void cleanup(GlContext context) {
    super.cleanup(context);
    if (back != null) {
      back.cleanup(context);
    }
    if (front != null) {
      front.cleanup(context);
    }
  }

  @Override
  public final boolean nextAnchor(MapProjection projection, GlContext context) {
    boolean result = true;
    // Returns true whenever another anchor or the fallback placement was taken, even if the new
    // placement fails. It returns false only when both are used up.
    if (anchorIndex + 1 < anchors.length) {
      anchor = anchors[++anchorIndex];
      front.setAlignment(anchor.y);
      bounds = null;
      updatePlacement(projection, context);
    } else if (nextIcon != null) {
      icon = nextIcon;
      nextIcon = null;
      // Switching to the fallback placement restarts the anchor list. With one anchor or none, the
      // current anchor is kept; with none, front is null and must not be touched.
      if (anchors.length > 1) {
        anchorIndex = 0;
        anchor = anchors[0];
        front.setAlignment(anchor.y);
      }
      bounds = null;
      updatePlacement(projection, context);
    } else {
      result = false;
    }

    return result;
  }

  @Override
  public final float getWidth() {
    return width;
  }

  @Override
  public final Polygon2 getBounds() {
    return bounds;
  }

  @Override
  public final String getText() {
    return text;
  }

  public final boolean hasRotation() {
    // Reports whether the label is drawn aligned with the map rather than facing the camera; a
    // label without a placement reports false.
    return icon == null ? false : icon.isVisible();
  }
}
