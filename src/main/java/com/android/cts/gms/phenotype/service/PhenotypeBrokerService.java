/*
 * A broker that answers getService requests for the Phenotype service. For each request it runs
 * CryptoUtil.checkCallingPackage and PackageVerifier.verifyPackage on the requested package name.
 * It then replies with a new IntentServiceLogger binder tagged with that name.
 */
package com.android.cts.gms.phenotype.service;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.common.util.CryptoUtil;

final class PhenotypeBrokerService extends GmsServiceBroker {
  final PhenotypeService service;

  PhenotypeBrokerService(PhenotypeService service, Context context) {
    super(context, 51);
    this.service = service;
  }

  @Override
  protected final void getService(GmsCallbacks callbacks, GetServiceRequest request) {
    String packageName = request.packageName;
    CryptoUtil.checkCallingPackage(this.service, packageName);
    PackageVerifier.verifyPackage(this.service.getPackageManager(), packageName);
    try {
        // The binder goes back with code 0 and null extras. A RemoteException here is only logged,
        // so a vanished client does not break the broker.
        callbacks.onPostInitComplete(0, new IntentServiceLogger(this.service, packageName).asBinder(), null);
    }
    catch(RemoteException e) {
        Log.w("PhenotypeService", "Client died while brokering service.");
    }
  }
}
