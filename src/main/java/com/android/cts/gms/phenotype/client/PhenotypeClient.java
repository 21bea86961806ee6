/*
 * Client connection to the Phenotype service, built on GmsClient. It supplies the start action and
 * interface descriptor, and turns the returned binder into the service interface through
 * PhenotypeServiceStub.asInterface.
 */
package com.android.cts.gms.phenotype.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.GmsClient;

public final class PhenotypeClient extends GmsClient {
  @Override
  protected final IInterface createServiceInterface(IBinder binder) {
    return PhenotypeServiceStub.asInterface(binder);
  }

  public PhenotypeClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
    super(context, looper, 51, connectionCallbacks, connectionFailedListener);
  }

  @Override
  protected final String getStartServiceAction() {
    // Must equal the action that PhenotypeService.onBind checks; it returns a null binder for any
    // other action.
    return "com.android.cts.gms.phenotype.service.START";
  }

  @Override
  protected final String getServiceDescriptor() {
    return "com.android.cts.gms.phenotype.internal.IPhenotypeService";
  }
}
