/*
 * Handles three actions on the IntentService worker thread, only while the enabled flag is set.
 * INITIALIZE_SUBSCRIPTIONS schedules a repeating RESUBSCRIBE alarm. RESUBSCRIBE has the
 * CopresenceManager subscribe the accounts. HANDLE_SUBSCRIPTION passes received messages to
 * handleDrops. A new manager is built for each intent, but every manager shares the static
 * droppedPayloads list.
 */
package com.android.cts.gms.nearby.sharing;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Handles intents from {@link NearbySharingBroadcastReceiver} asynchronously.
 *
 */
public final class NearbySharingIntentService extends IntentService {
  /**
   * Being static, this list outlives each onHandleIntent call and is handed to every manager built
   * here.
   */
  private static final ArrayList droppedPayloads = new ArrayList();
  
  public NearbySharingIntentService() {
    super("NearbySharingIntentService");
  }

  public static Intent newIntent(Context context) {
    return new Intent(context, NearbySharingIntentService.class).setAction("INITIALIZE_SUBSCRIPTIONS");
  }

  @Override
  public final void onHandleIntent(Intent intent) {
    NearbyLog.logInfo("NearbySharingIntentService.onHandleIntent()");
    NearbySharingFlags nearbySharingFlags = new NearbySharingFlags();
    if (!NearbySharingFlags.isEnabled()) {
      return;
    }
    final CopresenceManager copresenceManager = new CopresenceManager(this, nearbySharingFlags, droppedPayloads);
    if ("INITIALIZE_SUBSCRIPTIONS".equals(intent.getAction())) {
      NearbyLog.logInfo("NearbySharingIntentService.setUpRepeatingAlarm()");
      AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
      // Request code 0 and the same component and action produce a matching PendingIntent on every
      // call. So cancel removes an alarm set by an earlier INITIALIZE_SUBSCRIPTIONS, and re-arming
      // does not stack alarms.
      PendingIntent resubscribePendingIntent = PendingIntent.getService(this, 0,
          new Intent(this, NearbySharingIntentService.class).setAction("RESUBSCRIBE"),
          PendingIntent.FLAG_UPDATE_CURRENT);
      alarmManager.cancel(resubscribePendingIntent);
      // An inexact elapsed-realtime alarm that wakes the device. Trigger time 0 is already past,
      // so the first RESUBSCRIBE fires right away and later ones come about every 12 hours.
      alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, 0,
              AlarmManager.INTERVAL_HALF_DAY, resubscribePendingIntent);
    } else if ("RESUBSCRIBE".equals(intent.getAction())) {
      copresenceManager.subscribeAccounts();
    } else if ("HANDLE_SUBSCRIPTION".equals(intent.getAction())) {
      // Received messages arrive as a parcelable list extra under the copresence
      // SUBSCRIBED_MESSAGES key.
      copresenceManager.handleDrops(intent.getParcelableArrayListExtra("com.android.cts.gms.location.copresence.SUBSCRIBED_MESSAGES"));
    } else {
      NearbyLog.logWarning("NearbySharingIntentService received intent with unsupported action.");
    }
  }
}
