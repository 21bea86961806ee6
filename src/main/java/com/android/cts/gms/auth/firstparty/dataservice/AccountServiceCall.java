/*
 * Wraps one AccountService2 invocation and returns its result untyped, as an Object.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.RemoteException;

public interface AccountServiceCall {

    /**
     * Calls AccountService methods
     */
    Object call(AccountService2 service) throws RemoteException;
}
