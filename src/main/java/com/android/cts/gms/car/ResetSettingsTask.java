package com.android.cts.gms.car;

/** On the main thread after the car database was cleared: the car, no longer allowed, is disconnected. */
final class ResetSettingsTask implements Runnable {
    private final CarServiceImpl service;

    ResetSettingsTask(CarServiceImpl service) {
        this.service = service;
    }

    @Override
    public void run() {
        // Takes the same disconnect path as a detached USB accessory.
        service.onCarDisconnected();
    }
}
