package com.android.cts.gms.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.IBinder;

import com.android.cts.gms.car.diagnostics.FeedbackAppUtils;
import com.android.cts.gms.car.diagnostics.FeedbackBundle;
import com.android.cts.gms.car.diagnostics.FeedbackSenderService;
import com.android.cts.gms.car.diagnostics.IFeedbackSender;
import com.android.cts.gms.host.Host;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The car's feedback button: the projected screen is kept as a feedback bundle. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackSenderServiceTest {
  /**
   * The session is set through a static method, so without this reset the next test would still
   * see the connection set here and send a screenshot.
   */
  @After
  public void endSession() {
    FeedbackSenderService.setSession(null);
  }

  @Test
  public void screenshotOfTheCarScreenIsKeptAsAFeedbackBundle() throws Exception {
    Host.serve();
    Application app = RuntimeEnvironment.getApplication();
    // A one-element array lets the anonymous connection hand the binder out, since it can only
    // capture effectively final locals.
    IBinder[] bound = new IBinder[1];
    app.bindService(new Intent().setClass(app, FeedbackSenderService.class), new ServiceConnection() {
      @Override
      public void onServiceConnected(ComponentName name, IBinder binder) {
        bound[0] = binder;
      }

      @Override
      public void onServiceDisconnected(ComponentName name) {}
    }, Context.BIND_AUTO_CREATE);
    // bound[0] is dereferenced next, so the connection callback must have run by this point or
    // this fails with a null binder.
    Host.runPending();
    // queryLocalInterface gives the in-process object only when this descriptor matches, and null
    // otherwise.
    IFeedbackSender sender = (IFeedbackSender) bound[0].queryLocalInterface(
        "com.android.cts.gms.car.diagnostics.IFeedbackSenderService");
    // With no feedback app installed, the bundle is expected in the app's own files, as checked
    // below.
    assertFalse(sender.isFeedbackAppInstalled());

    // The car's screen composer (a car is a device; the test plays its picture).
    Bitmap screen = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
    CarConnection connection = new CarConnection() {
      @Override
      void stopRendering() {}
    };
    // The requester answers at once on the calling thread, so the bundle must exist as soon as the
    // send returns.
    connection.bitmapRequester = callback -> callback.onBitmap(screen);
    FeedbackSenderService.setSession(connection);
    sender.sendFeedbackWithScreenshot();

    // listFiles gives null if the directory was never made, which fails with an exception rather
    // than at the assert.
    File[] files = new File(app.getFilesDir(), "car_feedback").listFiles((dir, name) -> name.startsWith("bundle"));
    assertEquals(1, files.length);
    FeedbackBundle bundle = FeedbackAppUtils.loadFeedbackBundle(new Intent().setData(Uri.fromFile(files[0])));
    assertNotNull(bundle);
    // No text was given, so the message is empty, not null.
    assertEquals("", bundle.message);
    assertTrue(new File(bundle.screenshotPath).isFile());
    // Width 8 ties the saved image to the 8×4 car bitmap above.
    assertEquals(8, BitmapFactory.decodeFile(bundle.screenshotPath).getWidth());
  }

  @Test
  public void noCarSessionSendsNothing() throws Exception {
    FeedbackSenderService service = org.robolectric.Robolectric.buildService(FeedbackSenderService.class).create().get();
    IFeedbackSender sender = (IFeedbackSender) service.onBind(new Intent());
    sender.sendFeedbackWithScreenshot();
    // Without a session the directory is not even created.
    assertFalse(new File(service.getFilesDir(), "car_feedback").exists());
  }
}
