/*
 * Binder implementation returned by the broker. Registering callbacks at once reports
 * Status.DEFAULT_RESULT back to the caller.
 */
package com.android.cts.gms.kids.common.service;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.internal.KidsCallbacks;
import com.android.cts.gms.kids.internal.KidsServiceStub;

public final class KidsServiceImpl extends KidsServiceStub {

   private final Context context;


   public KidsServiceImpl(Context context) {
      this.context = context;
   }

   @Override
   public final void registerCallbacks(KidsCallbacks callbacks) {
      KidsLog.verbose("KidsServiceImpl", "createPermissionRequest");

      try {
         callbacks.deliverStatus(Status.DEFAULT_RESULT);
      } catch (RemoteException e) {
         KidsLog.info("KidsServiceImpl", e, "Failed to invoke callback.");
      }

   }
}
