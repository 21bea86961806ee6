/*
 * A delayed task that removes one key from ReminderServiceManager.pendingCallbacks.
 * scheduleRemoval queues it to run five minutes after storing the entry.
 */
package com.android.cts.gms.reminders.service;

final class ExpiringKeyRemover implements Runnable {
    final ReminderServiceManager registry;
    final String key;

    ExpiringKeyRemover(final ReminderServiceManager reminderServiceManager, final String key) {
        this.registry = reminderServiceManager;
        this.key = key;
    }

    @Override
    public final void run() {
        this.registry.pendingCallbacks.remove(this.key);
    }
}
