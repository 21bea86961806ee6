package com.android.cts.gms.smart_profile;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface IOnHeaderClickListener: the header host is handed the intent of a clicked
 * header item.
 */
public interface HeaderClickListener extends IInterface {
    /**
     * Called across processes. A RemoteException reports a failed transaction.
     */
    void onClick(Intent intent) throws RemoteException;
}
