package com.android.cts.gms.reminders.service.operation;

import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.reminders.internal.RemindersCallbacks;
import com.android.cts.gms.reminders.internal.RemindersServiceStub;
import com.android.cts.gms.reminders.service.ReminderServiceManager;

/** subscribe: the callbacks receive the changed task rows until the client unsubscribes. */
public final class FetchTasks implements ServiceOperation {
    private final RemindersServiceStub stub;
    private final RemindersCallbacks callbacks;

    public FetchTasks(RemindersServiceStub stub, RemindersCallbacks callbacks) {
        this.stub = stub;
        this.callbacks = callbacks;
    }

    @Override
    public void runOnService(ServiceContext context) throws RemoteException {
        // The listener is keyed by the client's stub, so a disconnect through that stub removes it
        // again.
        ReminderServiceManager.getInstance().addListener(this.stub, this.callbacks);
        this.callbacks.onStatusReceived(Status.SUCCESS);
    }
}
