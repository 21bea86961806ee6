package com.google.maps.api.android.lib6.gmm6.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.maps.internal.CreatorStub;
import com.android.cts.gms.maps.internal.IMapViewDelegate;
import com.android.cts.gms.wrapper.ObjectWrapper2;
import com.google.maps.api.android.lib6.core.WorkerPools;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.params.ParameterManager;
import com.google.maps.api.android.lib6.gmm6.tilecache.ItsTileStore;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileEventSource;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileServices;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileRepository;
import com.google.maps.api.android.lib6.gmm6.tilecache3.TileStore;
import com.google.protos.maps.api.descriptors.ParameterTypes;
import com.google.shared.core.data.proto.ProtoMessage;
import com.google.tasks.core.workers.WorkerPool;

import java.io.FileOutputStream;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A map view that the maps service's creator makes initializes the maps engine when created. */
@RunWith(RobolectricTestRunner.class)
public class MapInitializerTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void createdMapViewStartsTheEngineAndLoadsTheStoredMapParameters() throws Exception {
    // Fields 25 and 26 of the nav group come back below as settings.enabled and a maxLevel of 4.
    ProtoMessage nav = new ProtoMessage(ParameterTypes.navGroup).setBool(25, true).setInt(26, 4);
    // Written before the reset and before the map is made, so the load finds this file. Mode 0 is
    // private.
    try (FileOutputStream out = context.openFileOutput("NavigationParameters.data", 0)) {
      out.write(new ProtoMessage(ParameterTypes.mapGroup).setLong(2, 5L).setProto(3, nav)
          .toByteArray());
    }
    // Drops parameters an earlier load left in the process, so the values below come from this
    // file.
    ParameterManager.reset();
    // The engine starts once a process: a map view an earlier test made in this process may have
    // started it, so the test starts from a new process's state.
    java.lang.reflect.Field started = MapInitializer.class.getDeclaredField("initialized");
    started.setAccessible(true);
    started.setBoolean(null, false);
    Host.serve();
    final IBinder[] bound = new IBinder[1];
    context.bindService(new Intent("com.android.cts.gms.maps.BIND").setPackage(context.getPackageName()),
        new ServiceConnection() {
          @Override
          public void onServiceConnected(ComponentName name, IBinder binder) {
            bound[0] = binder;
          }

          @Override
          public void onServiceDisconnected(ComponentName name) {
          }
        }, Context.BIND_AUTO_CREATE);
    // The bind is delivered only once pending work runs; bound[0] is null before this.
    Host.runPending();
    IMapViewDelegate mapView = CreatorStub.asInterface(bound[0])
        .newMap(ObjectWrapper2.wrap(context), null);

    // onCreate is the step that starts the engine; nothing is checked after newMap alone.
    mapView.onCreate(null);

    // The parameter load runs on its own thread; with no maps server and no stored zoom tables it
    // gives up waiting for tables, having read the stored parameters.
    FutureTask<Object> load = new FutureTask<>(ParameterManager::awaitParams);
    new Thread(load).start();
    assertNull(load.get(10, TimeUnit.SECONDS));
    assertTrue(ParameterManager.isCacheLoaded());
    assertTrue(ParameterManager.getSettings().enabled);
    assertEquals(4, ParameterManager.getSettings().maxLevel);
    WorkerPool pool = WorkerPools.get();
    assertTrue(pool.started);
    assertEquals("MapWorker-1", pool.threads[1].getName());
    // The worker threads are running, not just created, once onCreate returns.
    assertTrue(pool.threads[1].isAlive());
    // The indoor building repository serves on its own thread, with the building store over it.
    assertTrue(TileRepository.getInstance().isAlive());
    assertTrue(TileStore.getInstance() != null);
    // Each tile type the map view asks for has its tile store on the server connection; with no
    // maps server a tile request is answered as failed (status 3, no tile).
    TileEventSource source = TileServices.getSource(TileType.SATELLITE);
    assertTrue(source instanceof ItsTileStore);
    int[] status = {-1};
    // The callback records the result only when no tile came back; -2 marks an unexpected tile.
    source.request(new Camera(3, 2, 5), (coords, result, tile) -> status[0] = tile == null ? result : -2);
    // The status is read right after request, so the failure must be reported before request
    // returns.
    assertEquals(3, status[0]);
  }
}
