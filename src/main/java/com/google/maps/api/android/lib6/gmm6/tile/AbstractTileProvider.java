/*
 * Shared base for tile providers that looks up a zoom-table entry for a target point and uses it
 * to answer scale, parent-tile and child-tile queries. The zoom table comes from
 * ParameterManager.awaitParams(). getZoomScale, getParentTile and getChildTiles all go through
 * getZoomEntry, which finds the entry by point and by this provider's tile type.
 */
package com.google.maps.api.android.lib6.gmm6.tile;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.TileOptions;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.params.ParameterManager;
import com.google.maps.api.android.lib6.gmm6.camera.ZoomTable;
import com.google.maps.api.android.lib6.gmm6.camera.ZoomTable2;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract tile provider that contains a zoom table, for determining appropriate zoom levels.
 */
public abstract class AbstractTileProvider implements TileProvider {
  protected final ZoomTable2 zoomTable;

  protected final TileType tileType;
  protected final TileOptions tileOptions;

  public AbstractTileProvider(TileType tileType, TileOptions tileOptions) {
    this(tileType, ParameterManager.awaitParams(), tileOptions);
  }

  /** Constructs a tile provider using a given zoom table. */
  private AbstractTileProvider(TileType tileType,ZoomTable2 zoomTable,
      TileOptions tileOptions) {
    this.tileType = tileType;
    this.zoomTable = zoomTable;
    this.tileOptions = tileOptions;

    // The fields are assigned before this check, but a null table still aborts construction, so no
    // instance is left with a null zoomTable.
    if (zoomTable == null) {
      throw new RuntimeException("Null zoom table");
    }
  }

  /**
   * Returns a camera scale factor based on the target position.
   */
  @Override
  public float getZoomScale(Point2 target) {
    return getZoomEntry(target).zoomScale;
  }

  @Override
  public final Camera getParentTile(Camera tile, Point2 target) {
    ZoomTable zoomEntry = getZoomEntry(target);
    int zoom = tile.zoom;
    int parentZoomLevel;
    // A zoom outside the parentZooms array becomes -1, and any negative level makes the method
    // return null.
    if (zoom >= 0 && zoom < zoomEntry.parentZooms.length) {
      parentZoomLevel = zoomEntry.parentZooms[zoom];
    } else {
      parentZoomLevel = -1;
    }
    
    return parentZoomLevel < 0 ? null : tile.atZoom(parentZoomLevel);
  }

  @Override
  public final List getChildTiles(Point2 target) {
    ArrayList result = new ArrayList();
    ZoomTable zoomEntry = getZoomEntry(target);
    // Only zooms 0 through 2 that appear in baseZooms are expanded, and zoom i adds a 2^i by 2^i
    // grid of tiles. For example, zoom 2 adds 16 tiles, so at most 1+4+16 = 21 tiles are returned.
    for (int i = 0; i <= 2; ++i) {
      if (zoomEntry.baseZooms.contains(i)) {
        int columns = 1 << i;
        for (int col = 0; col < columns; ++col) {
          for (int row = 0; row < columns; ++row) {
            Camera tile = new Camera(i, col, row, tileOptions.getSpec());
            result.add(tile);
          }
        }
      }
    }
    return result;
  }

  /** Returns the zoom table entry corresponding to the screen center. */
  final ZoomTable getZoomEntry(Point2 screenCenter) {
    return zoomTable.lookup(screenCenter, tileType);
  }
}
