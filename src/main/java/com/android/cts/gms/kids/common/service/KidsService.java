/*
 * Bound service that hands out a broker binder only for the START action; any other action gets
 * null, so that bind delivers no binder.
 */
package com.android.cts.gms.kids.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class KidsService extends Service {

   @Override
   public synchronized IBinder onBind(Intent intent) {
      if ("com.android.cts.gms.kids.service.START".equals(intent.getAction())) {
         return new KidsServiceStub(this, this).asBinder();
      } else {
         return null;
      }
   }
}
