/*
 * Broker handed out by KidsService. For each service request it checks the calling package twice
 * and only then answers with a fresh KidsServiceImpl binder. The owning KidsService supplies the
 * package manager and also the context given to the implementation.
 */
package com.android.cts.gms.kids.common.service;

import android.content.Context;

import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.kids.common.KidsLog;

final class KidsServiceStub extends GmsServiceBroker {

   final KidsService service;


   KidsServiceStub(KidsService serviceMain, Context context) {
      super(context, 42);
      this.service = serviceMain;
   }

   @Override
   protected final void getService(GmsCallbacks callback, GetServiceRequest request) {
      String packageName = request.packageName;
      CryptoUtil.verifyCaller(this.service, packageName);
      KidsLog.debug("KidsService", "Verified Package Name.");
      PackageVerifier.verify(this.service.getPackageManager(), packageName);
      // Sends result code 0 with the new binder and no extra bundle; this line is reached only
      // after both verification calls have returned.
      callback.sendResult(0, (new KidsServiceImpl(service)).asBinder(), null);
   }
}
