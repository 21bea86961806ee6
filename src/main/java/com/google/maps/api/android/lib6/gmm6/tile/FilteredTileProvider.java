/*
 * Finds the tiles that cover a map projection's tile grid at a zoom chosen from the zoom table,
 * and keeps the result keyed by that grid. getTiles and getTilesForZoom keep separate caches. Both
 * remove tiles outside the bounds only when the camera is tilted or rotated. getTiles also
 * recomputes when the tile spec changes and counts each recomputation in missCount.
 */
package com.google.maps.api.android.lib6.gmm6.tile;

import com.google.maps.api.android.lib6.common.DeviceInfo;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.TileGrid;
import com.google.maps.api.android.lib6.gmm6.geometry.TileOptions;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.camera.ZoomTable;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;

import java.util.ArrayList;
import java.util.List;

/**
 * A tile provider that caches the tiles of the last request and recomputes them only
 * when the request's tile grid changes.
 */
public final class FilteredTileProvider extends AbstractTileProvider {
	private List cachedTiles;
	private List cachedChildTiles;
	private TileGrid cachedKey;
	private TileGrid cachedChildKey;
	private long missCount;
	private boolean highDensity;

	public FilteredTileProvider(TileType tileType, TileOptions tileOptions) {
		super(tileType, tileOptions);
		missCount = 0;
		double density = DeviceInfo.getInstance().density;
		// High density applies only to the three raster tile types on screens with density above
		// 1.0, and it lowers getZoomScale by one.
		this.highDensity = (tileType == TileType.RASTER_BASE
		|| tileType == TileType.RASTER_OVERLAY
		|| tileType == TileType.RASTER_LABELS)
		&& density > 1.0;
	}

	/**
	 * Modifies a list of tiles in place, removing those that don't intersect the
	 * given bounds.
	 */
	private static void filterByBounds(TileGrid bounds, ArrayList tileArray) {
		// Moves the matching tiles to the front in their original order, then removes the
		// leftovers from the end, so no removal shifts any remaining element.
		int newCount = 0;
		final int count = tileArray.size();
		for (int i = 0; i < count; i++) {
			Camera tile = (Camera) tileArray.get(i);
			if (bounds.intersects(tile.getBounds())) {
				tileArray.set(newCount++, tile);
			}
		}
		for (int i = count - 1; i >= newCount; i--) {
			tileArray.remove(i);
		}
	}

	/**
	 * Computes the zoom for the specified map projection, using a zoomTable
	 * that adapts the zoom based on the target position.
	 */
	private int computeZoom(MapProjection mapProjection) {
		float zoom = mapProjection.camera.zoom;
		ZoomTable zoomEntry = zoomTable.lookup(Point2.from(mapProjection.target), tileType);
		if (zoomEntry != null) {
			// The float zoom is offset by minZoom, scaled by stepsPerZoom and truncated to an
			// index. For example, zoom 12.6 with minZoom 2 and 2 steps gives (10.6 × 2) = 21.2,
			// which is index 21.
			int i = (int) ((zoom - zoomEntry.minZoom) * zoomEntry.stepsPerZoom);
			if (i >= zoomEntry.zoomLevels.length) {
				return zoomEntry.maxZoom;
			} else if (i < 0) {
				// The cast truncates toward zero, so a scaled offset between -1 and 0 still gives
				// index 0. Only an offset of -1 or less reaches this branch.
				return -1;
			} else {
				return zoomEntry.zoomLevels[i];
			}
		} else {
			return (int) zoom;
		}
	}

	@Override
	public float getZoomScale(Point2 screenCenter) {
		return highDensity ? super.getZoomScale(screenCenter) - 1 :
			super.getZoomScale(screenCenter);
	}

	@Override
	public long getMissCount() {
		return missCount;
	}

	@Override
	public List getTiles(MapProjection request) {
		TileGrid key = request.getTileGrid();
	    // The cached list is reused only if the grid is equal and its first tile still has the
	    // current spec. An empty cached list skips the spec check.
	    if (cachedKey == null || !key.equals(cachedKey) ||
	    		(!cachedTiles.isEmpty() && !((Camera) cachedTiles.get(0)).spec.equals(tileOptions.getSpec()))) {
	      missCount++;
	      final ArrayList tileArray = Camera.coveringTiles(
	          key.region,
	          computeZoom(request),
	          tileOptions.getSpec());
	      if (request.camera.tilt != 0 || request.camera.bearing != 0) {
	        filterByBounds(key, tileArray);
	      }
	      cachedTiles = tileArray;
	      cachedKey = key;
	    }
		return cachedTiles;
	}

	public List getTilesForZoom(MapProjection request) {
		TileGrid key = request.getTileGrid();
		if (cachedChildKey == null || !key.equals(cachedChildKey)) {
			final ArrayList tileArray = Camera.coveringTilesNoSpec(
					key.region,
					computeZoom(request));
			if (request.camera.tilt != 0 || request.camera.bearing != 0) {
				filterByBounds(key, tileArray);
			}
			this.cachedChildKey = key;
			cachedChildTiles = tileArray;
		}
		return this.cachedChildTiles;
	}
}
