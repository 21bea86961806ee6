package com.android.cts.gms.car;

/** Runs after CarService.onDestroy: the car service no longer counts as started. */
final class ServiceStopTask implements Runnable {
  private final CarService service;

  ServiceStopTask(CarService service) {
    this.service = service;
  }

  @Override
  public void run() {
    // This is a static flag, so it is cleared for the whole process, not only for this service.
    CarServiceImpl.sStarted = false;
  }
}
