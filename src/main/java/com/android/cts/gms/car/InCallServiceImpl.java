package com.android.cts.gms.car;

import android.content.Intent;
import android.os.IBinder;
import android.telecom.InCallService;

/**
 * The car's in-call service: the system's telecom binds it as an InCallService; the car service in
 * this process binds it with LOCAL_BIND and gets the service itself through InCallServiceBinder.
 */
public class InCallServiceImpl extends InCallService {
  /** Action of the in-process bind (chosen: no caller names it). */
  static final String LOCAL_BIND = "com.android.cts.gms.car.LOCAL_IN_CALL_SERVICE";

  @Override
  public IBinder onBind(Intent intent) {
    // Only the in-process bind gets the local binder; every other bind, including telecom's, gets
    // InCallService's own binder.
    if (LOCAL_BIND.equals(intent.getAction())) {
      return new InCallServiceBinder(this);
    }
    return super.onBind(intent);
  }
}
