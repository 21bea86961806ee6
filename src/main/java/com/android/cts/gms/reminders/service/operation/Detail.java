package com.android.cts.gms.reminders.service.operation;

import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.reminders.internal.RemindersCallbacks;
import com.android.cts.gms.reminders.service.ReminderServiceManager;

import java.util.Iterator;
import java.util.Set;

/** unsubscribe: drops every subscription of the callbacks' binder. */
public final class Detail extends TaskOperation {
    public Detail(RemindersCallbacks callbacks, String account) {
        super(callbacks, account);
    }

    @Override
    public void runOnService(ServiceContext context) throws RemoteException {
        ReminderServiceManager manager = ReminderServiceManager.getInstance();
        synchronized (manager.listenersLock) {
            for (Object value : manager.listenersByKey.values()) {
                Iterator<RemindersCallbacks> iterator = ((Set<RemindersCallbacks>) value).iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().asBinder() == this.callbacks.asBinder()) {
                        iterator.remove();
                    }
                }
            }
        }
        this.callbacks.onStatusReceived(Status.SUCCESS);
    }
}
