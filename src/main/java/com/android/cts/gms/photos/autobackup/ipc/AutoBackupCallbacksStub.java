/*
 * Receives AutoBackup results on the client side: a sender calls transact on this Binder, and
 * onTransact unpacks each numbered transaction and calls the matching AutoBackupCallbacks method,
 * which a subclass implements. asInterface turns a received IBinder back into callbacks and
 * returns this object directly when it lives in the same process. The descriptor attached in the
 * constructor and the read order in each case must match what the sender writes.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.StatusCreator;
import com.android.cts.gms.photos.autobackup.model.AutoBackupSettings;
import com.android.cts.gms.photos.autobackup.model.AutoBackupStatus;
import com.android.cts.gms.photos.autobackup.model.LocalFolder;
import com.android.cts.gms.photos.autobackup.model.MigrationStatus;
import com.android.cts.gms.photos.autobackup.model.SyncSettings;

/**
 * Base stub implementation for {@code AutoBackupCallbacks}, which
 * receives the callbacks sent by the AutoBackup service.
 */
public abstract class AutoBackupCallbacksStub extends Binder implements AutoBackupCallbacks {

  /**
   * Creates a new stub and attaches it as the local interface. */
  public AutoBackupCallbacksStub() {
    // Registering the descriptor lets queryLocalInterface return this object to in-process
    // callers, so they skip parceling.
    attachInterface(this, "com.android.cts.gms.photos.autobackup.internal.IAutoBackupCallbacks");
  }

  /**
   * Retrieves an AutoBackupCallbacks for the given IBinder. */
  public static AutoBackupCallbacks asInterface(IBinder binder) {
    // A null binder, such as readStrongBinder returns when null was written, maps to null
    // callbacks rather than to a proxy.
    if (binder == null) {
      return null;
    } else {
      IInterface iface =
          binder.queryLocalInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupCallbacks");
      // Only a local object that really implements AutoBackupCallbacks is returned as is;
      // otherwise the binder is wrapped in a proxy.
      if (iface != null && iface instanceof AutoBackupCallbacks) {
        return (AutoBackupCallbacks) iface;
      }
      return new AutoBackupCallbacksProxy(binder);
    }
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int transaction, Parcel data, Parcel reply, int flags) throws RemoteException {
    boolean result = true;
    switch (transaction) {
      case IBinder.INTERFACE_TRANSACTION:
        reply.writeString("com.android.cts.gms.photos.autobackup.internal.IAutoBackupCallbacks");
        break;

      case 1:
        // enforceInterface throws a SecurityException when the caller's interface token differs,
        // so no argument is read from a Parcel meant for another interface.
        data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupCallbacks");
        // Java evaluates arguments left to right, so the reads follow wire order: status code,
        // then enabled as an int where any non-zero value means true, then the account string.
        onEnabledChanged(
            data.readInt(),
            data.readInt() != 0,
            data.readString());
        reply.writeNoException();
        break;

      case 2:
        data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupCallbacks");
        // A nullable object travels as an int presence flag first; 0 yields null and reads nothing
        // more, any other value means PendingIntent data follows.
        onResolutionRequired(
            data.readInt(),
            data.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        break;

      case 3:
        data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupCallbacks");
        // The list is rebuilt with AutoBackupSettings.CREATOR; createTypedArrayList returns null
        // when the sender wrote a negative length.
        onSettingsListed(data.readInt(), data.createTypedArrayList(AutoBackupSettings.CREATOR));
        reply.writeNoException();
        break;

      case 4:
        data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupCallbacks");
        onFoldersListed(data.readInt(), data.createTypedArrayList(LocalFolder.CREATOR));
        reply.writeNoException();
        break;

      case 5:
        data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupCallbacks");
        // There is one presence flag before each object: the status first, decoded by
        // StatusCreator, then the folder. With flags 1 and 0 the callback gets a Status and a null
        // folder.
        onFolderAdded(
            data.readInt() != 0 ? StatusCreator.fromParcel(data) : null,
            data.readInt() != 0 ? LocalFolder.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        break;

      case 6:
        data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupCallbacks");
        onStatusLoaded(
            data.readInt(),
            data.readInt() != 0 ?
                AutoBackupStatus.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        break;

      case 7:
        data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupCallbacks");
        onStarted(data.readInt());
        reply.writeNoException();
        break;

      case 8:
        data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupCallbacks");
        onStopped(data.readInt());
        reply.writeNoException();
        break;

      case 9:
        data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupCallbacks");
        onPaused(data.readInt());
        reply.writeNoException();
        break;

      case 10:
        data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupCallbacks");
        onSyncSettingsChanged(
            data.readInt(),
            data.readInt() != 0 ? SyncSettings.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        break;

      case 11:
        data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupCallbacks");
        onReset(data.readInt());
        reply.writeNoException();
        break;

      case 12:
        data.enforceInterface("com.android.cts.gms.photos.autobackup.internal.IAutoBackupCallbacks");
        onMigrationStatusChanged(
            data.readInt(),
            data.readInt() != 0 ? MigrationStatus.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        break;

      default:
        // Other codes go to Binder's default handling, which returns false for codes it does not
        // recognise.
        result = super.onTransact(transaction, data, reply, flags);
        break;
    }

    return result;
  }

}
