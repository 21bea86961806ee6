/*
 * Rings the device from onStartCommand through RingController. Ringing stops on a touch on a
 * full-screen transparent overlay, on the controller timeout through RingServiceStopper, or when
 * the notification's intent reaches RingReceiver. onCreate builds the controller, adds the overlay
 * and enters the foreground with a notification. onDestroy stops the ring, removes the overlay and
 * drops the notification. Callers use the static start and stop helpers, since onBind returns
 * null.
 */
package com.android.cts.gms.kids.device;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.support.v4.app.bj;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.mdm.util.RingController;

/**
 * Rings the device until the ring times out or the screen is tapped.
 */
public class RingService extends Service implements View.OnTouchListener {

  private RingController ringController;
  private WindowManager windowManager;
  private View overlayView;

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    ringController = new RingController(this, new RingServiceStopper(this));
    windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

    // Add a view to receive touch events, so the user can stop the ring.
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, PixelFormat.TRANSPARENT);
    overlayView = new View(this);
    overlayView.setOnTouchListener(this);
    // TYPE_SYSTEM_ERROR with FLAG_SHOW_WHEN_LOCKED places the overlay above the lock screen.
    // FLAG_KEEP_SCREEN_ON keeps the display on while the overlay is attached.
    windowManager.addView(overlayView, layoutParams);

    // Show a notification which triggers a pending intent with RingReceiver.
    bj builder = new bj(this)
        .a(DrawableResources.ic_ring_notification)
        .a(getString(StringResources.ring_notification_title)).b(getString(StringResources.ring_notification_text));
    // Tapping the notification fires RingReceiver's one-shot broadcast, which stops this service.
    builder.d = RingReceiver.createPendingIntent(this);
    builder = builder.a(true);
    builder.j = Notification.PRIORITY_MAX;
    builder.w = "alarm";
    builder.z = Notification.VISIBILITY_PUBLIC;
    Notification notification = builder.a();
    startForeground(ViewIds.ring_notification, notification);
  }

  /**
   * Starts this service.
   */
  public static void start(Context context) {
    context.startService(new Intent(context, RingService.class));
  }

  /**
   * Stop the running RingService.
   */
  public static void stop(Context context) {
    context.stopService(new Intent(context, RingService.class));
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    ringController.start();
    // If the process is killed, the system does not recreate the service, so ringing is not
    // resumed.
    return START_NOT_STICKY;
  }

  @Override
  public void onDestroy() {
    ringController.stop();
    windowManager.removeView(overlayView);
    stopForeground(true);
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // stopSelf leads to onDestroy, which stops the ring and removes this overlay; returning true
    // consumes the touch.
    stopSelf();
    return true;
  }
}
