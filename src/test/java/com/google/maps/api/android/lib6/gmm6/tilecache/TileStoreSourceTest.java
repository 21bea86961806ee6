package com.google.maps.api.android.lib6.gmm6.tilecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.TileListener;
import com.google.maps.api.android.lib6.net.Metadata;
import com.google.maps.api.android.lib6.net.Request;
import com.google.maps.api.android.lib6.net.RequestListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How a tile store answers its requests when its server connection answers its batches. */
@RunWith(RobolectricTestRunner.class)
public class TileStoreSourceTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /** Records each answer a store gives. */
  private static final class Answers implements TileListener {
    final List<String> seen = new ArrayList<>();

    @Override
    public void onTileLoaded(Camera coords, int status, TileUpdate tile) {
      seen.add(coords.zoom + "/" + coords.x + "/" + coords.y + ":" + status + ":" + tile);
    }
  }

  /** A connection that sends nothing and completes each batch it is given. */
  private static final class AnsweringConnection implements Metadata {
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
      for (RequestListener listener : listeners) {
        listener.onRequestComplete(request);
      }
    }
  }

  @Test
  public void answeredBatchWithoutImageTellsEachRequestNoTileAndOthersBatchesAreIgnored() {
    AnsweringConnection connection = new AnsweringConnection();
    ItsTileStore store = new ItsTileStore(connection, TileType.TERRAIN, 4, -1, 1f, Locale.US,
        context.getCacheDir());
    ItsTileStore other = new ItsTileStore(connection, TileType.HYBRID, 4, -1, 1f, Locale.US, null);
    Answers answers = new Answers();
    Answers otherAnswers = new Answers();

    store.requestTile(new Camera(1, 0, 1), answers);
    other.requestTile(new Camera(1, 1, 1), otherAnswers);

    // Each store hears only its own batch; the answer held no image, so no tile (status 2).
    assertEquals(2, connection.sent.size());
    assertEquals(BaseTileBatch.TYPE, connection.sent.get(0).getRequestType());
    assertEquals(List.of("1/0/1:2:null"), answers.seen);
    assertEquals(List.of("1/1/1:2:null"), otherAnswers.seen);
    assertNull(store.getTile(new Camera(1, 0, 1), true));
    assertSame(TileType.TERRAIN, store.getLayerType());
  }
}
