/*
 * Base for the queue-draining services: it registers under the name "Kids" with ServiceBase using
 * the caller's queue, and after each intent is handled it releases the wake lock that
 * WakefulBroadcastReceiver.startWakefulService took for that intent.
 */
package com.android.cts.gms.kids.common.service;

import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.android.cts.gms.common.service.OperationQueue;
import com.android.cts.gms.common.service.ServiceBase;

public class KidsBaseService extends ServiceBase {

   private static final OperationQueue requestQueue = new OperationQueue();

   public KidsBaseService(OperationQueue operationQueue) {
      super("Kids", operationQueue);
   }

   @Override
   protected final void handleIntent(Intent intent) {
      super.handleIntent(intent);
      // Runs after super.handleIntent so the wake lock is held through the whole handling; for an
      // intent not started wakefully, completeWakefulIntent finds no lock and does nothing.
      WakefulBroadcastReceiver.completeWakefulIntent(intent);
   }
}
