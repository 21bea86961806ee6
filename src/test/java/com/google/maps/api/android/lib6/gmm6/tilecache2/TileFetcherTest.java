package com.google.maps.api.android.lib6.gmm6.tilecache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.render.store.MerchantStore;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileServices;
import com.google.maps.api.android.lib6.net.Metadata;
import com.google.maps.api.android.lib6.net.Request;
import com.google.maps.api.android.lib6.net.RequestListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tile fetch through the fetcher, its tile store and the store's server connection. */
@RunWith(RobolectricTestRunner.class)
public class TileFetcherTest {
  /** A connection that completes each batch it is given without an answer. */
  private static final class EmptyAnswers implements Metadata {
    final List<RequestListener> listeners = new ArrayList<>();
    final List<Request> sent = new ArrayList<>();

    @Override public boolean isReady() { return true; }
    @Override public boolean isUnavailable() { return false; }
    @Override public void pause() {}
    @Override public void resume() {}
    @Override public void addListener(RequestListener listener) { listeners.add(listener); }
    @Override public void removeListener(RequestListener listener) { listeners.remove(listener); }

    @Override
    public void submit(Request request) {
      sent.add(request);
      // Iterates a copy, so a listener that removes itself on completion does not break the loop.
      for (RequestListener listener : new ArrayList<>(listeners)) {
        listener.onRequestComplete(request);
      }
    }
  }

  @Test
  public void requestedTileIsAskedOnceAndAnEmptyAnswerIsReadyWithNoContent() {
    EmptyAnswers connection = new EmptyAnswers();
    // A type no map view sets up, so the store is this test's.
    TileServices.initialize(RuntimeEnvironment.getApplication(),
        new TileType[] {TileType.SPOTLIGHT}, connection);
    TileFetcher fetcher = new TileFetcher(TileType.SPOTLIGHT, null);
    // A new store, so no tile from an earlier test is found for key.
    fetcher.store = new MerchantStore(8);
    List<String> ready = new ArrayList<>();
    // A null renderable in an entry means the tile is ready with no content.
    fetcher.readyCallbacks.add((tile, renderable, stillWorking) ->
        ready.add(tile.zoom + "/" + tile.x + "/" + tile.y + ":" + renderable + ":" + stillWorking));
    Camera key = new Camera(3, 1, 2);

    // True because the tile was not cached, so a request was made.
    assertTrue(fetcher.requestTile(key, null));

    // The store's batch went to the connection; its answer held no image (status 2), so the tile
    // is ready with no content, kept as such, and nothing is left waiting.
    assertEquals(1, connection.sent.size());
    assertEquals(List.of("3/1/2:null:false"), ready);
    // The empty answer is cached as the NO_TILE marker, not left as a missing entry.
    assertSame(TileFetcher.NO_TILE, fetcher.getCachedTile(key));
    // No request is still timed as pending.
    assertTrue(fetcher.requestTimes.isEmpty());
    // A tile with a usable renderable is not asked again.
    assertFalse(fetcher.requestTile(key, fetcher.getCachedTile(key)));
    assertEquals(1, connection.sent.size());
  }
}
