package com.google.maps.api.android.lib6.bitmaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.IBinder;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.maps.internal.CreatorStub;
import com.android.cts.gms.maps.model.internal.BitmapDescriptorFactoryDelegate;
import com.android.cts.gms.wrapper.ObjectWrapper2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The engine's bitmap descriptors, as the maps service's creator hands out their factory. */
@RunWith(RobolectricTestRunner.class)
public class BitmapDescriptorFactoryTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private BitmapDescriptorFactoryDelegate factory;

  @Before
  public void bindMapsService() throws Exception {
    Host.serve();
    final IBinder[] bound = new IBinder[1];
    // Setting the package keeps the intent inside this app.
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
    Host.runPending();
    // @Before runs before every test, so each test gets its own factory from a fresh binding.
    factory = CreatorStub.asInterface(bound[0]).getRendererDelegate();
  }

  @Test
  public void hueMarkerRecoloursTheDefaultMarkerAndSharesOneCacheEntry() throws Exception {
    BitmapDescriptor green = (BitmapDescriptor) ObjectWrapper2.unwrap(factory.defaultMarkerHue(120f));
    Bitmap bitmap = green.decode(context);
    Bitmap marker = ((BitmapDescriptor) ObjectWrapper2.unwrap(factory.defaultMarker())).decode(context);
    assertEquals(marker.getWidth(), bitmap.getWidth());
    int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    float[] hsv = new float[3];
    Color.colorToHSV(pixel, hsv);
    // A 1 degree tolerance, as the pixel holds 8-bit channels.
    assertEquals(120f, hsv[0], 1f);
    assertEquals(Color.alpha(marker.getPixel(0, 0)), Color.alpha(pixel));

    // Equal descriptors share one decoded bitmap, counted until the last release.
    BitmapCache cache = new BitmapCache(context);
    BitmapDescriptor again = (BitmapDescriptor) ObjectWrapper2.unwrap(factory.defaultMarkerHue(120f));
    // The two descriptors are distinct objects, so the cache must match them by equality.
    assertNotSame(green, again);
    cache.acquire(green);
    Bitmap first = cache.get(green).bitmap;
    cache.acquire(again);
    assertSame(first, cache.get(again).bitmap);
    cache.release(green);
    // Releasing one user keeps the shared entry while the other holds it.
    assertNotNull(cache.get(again));
    cache.release(again);
    // The last release drops the entry.
    assertNull(cache.get(green));
  }

  @Test
  public void hueOutsideTheCircleAndNegativeResourceIdsAreRefused() throws Exception {
    // Hue must lie in [0, 360). Both ends just outside are refused.
    for (float hue : new float[] {-1f, 360f}) {
      try {
        factory.defaultMarkerHue(hue);
        fail("hue " + hue);
      } catch (IllegalStateException expected) {
      }
    }
    try {
      // A negative resource id is refused in the same way.
      factory.fromResource(-1);
      fail();
    } catch (IllegalStateException expected) {
    }
  }
}
