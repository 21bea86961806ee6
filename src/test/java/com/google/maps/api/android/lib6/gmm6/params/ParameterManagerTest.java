package com.google.maps.api.android.lib6.gmm6.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.maps.api.android.lib6.net.Metadata;
import com.google.maps.api.android.lib6.net.Request;
import com.google.maps.api.android.lib6.net.RequestListener;
import com.google.protos.maps.api.descriptors.ParameterTypes;
import com.google.shared.core.data.proto.ProtoMessage;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The map parameter load: stored files first, then an update request through the dispatcher. */
@RunWith(RobolectricTestRunner.class)
public class ParameterManagerTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Dispatcher handler = new Dispatcher();
  private int done;

  @Before
  public void setUp() {
    ParameterManager.reset();
    ParameterManager.params = null;
  }

  @Test
  public void storedParametersAndTablesLoadAndTheUpdateCarriesTheirVersions() throws Exception {
    ProtoMessage nav = new ProtoMessage(ParameterTypes.navGroup).setBool(25, true).setInt(26, 4);
    write("nav", new ProtoMessage(ParameterTypes.mapGroup).setLong(2, 5L).setProto(3, nav));
    write("zoom", new ProtoMessage(ParameterTypes.mapGroup).setLong(2, 9L)
        .setProto(7, new ProtoMessage(ParameterTypes.zoomTablesGroup)));
    handler.ready = true;

    ParameterManager.loadSync(context, handler, () -> done++, "nav", "zoom");

    assertTrue(ParameterManager.getSettings().enabled);
    assertEquals(4, ParameterManager.getSettings().maxLevel);
    assertTrue(ParameterManager.hasParams());
    assertTrue(ParameterManager.isCacheLoaded());
    SyncException request = (SyncException) handler.submitted.get(0);
    assertEquals(Long.valueOf(5L), request.parametersId);
    assertEquals(Long.valueOf(9L), request.zoomTablesId);
    assertFalse("paused while the update runs", handler.ready);

    // Tables are loaded: a failed update is ignored, its completion resumes the dispatcher.
    RequestListener listener = handler.listeners.get(0);
    listener.onRequestFailed(request);
    assertEquals(1, handler.listeners.size());
    listener.onRequestComplete(request);
    assertTrue(handler.listeners.isEmpty());
    assertTrue(handler.ready);
    assertEquals(0, done);
  }

  @Test
  public void withoutTablesWaitersAreReleasedWhenTheServerCannotAnswer() {
    handler.unavailable = true;

    ParameterManager.loadSync(context, handler, () -> done++, "none1", "none2");

    assertEquals(1, done);
    assertNull(ParameterManager.awaitParams());
    assertFalse(ParameterManager.isCacheLoaded());
    SyncException request = (SyncException) handler.submitted.get(0);
    assertNull(request.parametersId);
    assertNull(request.zoomTablesId);
    assertFalse("not paused when it was not running", handler.pauses > 0);
  }

  @Test
  public void withoutTablesTheUpdateFailureOrANetworkErrorEndsTheWait() {
    ParameterManager.loadSync(context, handler, () -> done++, "none1", "none2");
    RequestListener listener = handler.listeners.get(0);

    listener.onNetworkError(3, true, "interrupted");
    assertEquals(0, done);
    listener.onRequestFailed(() -> 39);
    assertEquals(0, done);

    listener.onRequestFailed(handler.submitted.get(0));
    assertEquals(1, done);
    assertTrue(handler.listeners.isEmpty());
    assertNull(ParameterManager.awaitParams());

    ParameterManager.reset();
    ParameterManager.loadSync(context, handler, () -> done++, "none1", "none2");
    handler.listeners.get(0).onNetworkError(3, false, "refused");
    assertEquals(2, done);
  }

  @Test
  public void withoutTablesAFailedUpdateResumesTheDispatcherItPaused() {
    handler.ready = true;
    ParameterManager.loadSync(context, handler, () -> done++, "none1", "none2");
    assertFalse(handler.ready);

    handler.listeners.get(0).onRequestFailed(handler.submitted.get(0));
    assertEquals(1, done);
    assertTrue("resumed", handler.ready);
  }

  private void write(String name, ProtoMessage message) throws Exception {
    try (FileOutputStream out = context.openFileOutput(name, 0)) {
      out.write(message.toByteArray());
    }
  }

  /** Records what the parameter load asks of the request dispatcher. */
  private static final class Dispatcher implements Metadata {
    final List<RequestListener> listeners = new ArrayList<>();
    final List<Request> submitted = new ArrayList<>();
    boolean ready;
    boolean unavailable;
    int pauses;

    @Override public boolean isReady() { return ready; }
    @Override public boolean isUnavailable() { return unavailable; }
    @Override public void pause() { ready = false; pauses++; }
    @Override public void resume() { ready = true; }
    @Override public void addListener(RequestListener listener) { listeners.add(listener); }
    @Override public void removeListener(RequestListener listener) { listeners.remove(listener); }
    @Override public void submit(Request request) { submitted.add(request); }
  }
}
