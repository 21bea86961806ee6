package com.android.cts.gms.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.PrintWriter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A projected car client launched through the activity manager service: its service is bound, set
 * up on its window, resumed, started once the car's compositor gives its window a texture, and
 * handed key input and new intents; a client that cannot be bound lets the next launch run.
 */
@RunWith(RobolectricTestRunner.class)
public class CarActivityManagerTest {
  /** The projected client's side of the binder (a car app; the test plays it). */
  private static final class Client extends CarProjectionStub {
    final List<String> calls = new CopyOnWriteArrayList<>();

    @Override public void destroyProjection() { calls.add("destroy"); }
    @Override public void dispatchKeyEvent(int displayId, KeyEvent keyEvent) { calls.add("key " + keyEvent.getKeyCode()); }
    @Override public void dispatchMotionEvent(int displayId, MotionEvent motionEvent) { calls.add("touch"); }
    @Override public void launchActivity(int displayId, DrawingSpec drawingSpec, Intent intent, Bundle bundle) {
      calls.add("launch " + intent.getComponent().getShortClassName());
    }
    @Override public void registerCallback(CarProjectionCallback callback, CarInputCallback inputCallback) {}
    @Override public void resizeDisplay(int width, int height, DrawingSpec drawingSpec, Configuration configuration) {}
    @Override public void resumeProjection() { calls.add("resume"); }
    @Override public void sendIntent(Intent intent) { calls.add("intent"); }
    @Override public void setFocus(int focus) {}
    @Override public void setInputEnabled(boolean enabled) { calls.add("input " + enabled); }
    @Override public void setOrientation(int orientation) {}
    @Override public void setSystemUiFlags(int flags) {}
    @Override public void startProjection() { calls.add("start"); }
    @Override public void stopProjection() { calls.add("stop"); }
    @Override public android.os.IBinder asBinder() { return this; }
  }

  /** The service's work that no launch reaches. */
  private static final class Service extends CarActivityManagerService {
    Service(Application context) { super(context); }
    @Override void onConfigurationChanged(Configuration configuration, int diff) {}
    @Override void resetState() {}
    @Override void stop() {}
    @Override void teardownAll() {}
    @Override boolean isEnabled(int feature) { return true; }
    @Override void dump(PrintWriter writer) {}
    @Override void dispatchKeyEvent(KeyEvent event) {}
    @Override void addAppListener(CarActivityStartListener listener) {}
    @Override void removeAppListener(CarActivityStartListener listener) {}
  }

  private static void await(List<String> calls, int count) throws InterruptedException {
    for (int i = 0; i < 1500 && calls.size() < count; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  @Test
  public void launchedClientIsBoundResumedStartedAndGetsInput() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ComponentName component = new ComponentName("com.example.car", "com.example.car.NavService");
    ComponentName unbound = new ComponentName("com.example.car", "com.example.car.Missing");
    Client client = new Client();
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent().setComponent(component), component, client);
    shadowOf(app).declareComponentUnbindable(unbound);
    Service service = new Service(app);

    service.startActivity(component);
    Thread.sleep(100);
    assertTrue(client.calls.isEmpty());
    service.configureVideo(0, 800, 480, 160, 800, 480, 160, null);
    service.launch(new Intent().setComponent(unbound), null, 1);
    await(client.calls, 3);
    assertEquals("[launch .NavService, resume, input true]", client.calls.toString());

    // the window's texture comes from the car's compositor: the deferred start goes out
    service.projectionCallbacks.windows.get(0).setTexture(new WindowSurfaceTexture(null, 800, 480));
    await(client.calls, 4);
    CarActivityManager manager = service.clientsByComponent.get(component);
    manager.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
    service.startActivity(component);
    await(client.calls, 6);
    assertEquals("[launch .NavService, resume, input true, start, key 19, intent]",
        client.calls.toString());
    assertEquals(manager, service.clientsByComponent.get(component));
    assertTrue(manager.isActive());
  }

  @Test
  public void clientWhoseServiceDiesIsUnboundAndBoundAgainOnTheNextLaunch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ComponentName component = new ComponentName("com.example.car", "com.example.car.NavService");
    Client client = new Client();
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent().setComponent(component), component, client);
    Service service = new Service(app);
    service.configureVideo(0, 800, 480, 160, 800, 480, 160, null);
    service.startActivity(component);
    await(client.calls, 3);
    assertEquals("[launch .NavService, resume, input true]", client.calls.toString());
    CarActivityManager manager = service.clientsByComponent.get(component);

    // the client's process dies: its binding is given back
    manager.onServiceDisconnected(component);
    assertTrue(shadowOf(app).getUnboundServiceConnections().contains(manager));

    // launched again, it is bound anew and set up again
    service.startActivity(component);
    await(client.calls, 4);
    assertEquals("launch .NavService", client.calls.get(3));
  }
}
