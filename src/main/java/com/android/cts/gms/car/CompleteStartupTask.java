package com.android.cts.gms.car;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

/** On the main thread once every car service runs: watches the screen and tells the clients. */
final class CompleteStartupTask implements Runnable {
    private final CarServiceImpl service;

    CompleteStartupTask(CarServiceImpl service) {
        this.service = service;
    }

    @Override
    public void run() {
        CarService carService = service.carService;
        // The screen-off receiver is registered only once per car service; a later connection
        // finds it set and reuses it.
        if (carService.screenOffReceiver == null) {
            carService.screenOffReceiver = service.screenOffReceiver;
            carService.registerReceiver(service.screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        }
        // Taken before the clients are told, so they can already read the connection's start time.
        service.connectTime = SystemClock.elapsedRealtime();
        CarServiceImpl.notifyCarConnected(service, service.connectionType);
    }
}
