/*
 * Sends a batch of operations to the copresence service after a series of checks. Each failed
 * check sets a Status result and returns without contacting the service: a missing service, a
 * disallowed remove-all request from one particular calling package, or an empty target package
 * name. When the checks pass, a binder is created on the client if it has none yet, and the batch
 * is sent through connect. The reply is delivered through a Status callback bound to this task.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.copresence.OptInCall;
import com.android.cts.gms.location.internal.LocationClient;

import java.util.Iterator;

final class UnpublishTask
  extends OptInCall
{
  final BatchImpl batch;
  
  UnpublishTask(BatchImpl paramBatchImpl, ApiClient2 paramApiClient2)
  {
    super(paramApiClient2);
    this.batch = paramBatchImpl;
  }
  
  protected final void execute(ApiClient paramApiClient)
    throws RemoteException
  {
    CopresenceClientImpl localCopresenceClientImpl = ((LocationClient)paramApiClient).copresenceClient;
    BatchImpl localBatchImpl = this.batch;
    // Without a connected service nothing can be sent, so the task completes at once with status
    // 13.
    if (localCopresenceClientImpl.getService() == null) {
      setResult(new Status(13));
      return;
    }
    String str1 = localCopresenceClientImpl.context.getPackageName();
    if (str1.equals("com.android.cts.gms"))
    {
      // First-party callers may not remove all publications or subscriptions at once
      int i = 1;
      // Scanning stops at the first offending operation; i becomes 0 when one is found.
      Iterator localIterator = localBatchImpl.operations.iterator();
      while (localIterator.hasNext())
      {
        Operation localOperation = (Operation)localIterator.next();
        int k = localOperation.type;
        switch (k)
        {
        case 2: 
          // For type-2 operations, an attached unpublish of type 2 is the remove-all form built by
          // unpublishAll.
          if (localOperation.unpublish != null && localOperation.unpublish.type == 2) {
            i = 0;
          }
          break;
        case 4: 
          // For type-4 operations, an unsubscribe of type 3 is rejected alongside unpublishAll, as
          // the status message states.
          if (localOperation.unsubscribe != null && localOperation.unsubscribe.type == 3) {
            i = 0;
          }
          break;
        default: 
          break;
        }
        if (i == 0) {
          break;
        }
      }
      if (i == 0)
      {
        setResult(new Status(10, "0P users of copresence may not unpublishAll or unsubscribeAll.", null));
        return;
      }
    }
    // The target package name must be non-empty before anything is sent.
    boolean bool = TextUtils.isEmpty(localCopresenceClientImpl.packageName);
    if (bool)
    {
      setResult(new Status(5));
      return;
    }
    CopresenceService localCopresenceService = localCopresenceClientImpl.getService();
    IBinder localIBinder1 = localCopresenceClientImpl.binder;
    // The binder is created once and kept on the client, so later calls reuse the same instance.
    if (localIBinder1 == null) {
      localCopresenceClientImpl.binder = new Binder();
    }
    IBinder localIBinder2 = localCopresenceClientImpl.binder;
    String str6 = localCopresenceClientImpl.context.getPackageName();
    String str7 = localCopresenceClientImpl.packageName;
    String str8 = localCopresenceClientImpl.clientName;
    BatchImpl localBatchImpl1 = localBatchImpl;
    // The result arrives through the callback built from this task, not from the return value.
    localCopresenceService.connect(localIBinder2, str6, str7, str8, localBatchImpl1, CopresenceResultCallbacks.forStatus(this));
  }
}
