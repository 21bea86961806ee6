/*
 * Bound service that returns a GoogleHelpServiceImpl binder, created in onBind, when the bind
 * intent carries its START action.
 */
package com.android.cts.gms.googlehelp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class GoogleHelpService extends Service {

  @Override
  public void onCreate() {
    super.onCreate();
  }

  @Override
  public IBinder onBind(Intent service) {
    if ("com.android.cts.gms.googlehelp.service.GoogleHelpService.START".equals(service.getAction())) {
      return new GoogleHelpServiceImpl(this, this).asBinder();
    }
    // Any other action gets no binder.
    return null;
  }
}
