/*
 * Server side of the IRemindersService binder interface: each incoming transaction code is decoded
 * from its Parcel and forwarded to the matching RemindersService method, which a subclass
 * implements. The constructor registers the object under the descriptor, so same-process callers
 * can receive it directly without any parcel being built. Every call except disconnect carries a
 * callbacks binder, converted through RemindersCallbacksStub.asInterface. The reply parcel holds
 * only the no-exception marker, never a return value.
 */
package com.android.cts.gms.reminders.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.reminders.LoadRemindersOptions;
import com.android.cts.gms.reminders.UpdateRecurrenceOptions;
import com.android.cts.gms.reminders.model.TaskEntity;
import com.android.cts.gms.reminders.model.TaskIdEntity;

public abstract class RemindersServiceStub extends Binder implements RemindersService {
    /**
     * After attachInterface, queryLocalInterface with this descriptor returns this object, so a
     * caller in the same process can use it without a proxy; without this call every local lookup
     * would miss.
     */
    public RemindersServiceStub() {
        attachInterface(this, "com.android.cts.gms.reminders.internal.IRemindersService");
    }

    /**
     * Returns itself, because this object is both the interface implementation and its binder.
     */
    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes map to methods as follows: 1 loadReminders, 2 subscribe, 3 createTask, 4
        // updateTask, 5 getTask, 6 deleteTask, 7 unsubscribe, 8 completeTask, 9 insertRecurring,
        // 10 removeRecurrence, 11 updateRecurring, 12 pinTask, 13 moveRecurring, 14 disconnect. A
        // client must use the same numbers, which do not follow declaration order.
        switch (code) {
            case INTERFACE_TRANSACTION:
                // INTERFACE_TRANSACTION answers with the descriptor string and needs no token
                // check.
                reply.writeString("com.android.cts.gms.reminders.internal.IRemindersService");
                return true;
            case 1: {
                LoadRemindersOptions options;
                // enforceInterface consumes the token the caller wrote first and throws
                // SecurityException when it differs from the descriptor, so it must run before any
                // argument is read.
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersService");
                // A null binder gives null callbacks; a remote binder is wrapped in a proxy, and
                // one living in this process is used as is.
                RemindersCallbacks callbacks = RemindersCallbacksStub.asInterface(data.readStrongBinder());
                // Each nullable parcelable is preceded by an int marker: 0 leaves the argument
                // null, and any other value means its fields follow, read by the type's CREATOR.
                if (data.readInt() != 0) {
                    options = (LoadRemindersOptions) LoadRemindersOptions.CREATOR.createFromParcel(data);
                } else {
                    options = null;
                }
                loadReminders(callbacks, options);
                // Runs only if the method returns without throwing, so the caller sees success; no
                // return value is written.
                reply.writeNoException();
                return true;
            }
            case 2:
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersService");
                // subscribe, and unsubscribe under code 7, read only the callbacks binder after
                // the token.
                subscribe(RemindersCallbacksStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 3: {
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersService");
                TaskEntity task;
                RemindersCallbacks callbacks = RemindersCallbacksStub.asInterface(data.readStrongBinder());
                if (data.readInt() != 0) {
                    task = (TaskEntity) TaskEntity.CREATOR.createFromParcel(data);
                } else {
                    task = null;
                }
                createTask(callbacks, task);
                reply.writeNoException();
                return true;
            }
            case 4: {
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersService");
                TaskEntity task;
                RemindersCallbacks callbacks = RemindersCallbacksStub.asInterface(data.readStrongBinder());
                if (data.readInt() != 0) {
                    task = (TaskEntity) TaskEntity.CREATOR.createFromParcel(data);
                } else {
                    task = null;
                }
                updateTask(callbacks, task);
                reply.writeNoException();
                return true;
            }
            case 5: {
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersService");
                TaskIdEntity taskId;
                RemindersCallbacks callbacks = RemindersCallbacksStub.asInterface(data.readStrongBinder());
                if (data.readInt() != 0) {
                    // getTask, and deleteTask under code 6, take a TaskIdEntity rather than a full
                    // TaskEntity, using the same marker rule.
                    taskId = (TaskIdEntity) TaskIdEntity.CREATOR.createFromParcel(data);
                } else {
                    taskId = null;
                }
                getTask(callbacks, taskId);
                reply.writeNoException();
                return true;
            }
            case 6: {
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersService");
                TaskIdEntity taskId;
                RemindersCallbacks callbacks = RemindersCallbacksStub.asInterface(data.readStrongBinder());
                if (data.readInt() != 0) {
                    taskId = (TaskIdEntity) TaskIdEntity.CREATOR.createFromParcel(data);
                } else {
                    taskId = null;
                }
                deleteTask(callbacks, taskId);
                reply.writeNoException();
                return true;
            }
            case 7:
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersService");
                unsubscribe(RemindersCallbacksStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 8: {
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersService");
                TaskEntity task;
                RemindersCallbacks callbacks = RemindersCallbacksStub.asInterface(data.readStrongBinder());
                if (data.readInt() != 0) {
                    task = (TaskEntity) TaskEntity.CREATOR.createFromParcel(data);
                } else {
                    task = null;
                }
                // completeTask, and pinTask under code 12, each read one nullable TaskEntity, the
                // same layout as createTask and updateTask.
                completeTask(callbacks, task);
                reply.writeNoException();
                return true;
            }
            case 9: {
                TaskEntity task;
                UpdateRecurrenceOptions options;
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersService");
                RemindersCallbacks callbacks = RemindersCallbacksStub.asInterface(data.readStrongBinder());
                // The read order is callbacks, string, task marker and task, then options marker
                // and options. A sender that writes binder, "abc", 0, 1, options delivers a null
                // task but parsed options, while swapping any two fields would misparse the rest.
                String str = data.readString();
                if (data.readInt() != 0) {
                    task = (TaskEntity) TaskEntity.CREATOR.createFromParcel(data);
                } else {
                    task = null;
                }
                if (data.readInt() != 0) {
                    options = (UpdateRecurrenceOptions) UpdateRecurrenceOptions.CREATOR.createFromParcel(data);
                } else {
                    options = null;
                }
                insertRecurring(callbacks, str, task, options);
                reply.writeNoException();
                return true;
            }
            case 10: {
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersService");
                RemindersCallbacks callbacks = RemindersCallbacksStub.asInterface(data.readStrongBinder());
                // removeRecurrence reads no task, so its options marker directly follows the
                // string.
                String str = data.readString();
                UpdateRecurrenceOptions options;
                if (data.readInt() != 0) {
                    options = (UpdateRecurrenceOptions) UpdateRecurrenceOptions.CREATOR.createFromParcel(data);
                } else {
                    options = null;
                }
                removeRecurrence(callbacks, str, options);
                reply.writeNoException();
                return true;
            }
            case 11: {
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersService");
                TaskEntity task;
                RemindersCallbacks callbacks = RemindersCallbacksStub.asInterface(data.readStrongBinder());
                // updateRecurring uses the same layout as insertRecurring under code 9.
                String str = data.readString();
                if (data.readInt() != 0) {
                    task = (TaskEntity) TaskEntity.CREATOR.createFromParcel(data);
                } else {
                    task = null;
                }
                UpdateRecurrenceOptions options;
                if (data.readInt() != 0) {
                    options = (UpdateRecurrenceOptions) UpdateRecurrenceOptions.CREATOR.createFromParcel(data);
                } else {
                    options = null;
                }
                updateRecurring(callbacks, str, task, options);
                reply.writeNoException();
                return true;
            }
            case 12: {
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersService");
                TaskEntity task;
                RemindersCallbacks callbacks = RemindersCallbacksStub.asInterface(data.readStrongBinder());
                if (data.readInt() != 0) {
                    task = (TaskEntity) TaskEntity.CREATOR.createFromParcel(data);
                } else {
                    task = null;
                }
                pinTask(callbacks, task);
                reply.writeNoException();
                return true;
            }
            case 13: {
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersService");
                TaskEntity task;
                RemindersCallbacks callbacks = RemindersCallbacksStub.asInterface(data.readStrongBinder());
                // moveRecurring shares that layout as well: string, then task, then options.
                String str = data.readString();
                if (data.readInt() != 0) {
                    task = (TaskEntity) TaskEntity.CREATOR.createFromParcel(data);
                } else {
                    task = null;
                }
                UpdateRecurrenceOptions options;
                if (data.readInt() != 0) {
                    options = (UpdateRecurrenceOptions) UpdateRecurrenceOptions.CREATOR.createFromParcel(data);
                } else {
                    options = null;
                }
                moveRecurring(callbacks, str, task, options);
                reply.writeNoException();
                return true;
            }
            case 14:
                data.enforceInterface("com.android.cts.gms.reminders.internal.IRemindersService");
                // disconnect carries no arguments beyond the interface token.
                disconnect();
                reply.writeNoException();
                return true;
            default:
                // Codes outside 1 to 14 and INTERFACE_TRANSACTION are passed to Binder.onTransact.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
