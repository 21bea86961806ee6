/*
 * Handles a debug poke for one account on the manager's thread. It answers only when the account
 * cannot be found, sending 2505 with no response; otherwise it checks the helper's thread and
 * returns without a reply.
 */
package com.google.android.location.copresence.service;

import android.os.RemoteException;

import com.android.cts.gms.location.copresence.debug.CopresenceDebugPokeRequest;
import com.android.cts.gms.location.copresence.debug.CopresenceDebugPokeResponse;
import com.android.cts.gms.location.copresence.internal.CopresenceCallbacks;
import com.google.android.location.copresence.CopresenceHelper;

final class DebugPokeRunnable implements Runnable {
    final String accountName;
    final CopresenceCallbacks callback;
    final CopresenceServiceImpl owner;
    final CopresenceDebugPokeRequest request;

    DebugPokeRunnable(CopresenceServiceImpl copresenceServiceImpl, String str, CopresenceDebugPokeRequest copresenceDebugPokeRequest, CopresenceCallbacks copresenceCallbacks) {
        this.owner = copresenceServiceImpl;
        this.accountName = str;
        this.request = copresenceDebugPokeRequest;
        this.callback = copresenceCallbacks;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CopresenceHelper helper = this.owner.settingsManager;
        String accountName = this.accountName;
        CopresenceCallbacks callback = this.callback;
        // Nothing happens when there is no callback or when the helper's instanceHolder is null.
        if (callback != null && helper.instanceHolder != null) {
            if (helper.getAccount(accountName) == null) {
                try {
                    callback.onDebugPoke(2505, (CopresenceDebugPokeResponse) null);
                    return;
                } catch (RemoteException e) {
                    return;
                }
            }
            helper.accountsManager.verifyThread();
        }
    }
}
