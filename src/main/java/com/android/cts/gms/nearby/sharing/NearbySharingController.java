/*
 * Ties gesture detection to copresence publishing. Construction registers for gestures through
 * GestureRegistrar and starts a GestureDetector2, whose ControllerCallback publishes
 * sharedContents on gesture start and subscribes on detection. unpublish reverses this: it
 * unregisters, stops the detector and withdraws any published content. sendStatus reports a status
 * code back through a NearbySharingCallback.
 */
package com.android.cts.gms.nearby.sharing;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.copresence.CopresenceApi;
import com.android.cts.gms.nearby.sharing.gesture.GestureDetector2;
import com.android.cts.gms.nearby.sharing.internal.NearbySharingCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers for gestures and publishes or subscribes through copresence when they are detected.
 *
 */
public final class NearbySharingController {
  /**
   * Callers pass this to Vibrator.vibrate with repeat -1, so it plays once: wait 200 ms, then two
   * 200 ms buzzes with a 200 ms gap.
   */
  static final long[] publishVibration = { 200L, 200L, 200L, 200L };
  /**
   * Wait 50 ms, then five 75 ms buzzes separated by 50 ms gaps, ending with a trailing 50 ms off.
   */
  static final long[] subscribeVibration =
      { 50L, 75L, 50L, 75L, 50L, 75L, 50L, 75L, 50L, 75L, 50L };

  /**
   * Content to publish on the next gesture start. PublishRunnable uses only the first entry and
   * returns when the list is null or empty; unpublish sets it back to null.
   */
  public List sharedContents;
  /**
   * unpublish resets this to -1.
   */
  public long publishTimeMillis = -1L;
  final Context context;
  private Handler handler;
  public final GestureDetector2 sweepReceiver;
  public final CopresenceManager manager;
  private final GestureRegistrar gestureRegistrar;
  public final String accountName;

  public NearbySharingController(Context context, Handler handler, Handler secondaryHandler,
      NearbySharingFlags nearbySharingFlags, String accountName) {
    this.context = context;
    // The field keeps secondaryHandler, while the handler argument goes to ControllerCallback for
    // posting publishes.
    this.handler = secondaryHandler;
    sweepReceiver = new GestureDetector2(context, new ControllerCallback(this, handler));
    manager = new CopresenceManager(context, nearbySharingFlags, new ArrayList());
    gestureRegistrar = new GestureRegistrar(context);
    this.accountName = accountName;
    GestureRegistrar registrar = gestureRegistrar;
    // Registration is requested before the detector starts. If the client is not yet connected,
    // GestureRegisterCallback runs later from onConnected.
    registrar.withConnectedClient(new GestureRegisterCallback(registrar));
    sweepReceiver.start();
  }

  public final void unpublish() {
    GestureRegistrar registrar = gestureRegistrar;
    // Unregistration goes through the same registrar; its result callback disconnects the
    // registrar's client on success.
    registrar.withConnectedClient(new GestureUnregisterCallback(registrar));

    GestureDetector2 sweepReceiver = this.sweepReceiver;
    // The receiver is unregistered only when present and is then nulled, so a second unpublish
    // skips it. After that the sensor listener is removed and the gesture state is cleared.
    if (sweepReceiver.receiver != null) {
      sweepReceiver.context.unregisterReceiver(sweepReceiver.receiver);
      sweepReceiver.receiver = null;
    }
    sweepReceiver.sensorManager.unregisterListener(sweepReceiver);
    sweepReceiver.inGesture = false;
    sweepReceiver.setInGesture(false);
    // A publication is withdrawn only when content was set. This blocks on await() with a fresh
    // client and then disconnects it. The tag must match the one PublishRunnable publishes under.
    if (sharedContents != null) {
      TimingLog.markStart();
      ApiClient2 apiClient = manager.createClient(accountName);
      Status status = (Status) CopresenceApi.newBatch().unpublish("ConstellationDemoGesture")
          .execute(apiClient).await();
      apiClient.disconnect();
      TimingLog.logElapsed("Unpublish: " + status);
    }
    sharedContents = null;
    publishTimeMillis = -1L;
  }


  /**
   * Wraps the code in a Status whose other two arguments are null. A RemoteException from the
   * callback is logged, not rethrown.
   */
  public static void sendStatus(NearbySharingCallback callback, int statusCode) {
    Status status = new Status(statusCode, null, null);
    try {
      callback.onStatus(status);
    } catch (RemoteException e) {
      if (Log.isLoggable("NearbySharing", Log.ERROR)) {
        Log.e("NearbySharing", String.format("Failed to send callback message", new Object[0]), e);
      }
    }  
  }
  
}
