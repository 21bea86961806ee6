/*
 * Declares the two notifications that RemindersListenerStub delivers: a changed data list as a
 * DataHolder and a single changed task as a TaskEntity.
 */
package com.android.cts.gms.reminders.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.reminders.model.TaskEntity;

public interface RemindersListener extends IInterface {
    void onDataListChanged(DataHolder dataHolder) throws RemoteException;

    void onTaskChanged(TaskEntity taskEntity) throws RemoteException;
}
