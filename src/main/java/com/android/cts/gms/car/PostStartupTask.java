package com.android.cts.gms.car;

import android.app.UiModeManager;
import android.content.Context;

/** On the main thread after startup (or the START_CAR_MODE command): the phone enters car mode. */
final class PostStartupTask implements Runnable {
    private final CarServiceImpl service;

    PostStartupTask(CarServiceImpl service) {
        this.service = service;
    }

    /**
     * Flags 0: car mode only, without asking to switch the home screen.
     */
    @Override
    public void run() {
        ((UiModeManager) service.carService.getSystemService(Context.UI_MODE_SERVICE)).enableCarMode(0);
    }
}
