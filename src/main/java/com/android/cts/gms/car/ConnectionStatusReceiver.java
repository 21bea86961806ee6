package com.android.cts.gms.car;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Notes the removal of the USB cable (accessory detached) in the car connection. */
final class ConnectionStatusReceiver extends BroadcastReceiver {
  private final CarService service;

  ConnectionStatusReceiver(CarService service) {
    this.service = service;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The literal equals UsbManager.ACTION_USB_ACCESSORY_DETACHED; with the constant first, a null
    // action is simply not a match.
    if ("android.hardware.usb.action.USB_ACCESSORY_DETACHED".equals(intent.getAction())) {
      CarServiceImpl.setCableRemoved(service.carConnection);
    }
  }
}
