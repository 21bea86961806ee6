package com.android.cts.gms.lockbox;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiMethodImpl;

/**
 * A lockbox call, keyed to the lockbox client; its remote step is doWork.
 */
public abstract class LockboxCall extends ApiMethodImpl {
  public LockboxCall(ApiClient2 api) {
    // Every subclass is keyed to Lockbox.CLIENT_KEY; subclasses choose only the remote step.
    super(Lockbox.CLIENT_KEY, api);
  }

  protected abstract void doWork(ApiClient client) throws RemoteException;

  @Override
  protected void perform(ApiClient client) throws RemoteException {
    // perform adds nothing around doWork, and a RemoteException from it passes straight up.
    doWork(client);
  }
}
