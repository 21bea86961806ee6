/*
 * Queues asynchronous operations and then starts the service that drains them. submit offers the
 * operation to a static queue shared by every KidsApiService instance, then sends the start
 * intent; the constructor hands that same queue to the base service.
 */
package com.android.cts.gms.kids.common.service;

import android.content.Context;

import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.common.service.OperationQueue;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.operation.BaseAsyncOperation;

public class KidsApiService extends KidsBaseService {

   private static final OperationQueue requestQueue = new OperationQueue();

   public KidsApiService() {
      super(requestQueue);
   }

   public static void submit(Context context, BaseAsyncOperation operation) {
      GmsApplication.verifyState();
      requestQueue.offer(operation);
      KidsLog.verbose("KidsApiService", "Submitted %s", operation.getClass().getSimpleName());
      context.startService(CryptoUtil.makeIntent("com.android.cts.gms.kids.common.service.INTENT"));
   }
}
