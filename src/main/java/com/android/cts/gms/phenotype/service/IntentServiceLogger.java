/*
 * The binder object the broker gives to one client. Each incoming Phenotype method forwards its
 * arguments to a static PhenotypeIntentService starter. That starter queues an operation and
 * starts the intent service, so every method here only queues work and returns. The logSource
 * stored at construction is the package name the broker received, and only the two sync methods
 * pass it on.
 */
package com.android.cts.gms.phenotype.service;

import android.content.Context;

import com.android.cts.gms.phenotype.client.PhenotypeCallbacks;
import com.android.cts.gms.phenotype.client.PhenotypeServiceStub;

final class IntentServiceLogger extends PhenotypeServiceStub {
  private final Context context;
  private final String logSource;

  public IntentServiceLogger(Context context, String logSourceName) {
    this.context = context;
    this.logSource = logSourceName;
  }

  @Override
  public final void syncConfigurations(PhenotypeCallbacks callbacks, String packageName, int version, String[] hashNames, byte[] storedBlob) {
    PhenotypeIntentService.startUpdate(context, callbacks, packageName, version, hashNames, storedBlob, logSource);
  }

  @Override
  public final void syncConfigurationsWithCodes(PhenotypeCallbacks callbacks, String packageName, int version, String[] hashNames, int[] keys, byte[] storedBlob) {
    // Same as syncConfigurations, but it also passes the int keys. startUpdateWithIds builds the
    // UpdateRequest with these keys and a true flag instead of null and false.
    PhenotypeIntentService.startUpdateWithIds(context, callbacks, packageName, version, hashNames, keys, storedBlob, logSource);
  }

  @Override
  public final void registerPackage(PhenotypeCallbacks callbacks, String hashName) {
    PhenotypeIntentService.startClear(context, callbacks, hashName);
  }

  @Override
  public final void registerPackageForVersion(PhenotypeCallbacks callbacks, String packageName, String hashName) {
    PhenotypeIntentService.startRemove(context, callbacks, packageName, hashName);
  }

  @Override
  public final void unregisterPackage(PhenotypeCallbacks callbacks, String hashName) {
    PhenotypeIntentService.startDelete(context, callbacks, hashName);
  }

  @Override
  public final void unregisterPackageForVersion(PhenotypeCallbacks callbacks, String packageName, String hashName) {
    PhenotypeIntentService.startDeleteWithName(context, callbacks, packageName, hashName);
  }
}
