package com.android.cts.gms.common.internal;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * IAccountAccessor: hands the account a request is bound to across a binder.
 */
public interface AccountAccessor extends IInterface {
    /**
     * A remote implementation throws RemoteException when the call across the binder fails.
     */
    Account getAccount() throws RemoteException;
}
