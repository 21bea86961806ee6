/*
 * Builds map-tile drawables from a decoded tile update and then draws, binds, unbinds, tags and
 * measures them as one renderable. The static create walks the tile's features once and sends each
 * allowed type to a list for its kind. Lines switch from primary to secondary lists once a
 * non-empty road batch appears. The lists then become arrays that stay null when nothing was
 * built, and the tile's drawable features are gathered into sorted draw items. Those null-or-array
 * fields are the state every other method reads: getSortKey turns them into pass bits, drawOverlay
 * sets GL state for a pass index, and draw draws only the kinds that own that index. setExpiry
 * drives needsRefresh and isInvalid, and addSource rewraps the draw items and clears the byte
 * cache that getWidth fills.
 */
package com.google.maps.api.android.lib6.gmm6.o.c.b;

import android.os.SystemClock;

import com.google.maps.api.android.lib6.gmm6.camera.IteratorSink;
import com.google.maps.api.android.lib6.gmm6.camera.MapMode;
import com.google.maps.api.android.lib6.gmm6.camera.MatrixUtils;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.ZoomTable;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.BoundingBox;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature2;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature3;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature4;
import com.google.maps.api.android.lib6.gmm6.geometry.FeatureIterator;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.TileData;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.geometry.Building;
import com.google.maps.api.android.lib6.gmm6.geometry.FeatureCategory;
import com.google.maps.api.android.lib6.gmm6.geometry.IndoorRef;
import com.google.maps.api.android.lib6.gmm6.geometry.LabelFeature;
import com.google.maps.api.android.lib6.gmm6.geometry.Level2;
import com.google.maps.api.android.lib6.gmm6.geometry.TileSpec;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.label.anchor.BitmapTile;
import com.google.maps.api.android.lib6.gmm6.label.anchor.DashBatchBuilder;
import com.google.maps.api.android.lib6.gmm6.label.anchor.DashTextureBatch;
import com.google.maps.api.android.lib6.gmm6.label.anchor.ExtrudedPolygonLayer;
import com.google.maps.api.android.lib6.gmm6.label.anchor.LabelRenderer;
import com.google.maps.api.android.lib6.gmm6.label.anchor.OutlineRenderer;
import com.google.maps.api.android.lib6.gmm6.label.anchor.OverlayRenderable;
import com.google.maps.api.android.lib6.gmm6.label.anchor.Renderable;
import com.google.maps.api.android.lib6.gmm6.label.anchor.RenderableBase;
import com.google.maps.api.android.lib6.gmm6.o.label.LabelSource;
import com.google.maps.api.android.lib6.gmm6.params.ParameterManager;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileRepository;
import com.google.maps.api.android.lib6.gmm6.util.BitSet;
import com.google.maps.api.android.lib6.model.ids.ImageType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

/**
 * A kind is present when its array is non-null. Arrays built from create's lists are null or
 * non-empty, but labelBatches and iconBatches hold whatever the builders return. Every method here
 * branches on these null checks rather than on lengths.
 */
public final class VectorTileRenderable implements Renderable {
  /**
   * Halo styles that create picks for an indoor level with a positive index, by tile zoom.
   */
  private static final d_2 WIDE_HALO_STYLE = new d_2(
      0.0f, 120.0f, false, -48.0f, 48.0f, true, 0x6fffffff);
  private static final d_2 MEDIUM_HALO_STYLE = new d_2(
      0.0f, 60.0f, false, -24.0f, 24.0f, true, 0x6fffffff);
  private static final d_2 NARROW_HALO_STYLE = new d_2(
      0.0f, 30.0f, false, -6.0f, 6.0f, true, 0x6fffffff);

  /**
   * Shadow styles used instead for a level with a negative index; a level at index 0 gets neither,
   * leaving halo null.
   */
  private static final d_2 WIDE_SHADOW_STYLE = new d_2(
      48.0f, 120.0f, true, -0.0f, 0.0f, false, 0xccffffff);
  private static final d_2 MEDIUM_SHADOW_STYLE = new d_2(
      24.0f, 60.0f, true, -0.0f, 0.0f, false, 0xccffffff);
  private static final d_2 NARROW_SHADOW_STYLE = new d_2(
      16.0f, 40.0f, true, -0.0f, 0.0f, false, 0xccffffff);

  public static final BitSet a =
      BitSet.EMPTY;

  /**
   * Static, so one buffer serves every instance; draw reads only slots 0 and 1, right after
   * pose.project fills them.
   */
  private static float[] scratchValues = new float[8];

  private com.google.maps.api.android.lib6.gmm6.o.c.n primaryState = null;
  private com.google.maps.api.android.lib6.gmm6.o.c.n secondaryState = null;
  private final Camera mapConfig;
  /**
   * Cached tile transform, recomputed in draw only when the pose version differs from
   * lastFrameToken, and loaded into GL on every draw.
   */
  private float[] matrixBuffer = new float[4];
  private long lastFrameToken = 0;

  /**
   * -1 means not yet computed. getWidth fills it with the draw-item estimate, and addSource resets
   * it after rewrapping the items. Being volatile, a reset made on one thread is seen by the next
   * getWidth on another.
   */
  private volatile int cachedItemBytes = -1;
  /**
   * Stays null unless create received a TileData, in which case it holds an unmodifiable copy of
   * that tile's ids.
   */
  public Set b;
  /**
   * Starts with the tile's ids and gains string names referenced by type-7 features; setTags
   * copies it into the caller's collection.
   */
  private final HashSet featureIdSet;
  /**
   * The tile type's code, taken in create and returned by getOrder.
   */
  private int zOrder;
  private int version;
  private TileType tileId;
  private final BoundingBox viewParams;
  /**
   * Fetched lazily on the first type-7 feature in create, keyed by the tile's center and type, and
   * reused for the rest of that tile.
   */
  private ZoomTable zoomTable;
  /**
   * Wrappers that pair each drawable feature with the current label source; create adds them with
   * a null source and addSource replaces them.
   */
  private ArrayList drawItems;
  private BitmapTile[] polygonBatches;
  private DashTextureBatch[] labelBatches;
  private DashTextureBatch[] iconBatches;
  private RenderableBase[] lineBatches;
  private RenderableBase[] secondaryLineBatches;
  /**
   * create always fills this with a single inner row, because markerGroupList only ever holds the
   * one list added at its start.
   */
  private RoadBatch[][] markerGroups;
  private LabelRenderer[] bitmapBatches;
  private ExtrudedPolygonLayer[] textBatches;
  private OverlayRenderable overlayAnimation;
  private LabelSource lastViewport = null;
  /**
   * Tri-state flag: null until the first draw decides it, then TRUE or FALSE. unbind forces FALSE,
   * and draw never recomputes a non-null value.
   */
  private Boolean hasNoBatches = null;
  /**
   * Both times are -1 when no expiry is set, otherwise times in millis compared against
   * SystemClock.elapsedRealtime; removal is always 60000 ms after hiding.
   */
  private long hideAfterMillis = -1;
  private long removeAfterMillis = -1;
  private boolean highlighted = false;

  /**
   * Only create calls this; viewParams is read once from the camera and supplies the bounds used
   * by draw and the zoom-table lookup.
   */
  private VectorTileRenderable(Camera config) {
    this.mapConfig = config;
    this.viewParams = mapConfig.getBounds();
    this.featureIdSet = new HashSet();
  }

  /**
   * For an update that is not a TileData, the result keeps only its camera and bounds, with every
   * array null and no draw items. config filters the first pass by feature type only; the
   * draw-item pass below ignores it.
   */
  public static VectorTileRenderable create(TileUpdate data,
      BitSet config,
      GlContext glContext) {
    Camera mapConfig = data.getCoord();
    VectorTileRenderable result = new VectorTileRenderable(mapConfig);
    if (data instanceof TileData) {
      TileData tile = (TileData) data;
      // zOrder and tileId both come from the same tile type.
      result.zOrder = tile.getType().code;
      for (String id : tile.getIds()) {
        result.featureIdSet.add(id);
      }
      result.tileId = tile.getType();
      result.version = tile.getVersion();

      String[] names = tile.getStrings();
      ArrayList polygonList = new ArrayList();
      ArrayList primaryLineList = new ArrayList();
      ArrayList markerGroupList = new ArrayList();
      ArrayList markerGroup = new ArrayList();
      ArrayList secondaryLineList = new ArrayList();
      ArrayList textList = new ArrayList();
      ArrayList bitmapList = new ArrayList();
      DashBatchBuilder labelBuilder = new DashBatchBuilder(result.mapConfig, names);
      DashBatchBuilder iconBuilder = new DashBatchBuilder(result.mapConfig, names);
      markerGroupList.add(markerGroup);

      // Indoor levels above ground get a halo style, levels below ground a shadow style.
      d_2 halo = null;
      // A style is chosen only when the spec carries an indoor reference, the repository exists,
      // the building is cached and the level is found. Any missing link leaves halo null.
      IndoorRef indoor = (IndoorRef) TileSpec.lookup(tile.getCoord().spec, FeatureCategory.INDOOR);
      if (indoor != null) {
        ImageType levelId = indoor.levelId.imageType;
        TileRepository tileRepository =
            TileRepository.getInstance();
        if (tileRepository != null) {
          Building building = tileRepository.getCachedTile(levelId);
          if (building != null) {
            Level2 level = building.findLevel(levelId);
            if (level != null) {
              if (level.index > 0) {
                // Example: zoom 17.0 is not above 18.5 but is above 16.5, so the medium style
                // applies; exactly 16.5 falls through to the wide one.
                float zoom = tile.getCoord().zoom;
                if (zoom > 18.5f) {
                  halo = NARROW_HALO_STYLE;
                } else if (zoom > 16.5f) {
                  halo = MEDIUM_HALO_STYLE;
                } else {
                  halo = WIDE_HALO_STYLE;
                }
              } else if (level.index < 0) {
                float zoom = tile.getCoord().zoom;
                if (zoom > 18.5f) {
                  halo = NARROW_SHADOW_STYLE;
                } else if (zoom > 16.5f) {
                  halo = MEDIUM_SHADOW_STYLE;
                } else {
                  halo = WIDE_SHADOW_STYLE;
                }
              }
            }
          }
        }
      }

      FeatureIterator iter = tile.getFeatures();
      long lastYield = SystemClock.uptimeMillis();
      // Starts true and only ever flips to false. After the first road batch whose lineBatch.c.b()
      // is positive, later type 3, 5 and 8 features go to the secondary list or iconBuilder
      // instead of the primary list or labelBuilder.
      boolean primaryMode = true;
      while (iter.hasNext()) {
        Feature2 feat = iter.current();
        // Only this branch and the default case call next(); in the allowed cases the loop itself
        // never advances, so progress depends on the factories moving iter past what they read.
        if (!config.allows(feat.getType())) {
          iter.next();
          continue;
        }
        switch (feat.getType()) {
          case 2:
            RoadBatch lineBatch = RoadBatch.create(result.mapConfig, names, iter, glContext);
            if (primaryMode && (lineBatch.c.b() > 0)) {
              primaryMode = false;
            }
            markerGroup.add(lineBatch);
            break;
          case 3:
            if (primaryMode) {
              primaryLineList.add(a_2.a(result.mapConfig, names, iter, labelBuilder,
                  halo, glContext));
            } else {
              secondaryLineList
                  .add(a_2.a(result.mapConfig, names, iter, iconBuilder, halo, glContext));
            }
            break;
          case 4:
            textList.add(
                ExtrudedPolygonLayer.create(result.mapConfig, names, iter));
            break;
          case 5:
            if (primaryMode) {
              primaryLineList.add(ae.a(result.mapConfig, names, iter, glContext));
            } else {
              secondaryLineList.add(ae.a(result.mapConfig, names, iter, glContext));
            }
            break;
          case 6:
            polygonList.add(BitmapTile.fromTable(names, iter));
            break;
          case 8:
            // A type-8 feature that passes the check on its Feature3 becomes its own batch, like
            // type 5; otherwise it is merged into whichever builder is current.
            if (ae.a((Feature3) feat)) {
              if (primaryMode) {
                primaryLineList.add(ae.a(result.mapConfig, names, iter, glContext));
              } else {
                secondaryLineList.add(ae.a(result.mapConfig, names, iter, glContext));
              }
            } else {
              if (primaryMode) {
                labelBuilder.addFeatures(iter);
              } else {
                iconBuilder.addFeatures(iter);
              }
            }
            break;
          case 9:
            bitmapList.add(LabelRenderer.fromLabels(result.mapConfig, names, iter));
            break;
          // Without this next() an unknown type would be seen again on the following loop turn.
          default:
            iter.next();
            break;
        }

        // Yield at most once every 10 ms while building the batches.
        long elapsed = SystemClock.uptimeMillis();
        // lastYield moves only when a yield happens, so a slow factory call causes at most one
        // yield for that feature.
        if (elapsed - lastYield > 10) {
          Thread.yield();
          lastYield = elapsed;
        }
      }
      if (polygonList.size() > 0) {
        result.polygonBatches =
            (BitmapTile[]) polygonList.toArray(new BitmapTile[polygonList.size()]);
      }
      if (primaryLineList.size() > 0) {
        result.lineBatches =
            (RenderableBase[]) primaryLineList.toArray(new RenderableBase[primaryLineList.size()]);
      }
      // With its single group, this only asks whether any road batch was made; the result is a
      // one-row jagged array.
      if (((ArrayList) markerGroupList.get(0)).size() > 0) {
        result.markerGroups = new RoadBatch[markerGroupList.size()][];
        for (int i = 0; i < result.markerGroups.length; i++) {
          List tmp = (List) markerGroupList.get(i);
          result.markerGroups[i] =
              (RoadBatch[]) tmp.toArray(new RoadBatch[tmp.size()]);
        }
      }
      if (secondaryLineList.size() > 0) {
        result.secondaryLineBatches =
            (RenderableBase[]) secondaryLineList.toArray(new RenderableBase[secondaryLineList.size()]);
      }
      if (textList.size() > 0) {
        result.textBatches =
            (ExtrudedPolygonLayer[]) textList.toArray(new ExtrudedPolygonLayer[textList.size()]);
      }
      if (bitmapList.size() > 0) {
        result.bitmapBatches =
            (LabelRenderer[]) bitmapList.toArray(new LabelRenderer[bitmapList.size()]);
      }
      // Unlike the arrays above, these take the builders' results without an emptiness check.
      result.labelBatches = labelBuilder.buildBatches(3);
      result.iconBatches = iconBuilder.buildBatches(10);
      // Second pass over every feature by index, independent of config, so draw items include
      // types the first pass filtered out.
      int itemCount = tile.getFeatureCount();
      result.drawItems = new ArrayList(itemCount);
      for (int i = 0; i < itemCount; i++) {
        Feature2 item = tile.getFeature(i);
        switch (item.getType()) {
          case 2:
            // Type 2 counts only with items, and types 8 and 11 only with segments; empty features
            // make no draw item.
            if (((Feature4) item).getItemCount() > 0) {
              result.addDrawItem(item);
            }
            break;
          case 7: {
            result.addDrawItem(item);
            LabelFeature labelFeature =
                (LabelFeature) item;

            if (result.zoomTable == null) {
              result.zoomTable = ParameterManager.awaitParams()
                  .lookup(result.viewParams.getCenter(), result.tileId);
            }
            ZoomTable t = result.zoomTable;
            int o = labelFeature.minZoomStep;
            // An index outside the zoom table, or a negative table entry, falls back to the
            // feature's own value; the upper bound is checked against parentZooms' length even when reading
            // childZooms, so the two tables are assumed to be the same length.
            float zoomValue = o >= 0 && o < t.parentZooms.length ? t.parentZooms[o] : -1.0f;
            // Example: minZoomStep 3 with parentZooms[3] = 12.5 gives minZoom 12.5, while step 40
            // past the table's end gives minZoom 40.
            labelFeature.minZoom = (zoomValue < 0) ? labelFeature.minZoomStep : zoomValue;

            t = result.zoomTable;
            int r = labelFeature.maxZoomStep;
            zoomValue = r >= 0 && r < t.parentZooms.length ? t.childZooms[r] : -1.0f;
            // Without a usable entry, maxZoom is one above maxZoomStep, capped at 22: step 15
            // gives 16, and steps 21 and 30 both give 22.
            labelFeature.maxZoom = (zoomValue < 0) ? Math.min(22, labelFeature.maxZoomStep + 1) : zoomValue;

            int[] srcIndices = item.getIndices();
            for (int l : srcIndices) {
              // Out-of-range indices are skipped instead of throwing, so only valid string
              // references reach featureIdSet.
              if (l >= 0 && l < names.length) {
                result.featureIdSet.add(names[l]);
              }
            }
            break;
          }
          case 8:
          case 11:
            if (((Feature3) item).segments.length > 0) {
              result.addDrawItem(item);
            }
            break;
          default:
            break;
        }
      }

      // Sorted once; addSource later replaces items in place with set(), which keeps this order.
      Collections.sort(result.drawItems, new at());
      if (tile instanceof TileData) {
        TileData labeledTile =
            tile;
        // A fresh HashSet is wrapped, so names added to featureIdSet above do not appear in b.
        result.b = Collections.unmodifiableSet(new HashSet(labeledTile.getIds()));
      }
      // setExpiry ignores a negative value, leaving the tile without expiry.
      result.setExpiry(tile.getExpiry());
    }
    return result;
  }

  /**
   * The null source is replaced later by addSource.
   */
  private void addDrawItem(Feature2 feature) {
    drawItems.add(new com.google.maps.api.android.lib6.gmm6.o.e.d_2(feature, null));
  }

  /**
   * Returns the bitmask of render passes this tile needs; marker groups contribute whatever flags
   * RoadBatch reports for the pose, and text adds 2048 only while the pose has a positive tilt value in
   * b.c.
   */
  @Override
  public final int getSortKey(MapProjection pose, MapMode config) {
    // A tile whose arrays are all null returns 0; each kind present ORs in its own bit.
    int result = 0;
    if (polygonBatches != null) result |= 2;
    if (lineBatches != null) result |= 4;
    if (labelBatches != null) result |= 8;
    if (markerGroups != null) {
      result |= RoadBatch.a(pose, config);
    }
    if (secondaryLineBatches != null) result |= 512;
    if (iconBatches != null) result |= 1024;
    if (textBatches != null) {
      if (pose.tilt > 0.0f) {
        result |= 2048;
      }
      // This bit is set for text batches whatever the tilt.
      result |= 4096;
    }
    if (bitmapBatches != null) result |= 8192;
    return result;
  }

  /**
   * Keeps the earliest non-negative expiry: negatives are ignored and a later time never extends
   * the current one. Example: 5000 sets hide 5000 and remove 65000; a following call with 8000
   * changes nothing, and one with 3000 moves them to 3000 and 63000.
   */
  public final void setExpiry(long expiryMillis) {
    if (expiryMillis >= 0) {
      if (hideAfterMillis < 0 || expiryMillis < hideAfterMillis) {
        hideAfterMillis = expiryMillis;
        removeAfterMillis = 60000L + expiryMillis;
      }
    }
  }

  /**
   * Loads the tile transform and draws only the batch kind that owns mode.index, inside a
   * glPushMatrix/glPopMatrix pair so the transform does not carry over to later drawing; then
   * decides hasNoBatches once.
   */
  @Override
  public final void draw(GlContext glContext,
      MapProjection pose, RenderPass mode) {
    // Layered drawing needs both a positive layers and flag layered on the context; it decides whether marker
    // groups draw in pass 5 with sub-passes or in passes 4, 6, 7 and 8.
    boolean layered = glContext.layers > 0 && glContext.layered;
    GL10 gl = glContext.gl;
    gl.glPushMatrix();

    // The transform depends only on the pose, so it is computed once per pose version and reused
    // by every pass drawn for that version.
    if (pose.version != lastFrameToken) {
      lastFrameToken = pose.version;
      Point2 snappedMin = viewParams.getMin();
      // With no rotation, tilt or bearing and an integer zoom, the min corner is projected,
      // rounded to whole pixels and mapped back, putting the tile on a pixel boundary. Example: a
      // corner at (127.6, 40.2) moves to the point under (128, 40).
      if (!pose.isRotated() && pose.tilt == 0.0f && pose.bearing == 0.0f) {
        if ((pose.zoom == (int) pose.zoom)) {
          pose.project(snappedMin, scratchValues);
          snappedMin = pose.fromScreen(Math.round(scratchValues[0]), Math.round(scratchValues[1]));
        }
      }
      MatrixUtils.computeTransform(glContext, pose, snappedMin,
          viewParams.getWidth(), matrixBuffer);
    }
    MatrixUtils.loadMatrix(gl, matrixBuffer);

    switch (mode.index) {
      case 1:
        if (polygonBatches != null) {
          for (BitmapTile mb : polygonBatches) {
            mb.draw(glContext, pose, mode);
          }
        }
        break;
      // Pass 2 draws the primary line batches and, in every mode, all road batches.
      case 2:
        if (lineBatches != null) {
          for (RenderableBase mb : lineBatches) {
            mb.draw(glContext, pose, mode);
          }
        }
        if (markerGroups != null) {
          for (RoadBatch[] batchGroup : markerGroups) {
            for (RoadBatch mb : batchGroup) {
              mb.draw(glContext, pose, mode);
            }
          }
        }
        break;
      case 3:
        if (labelBatches != null) {
          for (DashTextureBatch mb : labelBatches) {
            mb.draw(glContext, pose, mode);
          }
        }
        break;
      case 4:
        // Passes 4, 6, 7 and 8 draw road batches only when not layered; in layered mode pass 5
        // runs those steps itself.
        if (!layered && markerGroups != null) {
          for (RoadBatch[] batchGroup : markerGroups) {
            for (RoadBatch mb : batchGroup) {
              mb.draw(glContext, pose, mode);
            }
          }
        }
        break;
      case 5:
        if (layered && markerGroups != null) {
          MapMode runConfig = mode.mode;
          int sublayerFlags = RoadBatch.a(pose, runConfig);
          // Sub-passes run in a fixed order per group: pass 4 setup, the main pass, pass 6 after
          // glContext.pushState(), then the main pass again after glContext.popState(); each runs only when its
          // flag bit is set.
          RenderPass pass1 = new RenderPass(4, runConfig, mode.level);
          // The extra passes reuse the caller's mode and level, so road batches see the same
          // configuration with only the index changed.
          RenderPass pass2 = new RenderPass(6, runConfig, mode.level);
          for (RoadBatch[] batchGroup : markerGroups) {
            if ((sublayerFlags & 0x10) != 0) {
              drawOverlay(glContext, pose, pass1);
              for (RoadBatch labelBatch : batchGroup) {
                labelBatch.draw(glContext, pose, pass1);
              }
            }
            if ((sublayerFlags & 0x20) != 0) {
              drawOverlay(glContext, pose, mode);
              for (RoadBatch labelBatch : batchGroup) {
                labelBatch.draw(glContext, pose, mode);
              }
            }
            if ((sublayerFlags & 0x40) != 0) {
              glContext.pushState();
              drawOverlay(glContext, pose, pass2);
              for (RoadBatch labelBatch : batchGroup) {
                labelBatch.draw(glContext, pose, pass2);
              }
            }
            // Either of the bits 0x80 or 0x100 enables this step.
            if ((sublayerFlags & 0x180) != 0) {
              glContext.popState();
              drawOverlay(glContext, pose, mode);
              for (RoadBatch labelBatch : batchGroup) {
                labelBatch.draw(glContext, pose, mode);
              }
            }
          }
        } else if (markerGroups != null) {
          for (RoadBatch[] batchGroup : markerGroups) {
            for (RoadBatch labelBatch : batchGroup) {
              labelBatch.draw(glContext, pose, mode);
            }
          }
        }
        break;
      case 6:
        if (!layered && markerGroups != null) {
          for (RoadBatch[] batchGroup : markerGroups) {
            for (RoadBatch mb : batchGroup) {
              mb.draw(glContext, pose, mode);
            }
          }
        }
        break;
      case 7:
      case 8:
        if (!layered && markerGroups != null) {
          for (RoadBatch[] batchGroup : markerGroups) {
            for (RoadBatch mb : batchGroup) {
              mb.draw(glContext, pose, mode);
            }
          }
        }
        break;
      case 9:
        if (secondaryLineBatches != null) {
          for (RenderableBase mb : secondaryLineBatches) {
            mb.draw(glContext, pose, mode);
          }
        }
        break;
      case 10:
        if (iconBatches != null) {
          for (DashTextureBatch mb : iconBatches) {
            mb.draw(glContext, pose, mode);
          }
        }
        break;
      case 11:
      case 12:
        if (textBatches != null) {
          for (ExtrudedPolygonLayer mb : textBatches) {
            mb.draw(glContext, pose, mode);
          }
        }
        break;
      case 13:
        if (bitmapBatches != null) {
          for (LabelRenderer mb : bitmapBatches) {
            mb.draw(glContext, pose, mode);
          }
        }
        break;
      // Pass 15 draws the shared outline renderer whatever batches this tile holds.
      case 15:
        OutlineRenderer.INSTANCE.draw(glContext, pose, mode);
        break;
    }

    gl.glPopMatrix();
    // Decided on the first draw and then kept. polygonBatches is not in the check, so a
    // polygon-only tile counts as having none. When the context does not draw tiles, or b_2.a is
    // set, the flag is TRUE whatever the batches.
    if (hasNoBatches == null) {
      if (!glContext.drawsTiles || com.google.maps.api.android.lib6.gmm6.a.b_2.a) {
        hasNoBatches = Boolean.TRUE;
      } else {
        hasNoBatches = lineBatches == null
            && markerGroups == null
            && labelBatches == null
            && secondaryLineBatches == null
            && iconBatches == null
            && textBatches == null
            && bitmapBatches == null;
      }
    }
  }

  /**
   * Rewraps every draw item only when the source differs from the last one by
   * LabelSource.equalSources. The original features and order are kept, and the byte cache is
   * cleared so getWidth recounts the new wrappers.
   */
  @Override
  public final void addSource(LabelSource v) {
    if (!LabelSource.equalSources(v, lastViewport)) {
      lastViewport = v;
      for (int i = 0; i < drawItems.size(); i++) {
        Feature2 original = ((com.google.maps.api.android.lib6.gmm6.o.e.d_2) drawItems.get(i)).a;
        com.google.maps.api.android.lib6.gmm6.o.e.d_2 updated =
            new com.google.maps.api.android.lib6.gmm6.o.e.d_2(original, v);
        drawItems.set(i, updated);
      }
      cachedItemBytes = -1;
    }
  }

  /**
   * Adds to the caller's collection rather than replacing it: featureIdSet first, then each
   * batch's tags. A Set collapses duplicates, while a List repeats them.
   */
  @Override
  public final void setTags(Collection ids) {
    ids.addAll(featureIdSet);
    if (polygonBatches != null) {
      for (BitmapTile mb : polygonBatches) {
        ids.addAll(mb.tags);
      }
    }
    if (lineBatches != null) {
      for (RenderableBase mb : lineBatches) {
        ids.addAll(mb.tags);
      }
    }
    if (labelBatches != null) {
      for (DashTextureBatch mb : labelBatches) {
        ids.addAll(mb.tags);
      }
    }
    if (markerGroups != null) {
      for (RoadBatch[] batchGroup : markerGroups) {
        for (RoadBatch mb : batchGroup) {
          ids.addAll(mb.tags);
        }
      }
    }
    if (secondaryLineBatches != null) {
      for (RenderableBase mb : secondaryLineBatches) {
        ids.addAll(mb.tags);
      }
    }
    if (iconBatches != null) {
      for (DashTextureBatch mb : iconBatches) {
        ids.addAll(mb.tags);
      }
    }
    if (textBatches != null) {
      for (ExtrudedPolygonLayer mb : textBatches) {
        ids.addAll(mb.tags);
      }
    }
    if (bitmapBatches != null) {
      for (LabelRenderer mb : bitmapBatches) {
        ids.addAll(mb.tags);
      }
    }
  }

  @Override
  public final void removeTags(Collection ids) {
  }

  @Override
  public final void setEnabled(boolean highlighted) {
    if (this.highlighted != highlighted) {
      this.highlighted = highlighted;
    }
  }

  /**
   * True until the first draw decides, and afterwards only while none of the checked batches
   * exist; after unbind it stays false.
   */
  @Override
  public final boolean isAnimating() {
    return hasNoBatches == null || hasNoBatches;
  }

  /**
   * Registers one live iterator over drawItems with the sink. An empty tile returns false without
   * touching the sink, so the state check throws only when there are items and the sink already
   * has a current element.
   */
  @Override
  public final boolean accept(IteratorSink sink) {
    if (drawItems.isEmpty()) {
      return false;
    }
    Iterator iter = drawItems.iterator();

    if (sink.current != null) {
      throw new IllegalStateException(
          "Cannot call addIterator after next has been called");
    }

    if (iter.hasNext()) {
      sink.iterators.add(iter);
    }

    return true;
  }

  /**
   * Releases GL resources for every batch kind and sets hasNoBatches to FALSE. draw never resets a
   * non-null flag, so isAnimating stays false from here on.
   */
  @Override
  public final void unbind(GlContext glContext) {
    hasNoBatches = Boolean.FALSE;

    if (polygonBatches != null) {
      for (BitmapTile mb : polygonBatches) {
        mb.unbind(glContext);
      }
    }
    if (lineBatches != null) {
      for (RenderableBase mb : lineBatches) {
        mb.unbind(glContext);
      }
    }
    if (labelBatches != null) {
      for (DashTextureBatch mb : labelBatches) {
        mb.unbind(glContext);
      }
    }
    if (markerGroups != null) {
      for (RoadBatch[] batchGroup : markerGroups) {
        for (RoadBatch mb : batchGroup) {
          mb.unbind(glContext);
        }
      }
    }
    if (secondaryLineBatches != null) {
      for (RenderableBase mb : secondaryLineBatches) {
        mb.unbind(glContext);
      }
    }
    if (iconBatches != null) {
      for (DashTextureBatch mb : iconBatches) {
        mb.unbind(glContext);
      }
    }
    if (textBatches != null) {
      for (ExtrudedPolygonLayer mb : textBatches) {
        mb.unbind(glContext);
      }
    }
    if (overlayAnimation != null) {
      overlayAnimation.unbind(glContext);
      overlayAnimation = null;
    }
    if (bitmapBatches != null) {
      for (LabelRenderer mb : bitmapBatches) {
        mb.unbind(glContext);
      }
    }
  }

  @Override
  public final Camera getPosition() {
    return mapConfig;
  }

  /**
   * Binds each batch kind in the same order that unbind releases them.
   */
  @Override
  public final void bind(GlContext glContext) {
    if (polygonBatches != null) {
      for (BitmapTile mb : polygonBatches) {
        mb.bind(glContext);
      }
    }
    if (lineBatches != null) {
      for (RenderableBase mb : lineBatches) {
        mb.bind(glContext);
      }
    }
    if (labelBatches != null) {
      for (DashTextureBatch mb : labelBatches) {
        mb.bind(glContext);
      }
    }
    if (markerGroups != null) {
      for (RoadBatch[] batchGroup : markerGroups) {
        for (RoadBatch mb : batchGroup) {
          mb.bind(glContext);
        }
      }
    }
    if (secondaryLineBatches != null) {
      for (RenderableBase mb : secondaryLineBatches) {
        mb.bind(glContext);
      }
    }
    if (iconBatches != null) {
      for (DashTextureBatch mb : iconBatches) {
        mb.bind(glContext);
      }
    }
    if (textBatches != null) {
      for (ExtrudedPolygonLayer mb : textBatches) {
        mb.bind(glContext);
      }
    }
    if (overlayAnimation != null) {
      overlayAnimation.bind(glContext);
      overlayAnimation = null;
    }
    if (bitmapBatches != null) {
      for (LabelRenderer mb : bitmapBatches) {
        mb.bind(glContext);
      }
    }
  }

  /**
   * Sets the shared GL state for a pass index, matching draw's switch. Passes 2 and 9 share one
   * setup, and so do 3 and 10. Road passes 4, 5 and 7 receive both the pose zoom and the tile's
   * own zoom, and pass 5 also gets the run mode; indexes with no case, such as 14, do nothing.
   */
  @Override
  public final void drawOverlay(GlContext glContext,
      MapProjection pose, RenderPass mode) {
    MapMode runConfig = mode.mode;
    int pass = mode.index;

    switch (pass) {
      case 1:
        BitmapTile.setupGl(glContext);
        break;
      case 3:
        DashTextureBatch.setupRenderState(glContext);
        break;
      case 9:
        a_2.a(glContext, mode);
        break;
      case 2:
        a_2.a(glContext, mode);
        break;
      case 10:
        DashTextureBatch.setupRenderState(glContext);
        break;
      case 4:
        RoadBatch.a(glContext, pose.zoom, mapConfig.zoom);
        break;
      case 5:
        RoadBatch.a(glContext, pose.zoom, mapConfig.zoom, runConfig);
        break;
      case 6: {
        float zoom = pose.zoom;
        RoadBatch.c(glContext);
        break;
      }
      case 7:
        RoadBatch.b(glContext, pose.zoom, mapConfig.zoom);
        break;
      case 8: {
        float zoom = pose.zoom;
        RoadBatch.d(glContext);
        break;
      }
      case 11:
      case 12:
        ExtrudedPolygonLayer.applyGlState(glContext, pass);
        break;
      case 13:
        LabelRenderer.setupLabelGl(glContext);
        break;
      case 15:
        OutlineRenderer.beginOutline(glContext, mode);
        break;
    }
  }

  /** Always on (as ScreenQuad's); setEnabled only marks the tile highlighted. */
  @Override
  public final boolean isEnabled() {
    return true;
  }

  /** Whether the tile has draw items for the label engine to place. */
  @Override
  public final boolean isVisible() {
    return !drawItems.isEmpty();
  }

  /**
   * True once elapsed realtime passes the hide time; never true when no expiry was set.
   */
  @Override
  public final boolean needsRefresh() {
    return hideAfterMillis >= 0 && SystemClock.elapsedRealtime() > hideAfterMillis;
  }

  @Override
  public final boolean isInvalid() {
    // Same test against a time 60000 ms later, so a tile reports needing refresh a full minute
    // before it reports invalid.
    return removeAfterMillis >= 0 && SystemClock.elapsedRealtime() > removeAfterMillis;
  }

  /**
   * Only polygon batches are consulted: the tile is dirty while any of them has needsLoad set, and
   * invalidate clears that flag on all of them.
   */
  @Override
  public final boolean isDirty() {
    if (polygonBatches != null) {
      for (BitmapTile mb : polygonBatches) {
        if (mb.needsLoad) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final void invalidate() {
    if (polygonBatches != null) {
      for (BitmapTile mb : polygonBatches) {
        mb.needsLoad = false;
      }
    }
  }

  @Override
  public final int getOrder() {
    return zOrder;
  }

  /**
   * Sums vertex counts over every batch kind; null arrays add nothing, so a tile with no batches
   * reports 0.
   */
  @Override
  public final int getHeight() {
    int result = 0;
    if (polygonBatches != null) {
      for (BitmapTile mb : polygonBatches) {
        result += mb.getVertexCount();
      }
    }
    if (labelBatches != null) {
      for (DashTextureBatch mb : labelBatches) {
        result += mb.getVertexCount();
      }
    }
    if (markerGroups != null) {
      for (RoadBatch[] batchGroup : markerGroups) {
        for (RoadBatch mb : batchGroup) {
          result += mb.getVertexCount();
        }
      }
    }
    if (iconBatches != null) {
      for (DashTextureBatch mb : iconBatches) {
        result += mb.getVertexCount();
      }
    }
    if (textBatches != null) {
      for (ExtrudedPolygonLayer mb : textBatches) {
        result += mb.getVertexCount();
      }
    }
    if (bitmapBatches != null) {
      for (LabelRenderer mb : bitmapBatches) {
        result += mb.getVertexCount();
      }
    }
    if (lineBatches != null) {
      for (RenderableBase mb : lineBatches) {
        result += mb.getVertexCount();
      }
    }
    if (secondaryLineBatches != null) {
      for (RenderableBase mb : secondaryLineBatches) {
        result += mb.getVertexCount();
      }
    }
    return result;
  }

  /**
   * Byte estimate: a 256 base, 16 per non-null array plus each batch's own size, then the
   * draw-item part. Example: only two polygon batches of 100 and 50 bytes and no draw items give
   * 256 + 16 + 150 + 24 = 446.
   */
  @Override
  public final int getWidth() {
    int result = 256;

    if (polygonBatches != null) {
      result += 16;
      for (BitmapTile mb : polygonBatches) {
        result += mb.getByteSize();
      }
    }
    if (labelBatches != null) {
      result += 16;
      for (DashTextureBatch mb : labelBatches) {
        result += mb.getByteSize();
      }
    }
    if (markerGroups != null) {
      result += 16;
      for (RoadBatch[] batchGroup : markerGroups) {
        for (RoadBatch mb : batchGroup) {
          result += mb.getByteSize();
        }
      }
    }
    if (iconBatches != null) {
      result += 16;
      for (DashTextureBatch mb : iconBatches) {
        result += mb.getByteSize();
      }
    }
    if (textBatches != null) {
      result += 16;
      for (ExtrudedPolygonLayer mb : textBatches) {
        result += mb.getByteSize();
      }
    }
    if (bitmapBatches != null) {
      result += 16;
      for (LabelRenderer mb : bitmapBatches) {
        result += mb.getByteSize();
      }
    }
    if (lineBatches != null) {
      result += 16;
      for (RenderableBase mb : lineBatches) {
        result += mb.getByteSize();
      }
    }
    if (secondaryLineBatches != null) {
      result += 16;
      for (RenderableBase mb : secondaryLineBatches) {
        result += mb.getByteSize();
      }
    }

    // The draw-item part is 24, plus 16 and the feature's sizeInBytes for each item, cached until
    // addSource clears it. Example: three items of 40 bytes each give 24 + 3 × 56 = 192.
    int itemCount = cachedItemBytes;
    if (itemCount == -1) {
      itemCount = 24;
      for (com.google.maps.api.android.lib6.gmm6.o.e.d_2 drawItem :
          (ArrayList<com.google.maps.api.android.lib6.gmm6.o.e.d_2>) drawItems) {
        itemCount += 16 + drawItem.a.sizeInBytes();
      }
      cachedItemBytes = itemCount;
    }
    result += itemCount;
    return result;
  }
}
