package com.android.cts.gms.car;

/** On the main thread: registers a listener of car activity starts. */
final class AddAppListenerTask implements Runnable {
    private final CarServiceImpl service;
    private final CarActivityStartListener listener;

    AddAppListenerTask(CarServiceImpl service, CarActivityStartListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void run() {
        CarActivityManagerService manager = service.getActivityManager();
        // With no activity manager the listener is dropped, not kept for a later manager.
        if (manager != null) {
            manager.addAppListener(listener);
        }
    }
}
