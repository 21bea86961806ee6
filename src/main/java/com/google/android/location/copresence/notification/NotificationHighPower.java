/*
 * Signals high-power use by posting or cancelling one notification with the fixed id 0x1FFFF;
 * neither method reads forceNotificationUpdate.
 */
package com.google.android.location.copresence.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.bj;

import com.android.cts.gms.h_2;
import com.android.cts.gms.o;

/**
 * Sends high power requests using a notification.
 */
final class NotificationHighPower implements HighPowerController {
  private final Context context;
  private final NotificationManager notificationManager;
  private final PendingIntent contentIntent;

  NotificationHighPower(Context context) {
    this.notificationManager = (NotificationManager)context.getSystemService("notification");
    this.context = context;
    // The PendingIntent wraps an empty Intent with request code 0 and FLAG_UPDATE_CURRENT.
    this.contentIntent = PendingIntent.getActivity(context.getApplicationContext(),
        0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
  }

  @Override
  public final void enableHighPower(boolean forceNotificationUpdate) {
    NotificationManager notificationManager = this.notificationManager;
    Context context = this.context;
    String contentText = context.getString(o.gJ);
    bj notificationBuilder = new bj(context);
    notificationBuilder.a(h_2.dY)
      .a(contentText)
      .a(true)
      .a(System.currentTimeMillis())
      .d = contentIntent;
    // Each call reposts under the same id, which replaces any notification already shown with that
    // id rather than adding another.
    notificationManager.notify(0x1FFFF, notificationBuilder.a());
  }

  @Override
  public final void disableHighPower(boolean forceNotificationUpdate) {
    // Cancelling an id that is not shown has no effect, so repeated disables are harmless.
    this.notificationManager.cancel(0x1FFFF);
  }
}
