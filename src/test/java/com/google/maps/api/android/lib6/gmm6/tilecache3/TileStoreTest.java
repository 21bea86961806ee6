package com.google.maps.api.android.lib6.gmm6.tilecache3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.google.maps.api.android.lib6.bitmaps.CameraUpdateCallback;
import com.google.maps.api.android.lib6.bitmaps.IndoorBuildingInfo;
import com.google.maps.api.android.lib6.bitmaps.SessionListener;
import com.google.maps.api.android.lib6.gmm6.geometry.Building;
import com.google.maps.api.android.lib6.gmm6.geometry.Level2;
import com.google.maps.api.android.lib6.gmm6.overlay.MapSession;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileRepository;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.ActiveRequest;
import com.google.maps.api.android.lib6.model.ids.ImageType;
import com.google.maps.api.android.lib6.net.OfflineDispatcher;
import com.google.messages.runtime.metadata.fields.Metadata;
import com.google.s.a.b.b.f_2;
import com.google.s.a.clock.SystemClock2;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The indoor building store over its repository: a building the server answers becomes the one in
 * focus of the map session that owns the store, and a building the server does not have is kept
 * as absent.
 */
@RunWith(RobolectricTestRunner.class)
public class TileStoreTest {
  /**
   * Field numbers here must match those answer() sets: in a building, 1 is the id, 2 the repeated
   * levels and 3 the default level's index.
   */
  private static final Metadata LEVEL = new Metadata()
      .add(Metadata.OPTIONAL | Metadata.STRING, 1, null)
      .add(Metadata.REPEATED | Metadata.STRING, 2, null)
      .add(Metadata.OPTIONAL | Metadata.STRING, 3, null);
  private static final Metadata BUILDING = new Metadata()
      .add(Metadata.OPTIONAL | Metadata.STRING, 1, null)
      .add(Metadata.REPEATED | Metadata.MESSAGE, 2, LEVEL)
      .add(Metadata.OPTIONAL | Metadata.INT32, 3, 0);
  private static final Metadata ANSWER = new Metadata()
      .add(Metadata.OPTIONAL | Metadata.MESSAGE, 2, BUILDING);

  /** The server's answer for a building of two levels, the second the default. */
  private static f_2 answer(String id) {
    f_2 building = new f_2(BUILDING).b(1, id);
    for (String level : new String[] {"0x7:0x1", "0x7:0x2"}) {
      f_2 message = building.a(2);
      message.b(1, level).addString(2, level).b(3, "L" + level);
      building.a(2, message);
    }
    // Index 1, so the second level is the default that the assertions below expect.
    building.setInt(3, 1);
    return new f_2(ANSWER).b(2, building);
  }

  /** Completes a request for the key as the dispatcher does when the server answered. */
  private static void answered(TileRepository repository, ImageType key, f_2 answer, int status) {
    ActiveRequest request = new ActiveRequest(key);
    request.callbacks.add(TileStore.getInstance());
    request.source = answer;
    // Status 0 with a source is how this test answers a building; the absent case below uses
    // status 2 with no source.
    request.status = status;
    repository.onRequestComplete(request);
  }

  @Test
  public void answeredBuildingComesIntoFocusAndAnAbsentOneIsKeptAsAbsent() throws Exception {
    File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "indoor");
    TileRepository repository = TileRepository.init(new OfflineDispatcher(), folder,
        Locale.US, new SystemClock2());
    repository.awaitReady();
    TileStore store = TileStore.initialize(repository);

    // Every proxied method returns null, so only methods returning an object or void may be called
    // on it; one returning a primitive would throw NullPointerException on unboxing.
    CameraUpdateCallback options = (CameraUpdateCallback) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {CameraUpdateCallback.class},
        (proxy, method, args) -> null);
    MapSession session = MapSession.create(store, new Handler(Looper.getMainLooper()), options);
    // The first session to acquire the store owns it; a second one gets false below.
    assertTrue(session.acquire());
    CountDownLatch focused = new CountDownLatch(1);
    SessionListener listener = new SessionListener() {
      @Override
      public void onRemoteReady() {
        focused.countDown();
      }

      @Override
      public void onChanged(IndoorBuildingInfo building) {
      }
    };
    // Registered before the request is completed, so onRemoteReady cannot be missed.
    store.viewObservers.put(listener, null);

    ImageType key = new ImageType(7, 100);
    store.setCurrentKey(key);
    assertNull("nothing is in focus before the server answers", session.getCurrent());
    answered(repository, key, answer("0x7:0x64"), 0);
    // Bounded wait: a notification that never comes fails the test after 15 seconds instead of
    // hanging it.
    assertTrue(focused.await(15, TimeUnit.SECONDS));

    IndoorBuildingInfo current = session.getCurrent();
    assertEquals(key, current.getId());
    // The focused building is the repository's cached object itself, not an equal one.
    assertSame(current, repository.getCachedTile(key));
    assertEquals("the default level is the second", 1, session.sizeOf(current));
    Level2 second = (Level2) current.getLevels().get(1);
    // The store's style for the key is the default level's id.
    assertEquals(second.levelId, store.getStyle(key));
    assertEquals(1, session.resolveIndex(current));

    // A session that does not own the store sees nothing.
    MapSession other = MapSession.create(store, new Handler(Looper.getMainLooper()), options);
    assertTrue(!other.acquire());
    assertNull(other.getCurrent());
    // -1 is the index a session that does not own the store gets.
    assertEquals(-1, other.resolveIndex(current));

    // The server has no building here: it is kept as absent, and the store answers no style.
    ImageType absent = new ImageType(7, 200);
    answered(repository, absent, null, 2);
    // The absent record may be stored after answered() returns; poll every 10 ms for up to 5
    // seconds, and let the assertion below fail if it never comes.
    long deadline = System.currentTimeMillis() + 5000;
    while (repository.storage.getTile(absent, false) == null
        && System.currentTimeMillis() < deadline) {
      Thread.sleep(10);
    }
    assertTrue(repository.storage.getTile(absent, false) instanceof Building);
    // Absent is told apart from answered: storage holds a Building record for it, yet
    // getCachedTile gives null.
    assertNull(repository.getCachedTile(absent));
    assertNull(store.getStyle(absent));

    store.setCurrentKey(null);
    // A null key clears the focus.
    assertNull(session.getCurrent());
    session.release();
  }
}
