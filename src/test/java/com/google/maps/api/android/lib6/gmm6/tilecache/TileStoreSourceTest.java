package com.google.maps.api.android.lib6.gmm6.tilecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.FeatureIterator;
import com.google.maps.api.android.lib6.gmm6.geometry.LabelFeature;
import com.google.maps.api.android.lib6.gmm6.geometry.TileData;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.geometry.ValueHolder;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.TileListener;
import com.google.maps.api.android.lib6.model.ids.FeatureId;
import com.google.maps.api.android.lib6.net.BaseRequest;
import com.google.maps.api.android.lib6.net.Metadata;
import com.google.maps.api.android.lib6.net.Request;
import com.google.maps.api.android.lib6.net.RequestListener;
import com.google.s.a.b.b.f_2;
import com.google.s.a.b.b.j;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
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
  private static class Answers implements TileListener {
    final List<String> seen = new ArrayList<>();

    @Override
    public void onTileLoaded(Camera coords, int status, TileUpdate tile) {
      // Entries read zoom/x/y:status:tile, so whole answers compare as strings.
      seen.add(coords.zoom + "/" + coords.x + "/" + coords.y + ":" + status + ":" + tile);
    }
  }

  /** A connection that sends nothing and completes each batch it is given. */
  private static class AnsweringConnection implements Metadata {
    final List<RequestListener> listeners = new ArrayList<>();
    final List<Request> sent = new ArrayList<>();

    @Override public boolean isReady() { return true; }
    @Override public boolean isUnavailable() { return false; }
    @Override public void pause() {}
    @Override public void resume() {}
    @Override public void addListener(RequestListener listener) { listeners.add(listener); }
    @Override public void removeListener(RequestListener listener) { listeners.remove(listener); }

    /**
     * Listeners hear the completion inside submit, so answers arrive before requestTile returns
     * and can be asserted right after.
     */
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
    // One store with a cache directory and one with null. Both share a connection, so each must
    // skip the other's batch.
    ItsTileStore store = new ItsTileStore(connection, TileType.TERRAIN, 4, -1, 1f, Locale.US,
        context.getCacheDir());
    ItsTileStore other = new ItsTileStore(connection, TileType.HYBRID, 4, -1, 1f, Locale.US, null);
    Answers answers = new Answers();
    Answers otherAnswers = new Answers();

    store.requestTile(new Camera(1, 0, 1), answers);
    other.requestTile(new Camera(1, 1, 1), otherAnswers);

    // Each store hears only its own batch; the answer held no image, so no tile (status 2).
    assertEquals(2, connection.sent.size());
    // The first batch sent is a BaseTileBatch.
    assertEquals(BaseTileBatch.TYPE, connection.sent.get(0).getRequestType());
    assertEquals(List.of("1/0/1:2:null"), answers.seen);
    assertEquals(List.of("1/1/1:2:null"), otherAnswers.seen);
    // Nothing is kept for a tile answered without an image.
    assertNull(store.getTile(new Camera(1, 0, 1), true));
    assertSame(TileType.TERRAIN, store.getLayerType());
  }

  /** Answers each layer batch with one empty layer answer, read through the batch itself. */
  private static final class LayerServer extends AnsweringConnection {
    final List<String> layersAsked = new ArrayList<>();

    @Override
    public void submit(Request request) {
      try {
        // Serializes the request as it would be sent, then parses it back to see what was asked.
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        ((BaseRequest) request).writeTo(new DataOutputStream(written));
        f_2 asked = j.a(com.google.ag.d.a.a.s.a,
            new DataInputStream(new ByteArrayInputStream(written.toByteArray())));
        // Records the asked layer and a count read from the request; one tile of layer1 gives
        // "layer1 x1".
        layersAsked.add(asked.f(2).g(21) + " x" + asked.j(3));
        f_2 answer = new f_2(com.google.ag.d.a.a.s.b);
        f_2 entry = answer.a(2);
        // (704, 960) lies in the asked tile (10, 5, 7) and (0, 0) does not, so only "Cafe" is
        // kept.
        entry.a(3, layerLabel(entry, 704, 960, "Cafe", 57));
        entry.a(3, layerLabel(entry, 0, 0, "Elsewhere", 10));
        answer.a(2, entry);
        byte[] bytes = answer.toByteArray();
        ByteArrayOutputStream framed = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(framed);
        // The answer is framed as a four-byte big-endian length followed by the message, the form
        // readFrom accepts here.
        out.writeInt(bytes.length);
        out.write(bytes);
        assertTrue(((BaseRequest) request).readFrom(
            new DataInputStream(new ByteArrayInputStream(framed.toByteArray()))));
      } catch (IOException e) {
        throw new AssertionError(e);
      }
      // Completes the batch only after its answer has been read in, so the completion listeners
      // see a filled batch.
      super.submit(request);
    }
  }

  /** A layer's point label at the point (x, y) of zoom 10, with its name and rank field. */
  static f_2 layerLabel(f_2 entry, long x, long y, String name, long rank) {
    // Each nested message is made from its parent, filled, then set back on it.
    f_2 label = entry.a(3);
    f_2 place = label.a(3);
    f_2 point = place.a(31);
    point.a(1, x);
    point.a(2, y);
    // The point's zoom, matching the tile's zoom 10.
    point.a(3, 10L);
    place.b(31, point);
    label.a(3, place);
    f_2 text = label.a(2);
    // Read back as FeatureId(0x1a, 0x2b).
    text.b(2, "1a:2b");
    text.b(3, name);
    text.a(7, rank);
    label.a(2, text);
    return label;
  }

  @Test
  public void layerStoreAsksItsLayerKeepsTheAnsweredTileAndTakesOnlyLayerKeys() {
    LayerServer server = new LayerServer();
    DashServerLayerTileStore store = new DashServerLayerTileStore(server, 8, Locale.US, null);
    ValueHolder layer = new ValueHolder();
    layer.name = "layer1";
    layer.values = new String[] {"k", "v"};
    layer.timestamp = -1L;
    LayerCoords key = new LayerCoords(10, 5, 7, layer);
    List<Object> tiles = new ArrayList<>();
    Answers answers = new Answers() {
      @Override
      public void onTileLoaded(Camera coords, int status, TileUpdate tile) {
        super.onTileLoaded(coords, status, tile);
        tiles.add(tile);
      }
    };

    store.requestTile(key, answers);
    // The second request is answered from memory, without asking the server again.
    store.requestTile(key, answers);

    assertEquals(List.of("layer1 x1"), server.layersAsked);
    assertEquals(2, tiles.size());
    assertTrue(tiles.get(0) instanceof TileData);
    // The second answer is the same TileData object, not a rebuilt one.
    assertSame(tiles.get(0), tiles.get(1));
    // The tile keeps the LayerCoords key itself as its coord.
    assertSame(key, ((TileData) tiles.get(0)).getCoord());
    // Of the two labels the layer answered, only the one inside the tile is kept.
    FeatureIterator features = ((TileData) tiles.get(0)).getFeatures();
    LabelFeature label = (LabelFeature) features.next();
    assertFalse(features.hasNext());
    assertEquals("Cafe", label.name);
    assertEquals(new FeatureId(0x1a, 0x2b), label.getId());
    assertEquals(5, label.getOrder());
    // A plain Camera key is rejected: this store takes only LayerCoords keys.
    assertThrows(ClassCastException.class, () -> store.requestTile(new Camera(10, 5, 7), answers));
  }
}
