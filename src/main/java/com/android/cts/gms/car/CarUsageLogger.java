package com.android.cts.gms.car;

/** Usage log of one car service (nothing is logged through it here). */
final class CarUsageLogger {
    private final CarServiceImpl service;

    /**
     * There is one logger per CarServiceImpl; it holds only that reference.
     */
    CarUsageLogger(CarServiceImpl service) {
        this.service = service;
    }
}
