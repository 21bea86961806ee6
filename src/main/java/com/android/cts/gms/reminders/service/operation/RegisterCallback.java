package com.android.cts.gms.reminders.service.operation;

import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.reminders.internal.RemindersServiceStub;
import com.android.cts.gms.reminders.service.ReminderServiceManager;

/** disconnect: forgets every subscription made through the client's binder. */
public final class RegisterCallback implements ServiceOperation {
    private final RemindersServiceStub stub;

    public RegisterCallback(RemindersServiceStub stub) {
        this.stub = stub;
    }

    @Override
    public void runOnService(ServiceContext context) {
        ReminderServiceManager manager = ReminderServiceManager.getInstance();
        // The removal holds the lock that guards the manager's listener map. It removes every
        // callback under this stub at once and sends no status back.
        synchronized (manager.listenersLock) {
            manager.listenersByKey.remove(this.stub);
        }
    }
}
