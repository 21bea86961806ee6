package com.android.cts.gms.car;

import android.view.KeyEvent;

/** On the main thread: a key of the car goes to the focused car activity. */
final class KeyEventTask implements Runnable {
    private final CarServiceImpl service;
    private final com.google.android.d.b.ar event;
    private final int count;

    KeyEventTask(CarServiceImpl service, com.google.android.d.b.ar event, int count) {
        this.service = service;
        this.event = event;
        this.count = count;
    }

    @Override
    public void run() {
        CarActivityManagerService manager = service.getActivityManager();
        // Keys that arrive while there is no activity manager are dropped.
        if (manager != null) {
            // b picks key down or up; a goes in as the key code and count as the repeat count;
            // both times are 0.
            manager.dispatchKeyEvent(new KeyEvent(0L, 0L, event.b ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP,
                    event.a, count));
        }
    }
}
