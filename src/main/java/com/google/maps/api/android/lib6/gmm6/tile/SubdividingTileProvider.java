/*
 * Builds a tile list whose resolution varies across the view. It starts from the tiles covering
 * the grid at a base zoom, then recursively splits each visible tile into child-zoom tiles while
 * its projected size stays at or above the threshold. getTiles resets the state that subdivide
 * reads (lastRequest, viewBounds, cosLatitude and tiles) before calling it. The result is reused
 * until the grid or the tile spec changes.
 */
package com.google.maps.api.android.lib6.gmm6.tile;

import android.util.FloatMath;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.TileGrid;
import com.google.maps.api.android.lib6.gmm6.geometry.TileLayout;
import com.google.maps.api.android.lib6.gmm6.geometry.TileOptions;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.camera.ZoomTable;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;

import java.util.ArrayList;
import java.util.List;

public final class SubdividingTileProvider extends AbstractTileProvider {
	private final List<Camera> tiles;
	private final Point2 scratchPoint;
	private final float thresholdSquared;
	private long requestCount;
	private MapProjection lastRequest;
	private TileGrid lastTile;
	private float cosLatitude;
	private TileGrid viewBounds;

	public SubdividingTileProvider(TileType tileType, int threshold, TileOptions tileOptions) {
		super(tileType, tileOptions);
		tiles = new ArrayList<Camera>();
		scratchPoint = new Point2();
		requestCount = 0;
		// Storing the square lets the size test skip a square root. For example, a threshold of
		// 256 is stored as 65536.
		thresholdSquared = threshold * threshold;
	}

	private void subdivide(Camera tile, Point2 screenCenter, boolean checkVisible) {
		if (!checkVisible || viewBounds.intersects(tile.getBounds())) {
			// Tile edge in world units is 2^29 shifted right by the zoom, so zoom 8 gives 2^21.
			// The distance is sampled at the point one edge away from the origin on both axes.
			int tileSize = 536870912 >> tile.zoom;
			scratchPoint.set(tile.originX + tileSize, tile.originY + tileSize);
			float worldPixels = tileSize * 2.0f * lastRequest.focalLength * lastRequest.pixelRatio;
			float nearestPixels = worldPixels / lastRequest.distanceToPoint(scratchPoint);
			// Compare the squared projected tile size against the threshold.
			if (nearestPixels * (cosLatitude * nearestPixels) >= thresholdSquared
					&& tile.zoom < 30) {
				// Subdivide.
				List<Camera> builder = new ArrayList<Camera>();
				ZoomTable zoomEntry = super.getZoomEntry(screenCenter);
				int tileZoom = tile.zoom;
				int zoomLevel;
				if (tileZoom >= 0 && tileZoom < zoomEntry.childZooms.length) {
					zoomLevel = zoomEntry.childZooms[tileZoom];
				} else {
					zoomLevel = -1;
				}

				// If the zoom has no child level, builder stays empty and the tile is kept whole.
				// Otherwise the tile is split into 2^k by 2^k children, so going from zoom 10 to
				// 12 gives 16 children, and each child must pass the visibility test.
				if (zoomLevel >= 0) {
					int splitBits = zoomLevel - tile.zoom;
					int numTiles = 1 << splitBits;
					for (int y = 0; y < numTiles; ++y) {
						for (int x = 0; x < numTiles; ++x) {
							builder.add(tile.withCoordinates(zoomLevel, (tile.x << splitBits) + x, (tile.y << splitBits) + y));
						}
					}
				}
				if (builder.isEmpty()) {
					tiles.add(tile);
				} else {
					for (Camera t : builder) {
						subdivide(t, screenCenter, true);
					}
				}
			} else {
				tiles.add(tile);
			}
		}
	}

	@Override
	public long getMissCount() {
		return requestCount;
	}

	@Override
	public List<Camera> getTiles(MapProjection request) {
		TileGrid requestTile = request.getTileGrid();
		if (lastTile == null || !requestTile.equals(lastTile)
				|| (!tiles.isEmpty() && !tiles.get(0).spec.equals(tileOptions.getSpec()))) {
			++requestCount;
			TileLayout layout = (TileLayout) requestTile.layout;
			// For example, a viewport edge of 2^20 units on a 1024-pixel-wide screen at tileScale
			// 1 gives log2(2^18) = 18, so the base zoom is 12.
			float scaledTileSize = 256.0f * request.tileScale;
			// Base zoom level derived from the length of the viewport edge.
			int zoom = (int) (30.0f - MapProjection.log2((layout.corners[3].distanceTo(layout.corners[2])) / request.screenWidth * scaledTileSize));
			// The state that subdivide reads is reset here, and lastTile is set only after every
			// covering tile has been processed.
			tiles.clear();
			lastRequest = request;
			viewBounds = request.getTileGrid();
			cosLatitude = FloatMath.cos(request.camera.tilt * 0.017453292f);
			ArrayList<Camera> tileArray = Camera.coveringTiles(requestTile.region, zoom, tileOptions.getSpec());
			for (int i = 0; i < tileArray.size(); i++) {
				Camera tile = tileArray.get(i);
				subdivide(tile, Point2.from(request.target), false);
			}
			lastTile = requestTile;
		}
		return this.tiles;
	}
}
