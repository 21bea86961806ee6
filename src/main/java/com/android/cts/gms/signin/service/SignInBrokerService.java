/*
 * Bound service that hands out a SignInBinder only for the START action. Any other action is
 * logged and gets a null binder, so that bind yields no interface.
 */
package com.android.cts.gms.signin.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class SignInBrokerService extends Service {

  @Override
  public IBinder onBind(Intent intent) {
    IBinder binder = null;
    if ("com.android.cts.gms.signin.service.START".equals(intent.getAction())) {
      // A new binder is created for each successful bind.
      binder = new SignInBinder(this).asBinder();
    } else {
      Log.e("SignInBrokerService", "request for unknown service " + intent.getAction());
    }
    return binder;
  }
}
