package com.android.cts.gms.wifi.gatherer2.receiver;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.android.cts.gms.gcm.GcmHelper;
import com.android.cts.gms.wifi.gatherer2.service.GcmReceiverService;

/**
 * Hands a pushed wifi update (a data message carrying the secure message "rp") to
 * GcmReceiverService under a wake lock, which the service releases when done.
 */
public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    // Other message types and messages without "rp" are dropped here, so the service is never
    // started for them.
    if ("gcm".equals(GcmHelper.getMessageType(intent)) && intent.hasExtra("rp")) {
      // The copy keeps every extra of the received intent; setClass only redirects it to the
      // service.
      startWakefulService(context, new Intent(intent).setClass(context, GcmReceiverService.class));
    }
  }
}
