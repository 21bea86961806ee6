/*
 * Request sent by AutoBackupApiImpl.removeAccount. Unlike the other requests here, it extends
 * AutoBackupOperation. Its execute casts the connected client to AutoBackupClient and calls
 * resetAccount on the service with the stored string and a RemoveFolderCallback. That callback
 * completes the request through onPaused.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;

final class RemoveFolderRequest extends AutoBackupOperation
{

  final String folderId;
  final AutoBackupApiImpl owner;

  RemoveFolderRequest(AutoBackupApiImpl autobackupapiimpl, ApiClient2 apiclient, String s)
  {
    super(apiclient);
    owner = autobackupapiimpl;
    folderId = s;
  }

  @Override
  protected final void execute(ApiClient apiclient)
    throws RemoteException
  {
    // The connected client must be an AutoBackupClient, or this cast throws before any service
    // call.
    AutoBackupClient autobackupclient = (AutoBackupClient)apiclient;
    RemoveFolderCallback removefoldercallback = new RemoveFolderCallback(this);
    String s = folderId;
    ((AutoBackupService)autobackupclient.getService()).resetAccount(removefoldercallback, s);
  }
}
