/*
 * Uses the same submit-and-start pattern as KidsApiService, but with its own static queue. The
 * start goes through WakefulBroadcastReceiver.startWakefulService, so a wake lock is held until
 * KidsBaseService.handleIntent completes the intent.
 */
package com.android.cts.gms.kids.common.service;

import android.content.Context;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.common.service.OperationQueue;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.operation.BaseAsyncOperation;

public class SlowOperationService extends KidsBaseService {

   private static final OperationQueue requestQueue;


   public SlowOperationService() {
      super(requestQueue);
   }

   public static void submit(Context context, BaseAsyncOperation operation) {
      GmsApplication.verifyState();
      requestQueue.offer(operation);
      KidsLog.verbose("SlowOperationService", "Submitted %s", operation.getClass().getSimpleName());
      WakefulBroadcastReceiver.startWakefulService(context, CryptoUtil.makeIntent("com.android.cts.gms.kids.common.service.SlowOperationService.INTENT"));
   }

   static {
      // Set in the static initializer, so the queue exists before any constructor or submit call
      // reads it.
      requestQueue = new OperationQueue();
   }
}
