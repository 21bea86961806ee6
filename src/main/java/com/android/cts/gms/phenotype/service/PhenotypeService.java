/*
 * The bound entry point: onBind returns a new PhenotypeBrokerService binder only for the START
 * action PhenotypeClient uses. For any other intent it returns null, which refuses the bind.
 */
package com.android.cts.gms.phenotype.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PhenotypeService extends Service {
  @Override
  public synchronized IBinder onBind(Intent intent) {
    IBinder binder;
    if ("com.android.cts.gms.phenotype.service.START".equals(intent.getAction())) {
      binder = (new PhenotypeBrokerService(this, this)).asBinder();
    } else {
      binder = null;
    }
    return binder;
  }
}
