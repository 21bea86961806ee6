package com.google.maps.api.android.lib6.gmm6.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.android.cts.gms.maps.internal.OnMapLoadedCallbackStub;
import com.google.maps.api.android.lib6.gmm6.camera.TapHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The map-loaded callbacks go out with the first fully drawn frame the view's state lets through. */
@RunWith(RobolectricTestRunner.class)
public class DeferredCallbackTest {
  private TapHandler frameListener;
  /**
   * Keeps the listener the dispatcher registers; the other members do nothing.
   */
  private final RenderHost host = new SettingsFreeHost() {
    @Override public Bitmap renderToBitmap(Bitmap sink) {
      return sink;
    }

    @Override public void setMapListener(TapHandler listener) {
      frameListener = listener;
    }

    // The my-location members: not used by the frame listener.
    @Override public android.content.res.Resources getResources() {
      return null;
    }

    @Override public com.google.maps.api.android.lib6.gmm6.camera.Viewport createViewport() {
      return null;
    }

    @Override public void register(com.google.maps.api.android.lib6.gmm6.camera.Viewport viewport) {
    }

    @Override public void releaseViewport(
        com.google.maps.api.android.lib6.gmm6.camera.Viewport viewport) {
    }

    @Override public void invalidate(boolean animating, boolean forced) {
    }

    @Override public void setRenderableListener(RenderableListener listener) {
    }
  };

  private static final class Loaded extends OnMapLoadedCallbackStub {
    int calls;

    @Override public void onMapLoaded() {
      calls++;
    }
  }

  @Test
  public void callbacksWaitForAFullyDrawnFrameAndAResumeHoldsThemUntilPauseAndNextFrame() {
    // create registers the dispatcher as the host's map listener, which the next line checks.
    DeferredCallback dispatcher = DeferredCallback.create(host, new Handler(Looper.getMainLooper()));
    assertSame(dispatcher, frameListener);
    Loaded first = new Loaded();
    Loaded second = new Loaded();

    dispatcher.onFirst(first);
    dispatcher.onSecond(second);
    // false means the frame was not fully drawn, so nothing is sent.
    dispatcher.onUpdate(false);
    // The callbacks go out through the main looper's handler; idle runs them before the counts are
    // read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, first.calls);

    dispatcher.onUpdate(true);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, first.calls);
    // Both callbacks go out on the same frame.
    assertEquals(1, second.calls);

    // Once dispatched, the callbacks are gone: another frame tells no one again.
    dispatcher.onUpdate(true);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, first.calls);

    // While resumed nothing goes out; a pause and then the next drawn frame let it through.
    Loaded later = new Loaded();
    dispatcher.onResume();
    dispatcher.onFirst(later);
    dispatcher.onUpdate(true);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, later.calls);
    dispatcher.onPause();
    // The drawn frame after the pause is what lets the held callback out.
    dispatcher.onUpdate(true);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, later.calls);
  }
}
