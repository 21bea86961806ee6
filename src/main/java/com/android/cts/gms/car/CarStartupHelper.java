package com.android.cts.gms.car;

/** Marks the car service as started once it is created. */
final class CarStartupHelper {
  private CarStartupHelper() {}

  /**
   * Sets CarServiceImpl's static started mark; the service instance is not consulted.
   */
  static void onServiceCreated(CarService service) {
    CarServiceImpl.markStarted();
  }
}
