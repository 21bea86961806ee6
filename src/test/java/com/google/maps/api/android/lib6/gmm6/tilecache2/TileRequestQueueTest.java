package com.google.maps.api.android.lib6.gmm6.tilecache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.tile.TileProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The order in which the tile fetcher's request queue asks for tiles, and when it stops. */
public class TileRequestQueueTest {
  private static final Point2 VIEW = new Point2(0, 0);
  private static final Camera A = new Camera(4, 2, 3);
  private static final Camera B = new Camera(4, 5, 3);

  /** A provider whose parent of a tile is the tile one zoom out, and whose children are C. */
  private static final TileProvider PROVIDER = new TileProvider() {
    @Override public float getZoomScale(Point2 target) { return 1f; }
    @Override public long getMissCount() { return 0; }
    // Null at zoom 0 ends a parent walk.
    @Override public Camera getParentTile(Camera current, Point2 target) {
      return current.zoom == 0 ? null : current.atZoom(current.zoom - 1);
    }
    @Override public List getChildTiles(Point2 target) {
      // Always the same child, so the last request of a prefetch is predictable.
      return Collections.singletonList(new Camera(5, 9, 9));
    }
    @Override public List getTiles(MapProjection request) { return null; }
  };

  @Test
  public void walksTheRequestedTilesThenTheParentsOfTheMissingOnesAndDropsStaleResponses() {
    TileRequestQueue queue = new TileRequestQueue(3, 4, false, false);
    queue.start(PROVIDER, VIEW, Arrays.asList(A, B), null, false);

    // The root request only starts the walk; the first real request follows it.
    CipherState first = queue.nextRequest(queue.getRootRequest(), false);
    assertEquals(A, first.coord);
    assertFalse(first.speculative);
    CipherState second = queue.nextRequest(first, false); // A was not there
    assertEquals(B, second.coord);
    CipherState parent = queue.nextRequest(second, true); // B was
    // Only A was missing, so the parent asked is A's, one zoom out.
    assertEquals(A.atZoom(3), parent.coord);
    assertTrue(parent.speculative);

    // A new round makes every earlier request stale.
    queue.start(PROVIDER, VIEW, Arrays.asList(B), null, false);
    assertFalse(queue.isCurrent(parent));
    // A stale request leads nowhere.
    assertNull(queue.nextRequest(parent, true));
    assertEquals(B, queue.nextRequest(queue.getRootRequest(), false).coord);
    queue.stop();
    assertTrue(queue.isStopped());
    // After stop, even the root request is no longer current.
    assertFalse(queue.isCurrent(queue.getRootRequest()));
  }

  @Test
  public void aPrefetchAsksForTheCandidatesAndTheProvidersChildrenThenStops() {
    TileRequestQueue queue = new TileRequestQueue(3, 8, true, false);
    queue.start(PROVIDER, VIEW, Arrays.asList(A), null, true);

    CipherState request = queue.getRootRequest();
    StringBuilder asked = new StringBuilder();
    // The walk ends when nextRequest returns null.
    while ((request = queue.nextRequest(request, false)) != null) {
      assertTrue(request.speculative);
      asked.append(request.coord);
    }
    // The tile, its parents up to the zoom bound (3 levels), then the provider's children.
    assertEquals("Tile[4,2,3]Tile[3,1,1]Tile[2,0,0]Tile[1,0,0]Tile[5,9,9]", asked.toString());
    assertTrue(queue.isStopped());
  }
}
