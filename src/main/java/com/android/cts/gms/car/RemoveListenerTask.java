package com.android.cts.gms.car;

/** On the main thread: drops a listener of car activity starts. */
final class RemoveListenerTask implements Runnable {
    private final CarServiceImpl service;
    private final CarActivityStartListener listener;

    RemoveListenerTask(CarServiceImpl service, CarActivityStartListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void run() {
        // With no activity manager there is no listener list to remove from, so the task does
        // nothing.
        CarActivityManagerService manager = service.getActivityManager();
        if (manager != null) {
            manager.removeAppListener(listener);
        }
    }
}
