/*
 * Binder that only holds a reference to the InCallServiceImpl it was built with.
 */
package com.android.cts.gms.car;

import android.os.Binder;

public final class InCallServiceBinder extends Binder
{
  final InCallServiceImpl service;

  public InCallServiceBinder(InCallServiceImpl service)
  {
    this.service = service;
  }
}
